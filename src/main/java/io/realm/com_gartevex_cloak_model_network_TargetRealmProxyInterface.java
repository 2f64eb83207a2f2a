/*
 * Realm accessor pairs for a target: id, name, location, a list of OpenVPN endpoints and the
 * favourite flag, a primitive boolean that defaults to false and cannot be null.
 */
package io.realm;


public interface com_gartevex_cloak_model_network_TargetRealmProxyInterface {
    public boolean realmGet$isFavorite();
    public com.gartevex.cloak.model.network.Location realmGet$location();
    public String realmGet$name();
    public RealmList realmGet$openVpn();
    public String realmGet$targetId();
    public void realmSet$isFavorite(boolean isFavorite);
    public void realmSet$location(com.gartevex.cloak.model.network.Location location);
    public void realmSet$name(String name);
    public void realmSet$openVpn(RealmList openVpn);
    public void realmSet$targetId(String targetId);
}
