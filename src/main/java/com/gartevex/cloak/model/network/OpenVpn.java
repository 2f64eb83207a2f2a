/*
 * Holds the OpenVPN connection settings of a target endpoint (cipher, digest, host name, port and
 * protocol) as both a Jackson model and a Realm object. Getters and setters forward to realmGet$
 * and realmSet$, which a managed Realm proxy overrides to reach the database. JSON keys not
 * declared here are collected in additionalProperties and written back out by the any-getter.
 */
package com.gartevex.cloak.model.network;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_gartevex_cloak_model_network_OpenVpnRealmProxyInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the other network models, this class has no NON_NULL inclusion rule and no primary key;
 * without a key, Realm stores each inserted OpenVpn as its own row even when its values repeat
 * another.
 */
public class OpenVpn extends RealmObject implements com_gartevex_cloak_model_network_OpenVpnRealmProxyInterface {

    @JsonIgnore
    private Map<String, Object> additionalProperties;
    @JsonProperty("cipher")
    private String cipher;
    @JsonProperty("digest")
    private String digest;
    @JsonProperty("fqdn")
    private String fqdn;
    @JsonProperty("port")
    private Integer port;
    @JsonProperty("proto")
    private String proto;

    public OpenVpn() {
        // Realm proxies need their internal state set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Created after proxy injection; setAdditionalProperty relies on it being non-null.
        additionalProperties = new HashMap<>();
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Any JSON key without a matching property ends up here; a repeated key replaces the
        // earlier value, as HashMap.put does.
        additionalProperties.put(name, value);
    }

    @JsonProperty("cipher")
    public String getCipher() {
        return this.realmGet$cipher();
    }

    @JsonProperty("cipher")
    public void setCipher(String cipher) {
        this.realmSet$cipher(cipher);
    }

    @JsonProperty("digest")
    public String getDigest() {
        return this.realmGet$digest();
    }

    @JsonProperty("digest")
    public void setDigest(String digest) {
        this.realmSet$digest(digest);
    }

    @JsonProperty("fqdn")
    public String getFqdn() {
        return this.realmGet$fqdn();
    }

    @JsonProperty("fqdn")
    public void setFqdn(String fqdn) {
        this.realmSet$fqdn(fqdn);
    }

    @JsonProperty("port")
    public Integer getPort() {
        return this.realmGet$port();
    }

    @JsonProperty("port")
    public void setPort(Integer port) {
        this.realmSet$port(port);
    }

    @JsonProperty("proto")
    public String getProto() {
        return this.realmGet$proto();
    }

    @JsonProperty("proto")
    public void setProto(String proto) {
        this.realmSet$proto(proto);
    }

    public String realmGet$cipher() {
        return cipher;
    }

    public String realmGet$digest() {
        return digest;
    }

    public String realmGet$fqdn() {
        return fqdn;
    }

    public Integer realmGet$port() {
        return port;
    }

    public String realmGet$proto() {
        return proto;
    }

    public void realmSet$cipher(String cipher) {
        this.cipher = cipher;
    }

    public void realmSet$digest(String digest) {
        this.digest = digest;
    }

    public void realmSet$fqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public void realmSet$port(Integer port) {
        this.port = port;
    }

    public void realmSet$proto(String proto) {
        this.proto = proto;
    }
}
