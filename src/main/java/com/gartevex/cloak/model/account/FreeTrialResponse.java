package com.gartevex.cloak.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The trial account just created; unverified until its owner follows the mailed link.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FreeTrialResponse {

    @JsonProperty("is_verified")
    private Boolean isVerified;

    public Boolean getIsVerified() {
        return isVerified;
    }
}
