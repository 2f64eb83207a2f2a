/*
 * Holds one certificate record read from JSON: encoded data, expiry, public flag and serial.
 * Jackson binds it through the annotated getters and setters. Unknown keys land in the
 * additional-properties map when reading and are written back inline on output, so a round trip
 * keeps fields this class does not model. Properties serialize in the fixed order is_public,
 * serial, data, expires_at, and null ones are skipped.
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
public class Anchor {

    @JsonProperty("data")
    private String data;
    @JsonProperty("expires_at")
    private long expiresAt;
    @JsonProperty("is_public")
    private Boolean isPublic;
    @JsonProperty("serial")
    private String serial;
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
    public long getExpiresAt() {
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
