/*
 * Binds one list row through data binding and reports taps on it, by adapter position, to a
 * SingleItemClickListener.
 */
package com.gartevex.cloak.ui.adapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.mvvm.viewmodels.SingleClickListener;

import io.reactivex.disposables.CompositeDisposable;

public class SingleItemViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;
    private SingleItemClickListener singleClickListener;
    /**
     * Declared before onClickItem so it is already set when that field's initializer receives it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public SingleItemViewHolder(ViewDataBinding binding, SingleItemClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.singleClickListener = clickListener;
    }

    public SingleClickListener onClickItem = new SingleClickListener(disposables) {
        @Override
        public void onClicked(View view) {
            singleClickListener.onClick(getAdapterPosition());
        }
    };

    public void bind(Object obj) {
        // Sets the model and this holder as binding variables, then executes pending bindings at
        // once so the row is up to date before it is drawn.
        binding.setVariable(9, obj);
        binding.setVariable(20, this);
        binding.executePendingBindings();
    }

    public CompositeDisposable getSubscriptions() {
        return disposables;
    }
}
