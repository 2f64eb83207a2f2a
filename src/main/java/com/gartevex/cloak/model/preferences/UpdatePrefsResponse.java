/*
 * Jackson model for the reply to a preferences update: the resulting Prefs tree, the server's time
 * and a list of result strings. Any other reply key is captured in a map and written back out on
 * serialization.
 */
package com.gartevex.cloak.model.preferences;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Output omits null fields and orders prefs, server_time, results.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "prefs",
    "server_time",
    "results"
})
public class UpdatePrefsResponse {

    @JsonProperty("prefs")
    private Prefs prefs;
    // The JSON name server_time is mapped to this camel-case field through the annotation.
    @JsonProperty("server_time")
    private Integer serverTime;
    // Starts null, so an absent results key stays null and is not written back out.
    @JsonProperty("results")
    private List<String> results = null;
    // Collects every reply key besides the three mapped ones.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("prefs")
    public Prefs getPrefs() {
        return prefs;
    }

    @JsonProperty("results")
    public List<String> getResults() {
        return results;
    }

    @JsonProperty("server_time")
    public Integer getServerTime() {
        return serverTime;
    }

    @JsonProperty("prefs")
    public void setPrefs(Prefs prefs) {
        this.prefs = prefs;
    }

    @JsonProperty("results")
    public void setResults(List<String> results) {
        this.results = results;
    }

    @JsonProperty("server_time")
    public void setServerTime(Integer serverTime) {
        this.serverTime = serverTime;
    }

    // Exposes the live map; its entries become top-level keys on output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called by Jackson for each key that has no matching property.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
