/*
 * Realm accessors for one CRL url: its int id, the url string and a link back to its Credentials.
 */
package io.realm;


public interface com_gartevex_cloak_model_crl_CrlUrlRealmProxyInterface {
    public com.gartevex.cloak.model.crl.Credentials realmGet$credentials();
    public int realmGet$id();
    public String realmGet$url();
    public void realmSet$credentials(com.gartevex.cloak.model.crl.Credentials credentials);
    public void realmSet$id(int id);
    public void realmSet$url(String url);
}
