package com.gartevex.cloak.ui.adapters.network;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.databinding.ItemAddRemoveNetworkBinding;
import com.gartevex.cloak.mvvm.viewmodels.SingleClickListener;
import com.gartevex.cloak.ui.adapters.SingleItemClickListener;

import io.reactivex.disposables.CompositeDisposable;

public class AddNetworkItemHolder extends RecyclerView.ViewHolder {
    //For binding the view items
    private ItemAddRemoveNetworkBinding binding;

    //Set listener for item state change
    private SingleItemClickListener listener;

    // disposables used by the single click handler
    private CompositeDisposable disposables = new CompositeDisposable();
    public SingleClickListener onClickItem = new SingleClickListener(disposables) {
        @Override
        public void onClicked(View view) {
            // The position is read at click time, not bind time, so it stays right after rows move
            // through notifyItemRemoved or notifyItemInserted.
            AddNetworkItemHolder.this.listener.onClick(AddNetworkItemHolder.this.getAdapterPosition());
        }
    };

    public AddNetworkItemHolder(ItemAddRemoveNetworkBinding viewBinding, SingleItemClickListener listener) {
        super(viewBinding.getRoot());
        binding = viewBinding;
        this.listener = listener;
    }

    /**
     * Binding the item to respective custom view holder
     *
     * @param item Item containing ssid for the network which need to bind to the view
     * @param drawable The drawable resource either plus or reset for respective view data binding
     */
    public void bind(String item, int drawable) {
        binding.setSsid(item);
        binding.setDrawable(drawable);
        // The holder itself is the binding's view model, which lets the layout reach onClickItem.
        binding.setViewModel(this);
        binding.executePendingBindings();
    }
}
