package com.gartevex.cloak.model.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The topics a support report may be filed under.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportTopicsResponse {

    @JsonProperty("topics")
    private List<Topic> topics;

    public List<Topic> getTopics() {
        return topics;
    }
}
