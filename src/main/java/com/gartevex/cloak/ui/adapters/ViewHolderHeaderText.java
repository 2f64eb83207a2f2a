/*
 * Holds an inflated view only, with no binding, data or click handling.
 */
package com.gartevex.cloak.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderHeaderText extends RecyclerView.ViewHolder {

    public ViewHolderHeaderText(View itemView) {
        super(itemView);
    }
}
