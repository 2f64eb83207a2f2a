/*
 * Maps the overcloak preference to JSON through Jackson: a boolean value with an integer time.
 * Unrecognised keys go into a side map so they survive a read-then-write round trip.
 */
package com.gartevex.cloak.model.preferences;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Omits null fields on output, and writes value before time.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "value",
    "time"
})
public class OverCloak {

    @JsonProperty("time")
    private Integer time;
    @JsonProperty("value")
    private Boolean value;
    // Never mapped as a property itself; the annotated any-setter fills it during reading.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("time")
    public Integer getTime() {
        return time;
    }

    @JsonProperty("value")
    public Boolean getValue() {
        return value;
    }

    // Each stored entry is written as a top-level key beside value and time.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("time")
    public void setTime(Integer time) {
        this.time = time;
    }

    @JsonProperty("value")
    public void setValue(Boolean value) {
        this.value = value;
    }

    // Jackson calls this for every incoming key with no matching property, and a repeated key
    // overwrites the earlier entry.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
