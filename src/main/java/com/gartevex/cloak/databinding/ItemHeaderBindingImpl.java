/*
 * Binds a SingleHeaderModel's header text into the single TextView that forms the root of the
 * layout. Setters store a variable, set a bit in mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears the flags under the lock and pushes only the values whose bits are set.
 * Bit 0x1 marks the item and 0x4 marks a full invalidation, so the test against mask 0x5 fires for
 * either one.
 */
package com.gartevex.cloak.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gartevex.cloak.mvvm.model.SingleHeaderModel;

public class ItemHeaderBindingImpl extends ItemHeaderBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView0;

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x4; any
     * nonzero value means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;

    public ItemHeaderBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the layout's views into a one-slot array, whose slot 0 is the root
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the view's binding tag once it is mapped; setRootTag then records this binding on
        // the root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the header text is written even before any setter is called.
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

    /**
     * Routes a variable by its id: 9 goes to setItem and 20 to setViewModel, and any other id
     * returns false so the caller knows this binding does not hold it. A value of the wrong type
     * makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((SingleHeaderModel) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.gartevex.cloak.ui.adapters.SingleItemHeaderViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable SingleHeaderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Only stores the holder: it sets no dirty bit and requests no rebind, so calling it alone
     * does not start a pass.
     */
    public void setViewModel(@androidx.annotation.Nullable com.gartevex.cloak.ui.adapters.SingleItemHeaderViewHolder ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the same lock the setters use, so a setter that runs during
        // the pass sets a fresh bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartevex.cloak.mvvm.model.SingleHeaderModel item = mItem;
        java.lang.String ItemHeaderText = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the text stays null, and that null is still passed to setText
                // because the mask test already passed.
                if (item != null) {
                    // read item.headerText
                    ItemHeaderText = item.getHeaderText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, ItemHeaderText);
        }
    }
}
