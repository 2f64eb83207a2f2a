/*
 * Renders one language row: the item supplies the selection state and the language name, and the
 * holder supplies the click listener for the whole row. setItem sets bit 0x1, setViewModel sets
 * 0x2 and invalidateAll sets 0x4; each requests a rebind, and executeBindings takes and clears the
 * flags together. Item-driven views refresh under mask 0x5 and the click listener under mask 0x6,
 * so replacing only the item does not reattach the listener and replacing only the holder does not
 * reread the item.
 */
package com.gartevex.cloak.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gartevex.cloak.mvvm.model.LanguageModel;
import com.gartevex.cloak.ui.adapters.SingleItemViewHolder;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * -1 marks every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemLanguageBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the RelativeLayout container, 1 the text view and 2 the selection
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imageSelected.setTag(null);
        this.textViewTransporter.setTag(null);
        this.transporterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setItem and 20 to setViewModel; other ids return false, and a value of
        // the wrong type makes the cast throw.
        if (9 == variableId) {
            setItem((LanguageModel) variable);
        }
        else if (20 == variableId) {
            setViewModel((SingleItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable LanguageModel Item) {
        this.mItem = Item;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable SingleItemViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a setter that runs during this pass sets a new bit
        // and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartevex.cloak.mvvm.model.LanguageModel item = mItem;
        boolean ItemIsSelected = false;
        com.gartevex.cloak.ui.adapters.SingleItemViewHolder viewModel = mViewModel;
        java.lang.String ItemLanguage = null;
        com.gartevex.cloak.mvvm.viewmodels.SingleClickListener viewModelOnClickItem = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the selection flag stays false and the language text null, and
                // both are still written to the views.
                if (item != null) {
                    // read item.isSelected
                    ItemIsSelected = item.isSelected();
                    // read item.language
                    ItemLanguage = item.getLanguage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null holder leaves the listener null, and that null is passed to
                // BindingTools.setOnClick as is.
                if (viewModel != null) {
                    // read viewModel.onClickItem
                    viewModelOnClickItem = viewModel.onClickItem;
                }
        }
        // Example: setItem on a settled row gives flags 0x1, so 0x1 & 0x5 is nonzero and this
        // block runs while the 0x6 block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.setVisibility(this.imageSelected, ItemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTransporter, ItemLanguage);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.setOnClick(this.transporterContainer, viewModelOnClickItem);
        }
    }
}
