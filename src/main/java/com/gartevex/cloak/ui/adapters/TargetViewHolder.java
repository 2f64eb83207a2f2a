/*
 * Binds a target row through data binding and forwards item taps and checked changes, each with
 * the holder's adapter position, to the listeners given at construction. bind sets the model and
 * the holder as binding variables; bindEmpty binds a blank ProcessedTargetModel instead.
 * getSubscriptions exposes the composite passed to the click listener so the owner can dispose it.
 */
package com.gartevex.cloak.ui.adapters;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.model.ProcessedTargetModel;
import com.gartevex.cloak.mvvm.viewmodels.RxViewClickListener;

import io.reactivex.disposables.CompositeDisposable;

public class TargetViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;
    private SingleItemClickListener singleClickListener;
    private CheckedChangeItemListener checkedChangeItemListener;
    /**
     * Initialised before onClickItem, which receives it in its initializer.
     */
    private CompositeDisposable subscription = new CompositeDisposable();

    public TargetViewHolder(ViewDataBinding binding, SingleItemClickListener singleClickListener, CheckedChangeItemListener checkedChangeItemListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.singleClickListener = singleClickListener;
        this.checkedChangeItemListener = checkedChangeItemListener;
    }

    public RxViewClickListener onClickItem = new RxViewClickListener(subscription) {
        @Override
        protected void onClicked(View view) {
            singleClickListener.onClick(getAdapterPosition());
        }
    };

    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (compoundButton, isChecked) -> {
        timber.log.Timber.d("Checked change %b", isChecked);
        // Reports the holder's current adapter position, which can differ from the position at
        // bind time after items move.
        checkedChangeItemListener.onCheckedChange(getAdapterPosition(), isChecked);
    };

    public void bind(Object obj) {
        binding.setVariable(9, obj);
        binding.setVariable(20, this);
        binding.executePendingBindings();
    }

    /**
     * Clears the row for a target that can no longer be read. The favorite toggle keeps its
     * state, so no checked change is reported for that target.
     */
    public void bindEmpty() {
        ProcessedTargetModel emptyTarget = new ProcessedTargetModel();
        // Needs a CompoundButton with id toggleFavorite in this row's layout; its state is read
        // before the blank model is bound.
        emptyTarget.setFavorite(((CompoundButton) itemView.findViewById(R.id.toggleFavorite)).isChecked());
        bind(emptyTarget);
    }

    public CompositeDisposable getSubscriptions() {
        return subscription;
    }
}
