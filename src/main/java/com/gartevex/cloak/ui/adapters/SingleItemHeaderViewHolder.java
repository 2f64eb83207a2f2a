/*
 * Wraps an item_header binding whose root becomes the row's view. bind pushes the header model and
 * this holder into the layout's variables.
 */
package com.gartevex.cloak.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.databinding.ItemHeaderBinding;
import com.gartevex.cloak.mvvm.model.SingleHeaderModel;

/**
 * Binds a header row (item_header) to its text.
 */
public class SingleItemHeaderViewHolder extends RecyclerView.ViewHolder {

    private final ItemHeaderBinding binding;

    public SingleItemHeaderViewHolder(ItemHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(SingleHeaderModel model) {
        binding.setItem(model);
        binding.setViewModel(this);
        // Applies the new values right away instead of on the next frame, so a recycled row does
        // not briefly show the previous header's text.
        binding.executePendingBindings();
    }
}
