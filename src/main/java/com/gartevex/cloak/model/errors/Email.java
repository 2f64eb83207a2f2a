package com.gartevex.cloak.model.errors;

/**
 * An error of the "email" field.
 */
public class Email extends ErrorDetail {
}
