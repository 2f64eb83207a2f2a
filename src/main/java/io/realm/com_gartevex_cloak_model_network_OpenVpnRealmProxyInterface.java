/*
 * Realm accessor pairs for one OpenVPN endpoint: host name, protocol, cipher and digest strings,
 * and an Integer port that may be null.
 */
package io.realm;


public interface com_gartevex_cloak_model_network_OpenVpnRealmProxyInterface {
    public String realmGet$cipher();
    public String realmGet$digest();
    public String realmGet$fqdn();
    public Integer realmGet$port();
    public String realmGet$proto();
    public void realmSet$cipher(String cipher);
    public void realmSet$digest(String digest);
    public void realmSet$fqdn(String fqdn);
    public void realmSet$port(Integer port);
    public void realmSet$proto(String proto);
}
