/*
 * Holds the autoconnect-on-untrusted preference as a JSON object with a boolean value and an
 * integer time, read and written through Jackson. Keys it does not map are kept in a map and
 * written back out.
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
 * Null fields are left out when serialized, so an unset time or value produces no key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "value",
    "time"
})
public class AutoconnectOnUntrusted {

    // Boxed, so a missing key stays null instead of defaulting to zero.
    @JsonProperty("time")
    private Integer time;
    @JsonProperty("value")
    private Boolean value;
    // Excluded from normal mapping; it is filled and emitted only through the any-setter and
    // any-getter below.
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
    public Boolean getValue() {
        return value;
    }

    @JsonProperty("value")
    public void setValue(Boolean value) {
        this.value = value;
    }

    // Returns the live map, so changes by the caller show up in the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
