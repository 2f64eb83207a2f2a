package com.gartevex.cloak.model.errors;

/**
 * An error of the "current_password" field.
 */
public class CurrentPassword extends ErrorDetail {
}
