/*
 * Models an error response body for Jackson: each JSON key maps to a list of typed error entries,
 * and keys that are missing stay null. The class is only a holder, with no Realm persistence.
 */
package com.gartevex.cloak.model.errors;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL drops every list that was never set when writing JSON, and __all__ is written first.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("__all__")
public class Errors {

    @JsonProperty("__all__")
    private List<All> all = null;

    @JsonProperty("email")
    private List<Email> email = null;

    @JsonProperty("current_password")
    private List<CurrentPassword> currentPassword = null;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * The JSON key is password while the Java name is newPassword; getNewPassword and
     * setNewPassword carry the same mapping.
     */
    @JsonProperty("password")
    private List<NewPassword> newPassword = null;

    @JsonProperty("__all__")
    public List<All> getAll() {
        return all;
    }

    @JsonProperty("current_password")
    public List<CurrentPassword> getCurrentPassword() {
        return currentPassword;
    }

    @JsonProperty("email")
    public List<Email> getEmail() {
        return email;
    }

    @JsonProperty("password")
    public List<NewPassword> getNewPassword() {
        return newPassword;
    }

    @JsonProperty("__all__")
    public void setAll(List<All> all) {
        this.all = all;
    }

    @JsonProperty("current_password")
    public void setCurrentPassword(List<CurrentPassword> currentPassword) {
        this.currentPassword = currentPassword;
    }

    @JsonProperty("email")
    public void setEmail(List<Email> email) {
        this.email = email;
    }

    @JsonProperty("password")
    public void setNewPassword(List<NewPassword> newPassword) {
        this.newPassword = newPassword;
    }

}
