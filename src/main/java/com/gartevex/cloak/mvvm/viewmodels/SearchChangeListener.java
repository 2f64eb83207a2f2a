/*
 * Callbacks for search mode opening or closing, and for query edits.
 */
package com.gartevex.cloak.mvvm.viewmodels;

public interface SearchChangeListener {
    void searchModeChangeListener(boolean isOpen);
    void queryChange(String query);
}
