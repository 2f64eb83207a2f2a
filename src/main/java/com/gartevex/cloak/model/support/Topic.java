/*
 * Describes a topic as a code and description that Jackson reads and writes as JSON and that Realm
 * stores with the code as its primary key. Every public getter and setter goes through the
 * realmGet$/realmSet$ accessors, which on this class read and write the plain fields, so a
 * subclass that overrides those accessors changes where values live without touching the JSON
 * mapping. JSON keys other than code and description are kept in an in-memory map and written back
 * out when the object is serialized.
 */
package com.gartevex.cloak.model.support;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.realm.RealmObject;
import io.realm.com_gartevex_cloak_model_support_TopicRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.Map;

/**
 * A null code or description is left out of the output, and when both are present code is written
 * before description.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"code", "description"})
public class Topic extends RealmObject implements com_gartevex_cloak_model_support_TopicRealmProxyInterface
{

    // Realm primary key, so two stored topics cannot share the same code.
    @JsonProperty("code")
    @PrimaryKey
    private String code;
    @JsonProperty("description")
    private String description;
    // Collects JSON keys that match no declared property; JsonIgnore keeps the map from being
    // written as a property named additionalProperties, because the any-getter writes its entries
    // as top-level keys instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public Topic() {
        // Managed Realm proxies need their object context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @JsonProperty("code")
    public String getCode() {
        return realmGet$code();
    }

    @JsonProperty("code")
    public void setCode(String code) {
        realmSet$code(code);
    }

    @JsonProperty("description")
    public String getDescription() {
        return realmGet$description();
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        realmSet$description(description);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key overwrites the earlier value, and a null value is stored as given.
        this.additionalProperties.put(name, value);
    }

    @Override
    public String realmGet$code()
    {
        return code;
    }

    @Override
    public String realmGet$description()
    {
        return description;
    }

    @Override
    public void realmSet$code(String code)
    {
        this.code = code;
    }

    @Override
    public void realmSet$description(String description)
    {
        this.description = description;
    }
}
