/*
 * Intermediate certificate from the device reply, holding data, expiry, public flag and serial,
 * bound by Jackson with unknown keys kept in the additional-properties map. Unlike the primitive
 * expiry in the sibling types, expiry here is a boxed Long that stays null until set. The getter
 * converts that null to 0.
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
public class Intermediate {

    @JsonProperty("data")
    private String data;
    // Null until setExpiresAt runs or JSON supplies expires_at.
    @JsonProperty("expires_at")
    private Long expiresAt;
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
        // Maps an absent expiry to 0, so a freshly built instance reports 0 instead of null.
        // Because Jackson writes through this getter, expires_at is emitted even when unset.
        return expiresAt == null ? 0L : expiresAt;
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
        // Autoboxes the argument, so once set, the field cannot become null again through this
        // setter.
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
