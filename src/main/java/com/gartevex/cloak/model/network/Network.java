/*
 * Represents one network as returned in JSON and as stored in Realm: its id, name, authorization
 * flag, certificate and a list of Target entries. Public getters and setters forward to realmGet$
 * and realmSet$ so a managed Realm proxy can redirect them to the database. Unknown JSON keys are
 * kept in additionalProperties. The credentials link is not part of JSON and has only the realm
 * accessors here, so it is filled in locally rather than by deserialization.
 */
package com.gartevex.cloak.model.network;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.gartevex.cloak.model.certificate.Certificate;
import com.gartevex.cloak.model.crl.Credentials;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_gartevex_cloak_model_network_NetworkRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"network_id", "is_authorized", "name", "certificate", "targets"})
public class Network extends RealmObject implements com_gartevex_cloak_model_network_NetworkRealmProxyInterface {

    @JsonIgnore
    private Map<String, Object> additionalProperties;

    @JsonProperty("certificate")
    private Certificate certificate;

    // JsonIgnore keeps the stored Credentials out of both reading and writing JSON.
    @JsonIgnore
    private Credentials credentials;

    // Boxed Boolean, so an absent is_authorized stays null rather than false.
    @JsonProperty("is_authorized")
    private Boolean isAuthorized;

    @JsonProperty("name")
    private String name;

    @JsonProperty("network_id")
    @PrimaryKey
    private String networkId;

    @JsonProperty("targets")
    private RealmList<Target> targets;

    public Network() {
        // Realm proxies need their internal state set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Targets start as null rather than an empty list, so getTargets returns null until
        // setTargets runs and callers must check for it.
        realmSet$targets(null);
        // Created after proxy injection so setAdditionalProperty never meets a null map.
        additionalProperties = new HashMap<>();
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    @JsonProperty("is_authorized")
    public Boolean getIsAuthorized() {
        return realmGet$isAuthorized();
    }

    @JsonProperty("is_authorized")
    public void setIsAuthorized(Boolean isAuthorized) {
        this.realmSet$isAuthorized(isAuthorized);
    }

    @JsonProperty("name")
    public String getName() {
        return realmGet$name();
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.realmSet$name(name);
    }

    @JsonProperty("network_id")
    public String getNetworkId() {
        return realmGet$networkId();
    }

    @JsonProperty("network_id")
    public void setNetworkId(String networkId) {
        this.realmSet$networkId(networkId);
    }

    // Hands the RealmList out as a plain List; the setter takes RealmList, and its parameter type
    // is what Jackson uses to build the list when reading JSON.
    @JsonProperty("targets")
    public List<Target> getTargets() {
        return realmGet$targets();
    }

    @JsonProperty("targets")
    public void setTargets(RealmList<Target> targets) {
        this.realmSet$targets(targets);
    }

    @JsonProperty("certificate")
    public Certificate getCertificate() {
        return realmGet$certificate();
    }

    @JsonProperty("certificate")
    public void setCertificate(Certificate certificate) {
        realmSet$certificate(certificate);
    }

    public Certificate realmGet$certificate() {
        return certificate;
    }

    public Credentials realmGet$credentials() {
        return credentials;
    }

    public Boolean realmGet$isAuthorized() {
        return isAuthorized;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$networkId() {
        return networkId;
    }

    public RealmList realmGet$targets() {
        return targets;
    }

    public void realmSet$certificate(Certificate certificate) {
        this.certificate = certificate;
    }

    public void realmSet$credentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public void realmSet$isAuthorized(Boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$networkId(String networkId) {
        this.networkId = networkId;
    }

    public void realmSet$targets(RealmList targets) {
        this.targets = targets;
    }
}
