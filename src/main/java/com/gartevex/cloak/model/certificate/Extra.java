/*
 * Extra certificate listed in the device reply, with the same data, expiry, public flag and serial
 * shape as the other certificate types, bound by Jackson through annotated accessors. Unknown JSON
 * keys go into the additional-properties map and are written back inline. Output follows the fixed
 * property order and skips nulls.
 */
package com.gartevex.cloak.model.certificate;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "is_public",
        "serial",
        "data",
        "expires_at"
})
public class Extra {

    @JsonProperty("data")
    private String data;
    // Stored as a primitive, so an unset expiry is 0.
    @JsonProperty("expires_at")
    private long expiresAt;
    @JsonProperty("is_public")
    private Boolean isPublic;
    @JsonProperty("serial")
    private String serial;
    // Filled by the any-setter in the order keys arrive; a key seen twice keeps its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("data")
    public String getData() {
        return data;
    }

    @JsonProperty("expires_at")
    public Long getExpiresAt() {
        return expiresAt;
    }

    @JsonProperty("is_public")
    public Boolean getIsPublic() {
        return isPublic;
    }

    @JsonProperty("serial")
    public String getSerial() {
        return serial;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("data")
    public void setData(String data) {
        this.data = data;
    }

    @JsonProperty("expires_at")
    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    @JsonProperty("is_public")
    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    @JsonProperty("serial")
    public void setSerial(String serial) {
        this.serial = serial;
    }

}
