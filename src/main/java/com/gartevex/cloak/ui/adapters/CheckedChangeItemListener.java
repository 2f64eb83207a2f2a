/*
 * Callback for a row's adapter position and its new checked state.
 */
package com.gartevex.cloak.ui.adapters;

public interface  CheckedChangeItemListener {

    void onCheckedChange(int position, boolean isChecked);

}
