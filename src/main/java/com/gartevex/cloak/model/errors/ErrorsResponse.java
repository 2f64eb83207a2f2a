package com.gartevex.cloak.model.errors;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The body of an error answer: the errors by field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorsResponse {

    @JsonProperty("errors")
    private Errors errors;

    public Errors getErrors() {
        return errors;
    }
}
