package com.gartevex.cloak.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An answer whose content the app does not read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateAccountResponse {
}
