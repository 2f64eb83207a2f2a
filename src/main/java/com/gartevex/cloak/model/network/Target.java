/*
 * Models one connectable target of a network: its id, name, Location and list of OpenVpn
 * endpoints, read from JSON and stored in Realm. Accessors forward to realmGet$ and realmSet$ so a
 * managed Realm proxy can redirect them to the database. The favorite flag is local state that
 * JSON never touches.
 */
package com.gartevex.cloak.model.network;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.realm.com_gartevex_cloak_model_network_TargetRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"target_id", "name", "openvpn"})
public class Target extends RealmObject implements com_gartevex_cloak_model_network_TargetRealmProxyInterface {

    @JsonIgnore
    private Map<String, Object> additionalProperties;
    @JsonProperty("location")
    private Location location;

    @JsonProperty("name")
    private String name;
    @JsonProperty("openvpn")
    private RealmList<OpenVpn> openVpn;
    @JsonProperty("target_id")
    @PrimaryKey
    private String targetId;
    // JsonIgnore here and on both accessors matters: without it Jackson would find isFavorite()
    // and setFavorite() and expose a favorite property.
    @JsonIgnore
    private boolean isFavorite;

    public Target() {
        // Realm proxies need their internal state set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // openVpn and location start null, so getOpenVpn and getLocation return null until set;
        // isFavorite starts false.
        realmSet$openVpn(null);
        realmSet$location(null);
        realmSet$isFavorite(false);
        // Created last, after proxy injection, so setAdditionalProperty always has a map to write
        // to.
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

    @JsonProperty("name")
    public String getName() {
        return this.realmGet$name();
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.realmSet$name(name);
    }

    // Returns the RealmList as a plain List; setOpenVpn takes RealmList, whose type Jackson uses
    // when it builds the list from JSON.
    @JsonProperty("openvpn")
    public List<OpenVpn> getOpenVpn() {
        return this.realmGet$openVpn();
    }

    @JsonProperty("openvpn")
    public void setOpenVpn(RealmList<OpenVpn> openVpn) {
        this.realmSet$openVpn(openVpn);
    }

    @JsonProperty("target_id")
    public String getTargetId() {
        return this.realmGet$targetId();
    }

    @JsonProperty("target_id")
    public void setTargetId(String targetId) {
        this.realmSet$targetId(targetId);
    }

    @JsonProperty("location")
    public Location getLocation() {
        return this.realmGet$location();
    }

    @JsonProperty("location")
    public void setLocation(Location location) {
        this.realmSet$location(location);
    }

    @JsonIgnore
    public boolean isFavorite() {
        return realmGet$isFavorite();
    }

    @JsonIgnore
    public void setFavorite(boolean favorite) {
        realmSet$isFavorite(favorite);
    }

    public boolean realmGet$isFavorite() {
        return isFavorite;
    }

    public Location realmGet$location() {
        return location;
    }

    public String realmGet$name() {
        return name;
    }

    public RealmList realmGet$openVpn() {
        return openVpn;
    }

    public String realmGet$targetId() {
        return targetId;
    }

    public void realmSet$isFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void realmSet$location(Location location) {
        this.location = location;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$openVpn(RealmList openVpn) {
        this.openVpn = openVpn;
    }

    public void realmSet$targetId(String targetId) {
        this.targetId = targetId;
    }
}
