/*
 * Top-level preferences object read from and written to JSON through Jackson. Four preferences
 * have typed fields, each a nested object holding a value and a time. Any other preference key is
 * captured as an untyped entry in additionalProperties and emitted again on output. Null fields
 * are omitted, so only preferences that are present appear in the written JSON.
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
 * Eight key names are listed, but only four have fields here. The other four are read into
 * additionalProperties as plain maps, lists or scalars.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "autoconnect-on-untrusted",
    "transporter-favorites",
    "trust-password-protected-wifi",
    "trusted-ssids",
    "trust-non-wifi-networks",
    "trust-cellular-networks",
    "autoconnect-on-untrusted-osx",
    "overcloak"
})
public class Prefs {

    // Null when the key is absent from the incoming JSON.
    @JsonProperty("autoconnect-on-untrusted")
    private AutoconnectOnUntrusted autoconnectOnUntrusted;
    // Maps the "overcloak" key to an OverCloak object.
    @JsonProperty("overcloak")
    private OverCloak overcloak;
    // Maps the "trust-cellular-networks" key to a TrustCellularNetworks object.
    @JsonProperty("trust-cellular-networks")
    private TrustCellularNetworks trustCellularNetworks;
    // Maps the "trusted-ssids" key to a TrustedSsids object, whose value is a list of strings.
    @JsonProperty("trusted-ssids")
    private TrustedSsids trustedSsids;
    // Holds every top-level key not mapped above, keyed by its JSON name.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("autoconnect-on-untrusted")
    public AutoconnectOnUntrusted getAutoconnectOnUntrusted() {
        return autoconnectOnUntrusted;
    }

    @JsonProperty("overcloak")
    public OverCloak getOvercloak() {
        return overcloak;
    }

    @JsonProperty("trust-cellular-networks")
    public TrustCellularNetworks getTrustCellularNetworks() {
        return trustCellularNetworks;
    }

    @JsonProperty("trusted-ssids")
    public TrustedSsids getTrustedSsids() {
        return trustedSsids;
    }

    @JsonProperty("autoconnect-on-untrusted")
    public void setAutoconnectOnUntrusted(AutoconnectOnUntrusted autoconnectOnUntrusted) {
        this.autoconnectOnUntrusted = autoconnectOnUntrusted;
    }

    @JsonProperty("overcloak")
    public void setOvercloak(OverCloak overcloak) {
        this.overcloak = overcloak;
    }

    @JsonProperty("trust-cellular-networks")
    public void setTrustCellularNetworks(TrustCellularNetworks trustCellularNetworks) {
        this.trustCellularNetworks = trustCellularNetworks;
    }

    @JsonProperty("trusted-ssids")
    public void setTrustedSsids(TrustedSsids trustedSsids) {
        this.trustedSsids = trustedSsids;
    }

    // The map's entries are written as top-level keys alongside the typed preferences.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A key that appears again replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
