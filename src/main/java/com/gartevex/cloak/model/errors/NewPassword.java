package com.gartevex.cloak.model.errors;

/**
 * An error of the "password" field.
 */
public class NewPassword extends ErrorDetail {
}
