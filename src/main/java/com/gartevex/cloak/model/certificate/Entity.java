/*
 * Entity certificate from the device reply, holding data, expiry, public flag and serial, bound by
 * Jackson with unknown keys kept in the additional-properties map and written back inline. Expiry
 * is a primitive long, so it reads 0 until set and is always serialized. Two setExpiresAt
 * overloads exist: a public Integer one for code callers and a private Long one that Jackson uses
 * for expires_at.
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
public class Entity {

    @JsonProperty("data")
    private String data;
    @JsonProperty("expires_at")
    private long expiresAt;
    @JsonProperty("is_public")
    private Boolean isPublic;
    @JsonProperty("serial")
    private String serial;
    // Any JSON key not matching a declared property is stored here by the any-setter and
    // re-emitted by the any-getter.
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

    // Widens the Integer to long, so a caller using this overload is limited to the int range, up
    // to 2147483647; larger values can only arrive through JSON.
    public void setExpiresAt(Integer integer) {
        this.expiresAt = integer;
    }

    // JSON binding for expires_at takes the full long range; a null leaves it at 0.
    @JsonProperty("expires_at")
    private void setExpiresAt(Long value) {
        this.expiresAt = value == null ? 0L : value;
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
