/*
 * Maps the trusted-ssids preference to JSON through Jackson: a list of strings with an integer
 * time. Extra keys are kept in a map and written back unchanged.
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
 * With NON_NULL, an unset list or time produces no key in the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "value",
    "time"
})
public class TrustedSsids {

    @JsonProperty("time")
    private Integer time;
    // Starts null rather than empty, so the value key is omitted until a list is set or read.
    @JsonProperty("value")
    private List<String> value = null;
    // Skipped by normal mapping and reached only through the any-getter and any-setter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("time")
    public Integer getTime() {
        return time;
    }

    @JsonProperty("time")
    public void setTime(Integer time) {
        this.time = time;
    }

    @JsonProperty("value")
    public List<String> getValue() {
        return value;
    }

    @JsonProperty("value")
    public void setValue(List<String> value) {
        // Keeps the given list reference, so later changes to it by the caller show up here.
        this.value = value;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Unmatched incoming keys land here; a later duplicate key overwrites the earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
