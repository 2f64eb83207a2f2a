/*
 * Stores one CRL URL for a Credentials entry as a Realm object, with an int primary key and a link
 * back to its owning Credentials. Public accessors forward to realmGet$ and realmSet$ methods so
 * that managed proxies can redirect them to the database.
 */
package com.gartevex.cloak.model.crl;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_gartevex_cloak_model_crl_CrlUrlRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class CrlUrl extends RealmObject implements com_gartevex_cloak_model_crl_CrlUrlRealmProxyInterface {

    private Credentials credentials;
    @PrimaryKey
    private int id;
    private String url;

    public CrlUrl() {
        // Realm proxies need their internal state set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Credentials getCredentials() {
        return realmGet$credentials();
    }

    public void setCredentials(Credentials credentials) {
        realmSet$credentials(credentials);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public Credentials realmGet$credentials() {
        return credentials;
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$credentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }
}
