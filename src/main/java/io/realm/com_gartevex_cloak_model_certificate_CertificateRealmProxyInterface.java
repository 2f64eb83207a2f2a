/*
 * Realm accessor pairs for a certificate: data and serial strings, a Long expiry and a Boolean
 * public flag, whose boxed types allow null.
 */
package io.realm;


public interface com_gartevex_cloak_model_certificate_CertificateRealmProxyInterface {
    public String realmGet$data();
    public Long realmGet$expiresAt();
    public Boolean realmGet$isPublic();
    public String realmGet$serial();
    public void realmSet$data(String data);
    public void realmSet$expiresAt(Long expiresAt);
    public void realmSet$isPublic(Boolean isPublic);
    public void realmSet$serial(String serial);
}
