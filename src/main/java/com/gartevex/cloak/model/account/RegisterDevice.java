package com.gartevex.cloak.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.gartevex.cloak.model.preferences.Prefs;

/**
 * A registered device: its id and token (the Basic auth of later calls), its account and the
 * account's preferences.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterDevice {

    @JsonProperty("device_id")
    private String deviceId;

    @JsonProperty("auth_token")
    private String authToken;

    @JsonProperty("account")
    private Account account;

    @JsonProperty("prefs")
    private Prefs prefs;

    public String getDeviceId() {
        return deviceId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public Account getAccount() {
        return account;
    }

    public Prefs getPrefs() {
        return prefs;
    }
}
