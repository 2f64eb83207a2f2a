package com.gartevex.cloak.ui.adapters;

/**
 * Receives the adapter position of the tapped row. ChangeLanguageAdapter subtracts one for its
 * title row.
 */
public interface  SingleItemClickListener {

    void onClick(int position);

}
