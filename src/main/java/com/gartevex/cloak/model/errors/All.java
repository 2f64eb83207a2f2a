package com.gartevex.cloak.model.errors;

/**
 * An error of the "__all__" field.
 */
public class All extends ErrorDetail {
}
