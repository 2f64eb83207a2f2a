/*
 * Realm accessor pairs for a network: id and name strings, a nullable Boolean authorized flag, an
 * untyped RealmList of targets, and links to one Certificate and one Credentials object.
 */
package io.realm;


public interface com_gartevex_cloak_model_network_NetworkRealmProxyInterface {
    public com.gartevex.cloak.model.certificate.Certificate realmGet$certificate();
    public com.gartevex.cloak.model.crl.Credentials realmGet$credentials();
    public Boolean realmGet$isAuthorized();
    public String realmGet$name();
    public String realmGet$networkId();
    public RealmList realmGet$targets();
    public void realmSet$certificate(com.gartevex.cloak.model.certificate.Certificate certificate);
    public void realmSet$credentials(com.gartevex.cloak.model.crl.Credentials credentials);
    public void realmSet$isAuthorized(Boolean isAuthorized);
    public void realmSet$name(String name);
    public void realmSet$networkId(String networkId);
    public void realmSet$targets(RealmList targets);
}
