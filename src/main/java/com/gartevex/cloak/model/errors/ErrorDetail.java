package com.gartevex.cloak.model.errors;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One error of a field: a code (required, invalid, exists, fraud) and a message. Each field's list
 * has its own subtype.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorDetail {

    @JsonProperty("code")
    private String code;

    @JsonProperty("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
