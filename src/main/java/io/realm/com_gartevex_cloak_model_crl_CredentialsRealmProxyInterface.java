/*
 * Realm accessor pairs for the Credentials that CertificateGenerator.generateCert fills: PEM
 * strings for ca, cert and extra certs, the key reference, the network id, the CRL file path and
 * the list of CRL urls.
 */
package io.realm;


public interface com_gartevex_cloak_model_crl_CredentialsRealmProxyInterface {
    public String realmGet$ca();
    public String realmGet$cert();
    public RealmList realmGet$crlUrls();
    public String realmGet$crlVerify();
    public String realmGet$extraCerts();
    public String realmGet$key();
    public String realmGet$networkId();
    public void realmSet$ca(String ca);
    public void realmSet$cert(String cert);
    public void realmSet$crlUrls(RealmList crlUrls);
    public void realmSet$crlVerify(String crlVerify);
    public void realmSet$extraCerts(String extraCerts);
    public void realmSet$key(String key);
    public void realmSet$networkId(String networkId);
}
