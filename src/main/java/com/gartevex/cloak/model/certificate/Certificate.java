/*
 * Certificate record that both binds to JSON through Jackson and persists as a Realm object. The
 * public Jackson getters and setters for data, expires_at, is_public and serial go through the
 * realmGet$/realmSet$ accessors rather than touching fields. A Realm proxy subclass that overrides
 * those accessors therefore serves its stored values instead of the plain fields. The renew flag
 * bypasses the accessors and is read and written directly. Unknown JSON keys collect in the
 * additional-properties map and are written back inline; output order is fixed and null properties
 * are omitted.
 */
package com.gartevex.cloak.model.certificate;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_gartevex_cloak_model_certificate_CertificateRealmProxyInterface;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "is_public",
        "serial",
        "data",
        "expires_at",
        "renew"
})
public class Certificate extends RealmObject implements com_gartevex_cloak_model_certificate_CertificateRealmProxyInterface {

    @JsonProperty("data")
    public String data;
    @JsonProperty("expires_at")
    public Long expiresAt;
    @JsonProperty("is_public")
    private Boolean isPublic;
    @JsonProperty("renew")
    private Boolean renew;
    @JsonProperty("serial")
    public String serial;
    @JsonIgnore
    public Map<String, Object> additionalProperties;

    public Certificate() {
        // Only a Realm proxy subclass takes this branch; a plain instance created with new skips
        // it and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // Set after the proxy check so every instance, managed or not, has a map ready for the
        // any-setter.
        additionalProperties = new HashMap<>();
    }
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("data")
    public String getData() {
        return realmGet$data();
    }

    @JsonProperty("expires_at")
    public long getExpiresAt() {
        return realmGet$expiresAt();
    }

    @JsonProperty("is_public")
    public Boolean getIsPublic() {
        return realmGet$isPublic();
    }

    @JsonProperty("renew")
    public boolean getRenew() {
        // A renew that was never set is null and reads as false here. For example, JSON without
        // "renew" yields false, and output then writes "renew": false rather than omitting it.
        return Boolean.TRUE.equals(renew);
    }

    @JsonProperty("serial")
    public String getSerial() {
        return realmGet$serial();
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("data")
    public void setData(String data) {
        realmSet$data(data);
    }

    @JsonProperty("expires_at")
    public void setExpiresAt(long expiresAt) {
        // The long argument is boxed into the Long that the accessor takes.
        realmSet$expiresAt(expiresAt);
    }

    @JsonProperty("is_public")
    public void setIsPublic(Boolean isPublic) {
        realmSet$isPublic(isPublic);
    }

    @JsonProperty("renew")
    public void setRenew(boolean renew) {
        this.renew = renew;
    }

    @JsonProperty("serial")
    public void setSerial(String serial) {
        realmSet$serial(serial);
    }

    public String realmGet$data() {
        return data;
    }

    public Long realmGet$expiresAt() {
        return expiresAt;
    }

    public Boolean realmGet$isPublic() {
        return isPublic;
    }

    public String realmGet$serial() {
        return serial;
    }

    public void realmSet$data(String data) {
        this.data = data;
    }

    public void realmSet$expiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void realmSet$isPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public void realmSet$serial(String serial) {
        this.serial = serial;
    }
}
