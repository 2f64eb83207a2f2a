package com.gartevex.cloak.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the update feed; the app does not read its content.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ForceUpdate {
}
