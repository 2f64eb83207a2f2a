/*
 * Holds the certificate material for one network as a Realm object: CA, certificate, key, extra
 * certificates and a CRL verification value stored as strings, plus a list of CrlUrl rows. Each
 * public getter and setter forwards to a realmGet$ or realmSet$ accessor. On an unmanaged instance
 * that accessor reads or writes the plain field, while on a managed instance the Realm proxy
 * subclass overrides it so the same calls reach the database. The constructor injects the proxy
 * context before any accessor is used.
 */
package com.gartevex.cloak.model.crl;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_gartevex_cloak_model_crl_CredentialsRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class Credentials extends RealmObject implements com_gartevex_cloak_model_crl_CredentialsRealmProxyInterface {

    private String ca;
    private String cert;
    /**
     * Each CrlUrl also carries its own credentials field pointing back here; the two directions
     * are separate fields, and setting one does not set the other.
     */
    private RealmList<CrlUrl> crlUrls;
    private String crlVerify;
    private String extraCerts;
    private String key;
    /**
     * Realm keeps primary keys unique, so there is at most one Credentials row per networkId.
     */
    @PrimaryKey
    private String networkId;

    public Credentials() {
        // Realm proxies need their internal state set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCa() {
        return realmGet$ca();
    }

    public void setCa(String ca) {
        realmSet$ca(ca);
    }

    public String getCert() {
        return realmGet$cert();
    }

    public void setCert(String cert) {
        realmSet$cert(cert);
    }

    public RealmList<CrlUrl> getCrlUrls() {
        return realmGet$crlUrls();
    }

    public void setCrlUrls(RealmList<CrlUrl> crlUrls) {
        realmSet$crlUrls(crlUrls);
    }

    public String getCrlVerify() {
        return realmGet$crlVerify();
    }

    public void setCrlVerify(String crlVerify) {
        realmSet$crlVerify(crlVerify);
    }

    public String getExtraCerts() {
        return realmGet$extraCerts();
    }

    public void setExtraCerts(String extraCerts) {
        realmSet$extraCerts(extraCerts);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getNetworkId() {
        return realmGet$networkId();
    }

    public void setNetworkId(String networkId) {
        realmSet$networkId(networkId);
    }

    public String realmGet$ca() {
        return ca;
    }

    public String realmGet$cert() {
        return cert;
    }

    /**
     * Returns the raw RealmList type; getCrlUrls hands it out as RealmList<CrlUrl> through an
     * unchecked conversion.
     */
    public RealmList realmGet$crlUrls() {
        return crlUrls;
    }

    public String realmGet$crlVerify() {
        return crlVerify;
    }

    public String realmGet$extraCerts() {
        return extraCerts;
    }

    public String realmGet$key() {
        return key;
    }

    public String realmGet$networkId() {
        return networkId;
    }

    public void realmSet$ca(String ca) {
        this.ca = ca;
    }

    public void realmSet$cert(String cert) {
        this.cert = cert;
    }

    public void realmSet$crlUrls(RealmList crlUrls) {
        this.crlUrls = crlUrls;
    }

    public void realmSet$crlVerify(String crlVerify) {
        this.crlVerify = crlVerify;
    }

    public void realmSet$extraCerts(String extraCerts) {
        this.extraCerts = extraCerts;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }

    public void realmSet$networkId(String networkId) {
        this.networkId = networkId;
    }
}
