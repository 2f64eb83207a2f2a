/*
 * Describes where a target sits (city, region, continent, country) and serves both as a Jackson
 * JSON model and as a Realm object. Named properties go through realmGet$ and realmSet$ accessors
 * so managed proxies can redirect them to the database. Any JSON key not declared here lands in
 * additionalProperties through the any-setter and is written back out at top level by the
 * any-getter.
 */
package com.gartevex.cloak.model.network;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_gartevex_cloak_model_network_LocationRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"city", "region", "continent", "country"})
public class Location extends RealmObject implements com_gartevex_cloak_model_network_LocationRealmProxyInterface {

    @JsonIgnore
    private Map<String, Object> additionalProperties;
    @JsonProperty("city")
    @PrimaryKey
    private String city;
    @JsonProperty("continent")
    private String continent;
    @JsonProperty("country")
    private String country;
    @JsonProperty("region")
    private String region;

    public Location() {
        // Realm proxies need their internal state set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Created after proxy injection; without it setAdditionalProperty would throw
        // NullPointerException on the first unknown JSON key.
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

    @JsonProperty("city")
    public String getCity() {
        return realmGet$city();
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.realmSet$city(city);
    }

    @JsonProperty("continent")
    public String getContinent() {
        return realmGet$continent();
    }

    @JsonProperty("continent")
    public void setContinent(String continent) {
        this.realmSet$continent(continent);
    }

    @JsonProperty("country")
    public String getCountry() {
        return realmGet$country();
    }

    @JsonProperty("country")
    public void setCountry(String country) {
        this.realmSet$country(country);
    }

    @JsonProperty("region")
    public String getRegion() {
        return realmGet$region();
    }

    @JsonProperty("region")
    public void setRegion(String region) {
        this.realmSet$region(region);
    }

    public String realmGet$city() {
        return city;
    }

    public String realmGet$continent() {
        return continent;
    }

    public String realmGet$country() {
        return country;
    }

    public String realmGet$region() {
        return region;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public void realmSet$continent(String continent) {
        this.continent = continent;
    }

    public void realmSet$country(String country) {
        this.country = country;
    }

    public void realmSet$region(String region) {
        this.region = region;
    }
}
