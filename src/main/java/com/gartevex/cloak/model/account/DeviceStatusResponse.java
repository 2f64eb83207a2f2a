/*
 * Jackson fills the two private fields from the keys "networks" and "prefs" and skips any other
 * key. Either getter returns null when its key is absent from the answer.
 */
package com.gartevex.cloak.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.gartevex.cloak.model.network.Network;
import com.gartevex.cloak.model.preferences.Prefs;

import java.util.List;

/**
 * The device's networks, with their targets and certificates, and the account's preferences.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceStatusResponse {

    @JsonProperty("networks")
    private List<Network> networks;

    @JsonProperty("prefs")
    private Prefs prefs;

    public List<Network> getNetworks() {
        return networks;
    }

    public Prefs getPrefs() {
        return prefs;
    }
}
