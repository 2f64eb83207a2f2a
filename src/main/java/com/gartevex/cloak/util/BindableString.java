/*
 * Holds one string that data binding observes: set stores the value and calls notifyChange only
 * when it differs, null included, while get and toString give an empty string for null.
 */
package com.gartevex.cloak.util;

import androidx.databinding.BaseObservable;

/**
 * A text field's value that a layout binds both ways (see BindingTools.bindEditText).
 */
public class BindableString extends BaseObservable {
    private String value;

    public String get() {
        return value != null ? value : "";
    }

    public void set(String value) {
        if (value == null ? this.value != null : !value.equals(this.value)) {
            this.value = value;
            notifyChange();
        }
    }

    public boolean isEmpty() {
        return value == null || value.isEmpty();
    }

    @Override
    public String toString() {
        return get();
    }
}
