package com.gartevex.cloak.ui.adapters.network;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.databinding.ItemHeaderNetworkBinding;

public class AddNetworkHeaderHolder extends RecyclerView.ViewHolder {
    //View holder item for data binding
    ItemHeaderNetworkBinding binding;

    //Constructor for custom binding view holder
    AddNetworkHeaderHolder(ItemHeaderNetworkBinding viewBinding) {
        super(viewBinding.getRoot());
        binding = viewBinding;
    }


    /**
     * Binding the item to respective custom view holder
     *
     * @param title The item title respective to its header
     * @param show Flag to display a message if the list is empty
     */
    public void bind(int title, boolean show){
        binding.setTitle(title);
        binding.setVisibility(show);
        // Applies the values now, so a recycled header never shows the previous title or
        // visibility for a frame.
        binding.executePendingBindings();
    }
}
