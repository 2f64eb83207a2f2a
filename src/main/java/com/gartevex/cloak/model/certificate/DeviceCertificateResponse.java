/*
 * Top-level JSON reply carrying a device certificate bundle: one entity certificate, lists of
 * intermediate, anchor and extra certificates, a crls list of strings, and a network string.
 * Jackson fills it through the annotated setters, handing each nested object to the Entity,
 * Intermediate, Anchor and Extra classes. Any unrecognized top-level key is stored in the
 * additional-properties map, which the any-getter writes back inline.
 */
package com.gartevex.cloak.model.certificate;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class has no JsonInclude, unlike the nested types, so null members are serialized as
 * explicit nulls.
 */
public class DeviceCertificateResponse {

    @JsonProperty("crls")
    private List<String> crls = null;
    @JsonProperty("entity")
    private Entity entity;
    @JsonProperty("intermediates")
    private List<Intermediate> intermediates = null;
    @JsonProperty("anchors")
    private List<Anchor> anchors = null;
    @JsonProperty("extras")
    private List<Extra> extras = null;
    @JsonProperty("network")
    private String network;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("anchors")
    public List<Anchor> getAnchors() {
        // Returns the held list itself, so changes made through it alter this response.
        return anchors;
    }

    @JsonProperty("crls")
    public List<String> getCrls() {
        return crls;
    }

    @JsonProperty("entity")
    public Entity getEntity() {
        return entity;
    }

    @JsonProperty("extras")
    public List<Extra> getExtras() {
        return extras;
    }

    @JsonProperty("intermediates")
    public List<Intermediate> getIntermediates() {
        return intermediates;
    }

    @JsonProperty("network")
    public String getNetwork() {
        return network;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("anchors")
    public void setAnchors(List<Anchor> anchors) {
        this.anchors = anchors;
    }

    @JsonProperty("crls")
    public void setCrls(List<String> crls) {
        this.crls = crls;
    }

    @JsonProperty("entity")
    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    @JsonProperty("extras")
    public void setExtras(List<Extra> extras) {
        this.extras = extras;
    }

    @JsonProperty("intermediates")
    public void setIntermediates(List<Intermediate> intermediates) {
        this.intermediates = intermediates;
    }

    @JsonProperty("network")
    public void setNetwork(String network) {
        this.network = network;
    }

}
