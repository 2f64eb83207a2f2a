/*
 * Stores the click listener and the divider decoration, and applies them to the button and the
 * RecyclerView when pending bindings run. Each setter records its own dirty bit (0x1 for the
 * listener, 0x2 for the decoration), notifies observers of the matching property id, and requests
 * a rebind. invalidateAll sets 0x4, which forces both views to update. executeBindings takes and
 * clears the flags under the lock, then updates only the views whose inputs changed.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.binding.RecyclerBinding;
import com.gartevex.cloak.mvvm.util.BindingTools;
import com.gartevex.cloak.mvvm.viewmodels.SingleClickListener;
import com.gartevex.cloak.ui.adapters.network.AddNetworkAdapter;

public class ActivityAddNetworkBindingImpl extends ActivityAddNetworkBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider has an id entry. The root, the list and the button fill slots 0, 1 and
        // 2 and are found through their layout tags.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates four slots: 0 is the root, 1 recyclerView, 2 buttonNewTrustedNetwork and 3
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the layout tags of the button, the root and the list once they have been
        // captured.
        this.buttonNewTrustedNetwork.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because the first pass reads buttonNewTrustedNetwork and
        // recyclerView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It replaces the start value, so both variable-driven
                // views are refreshed once.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 are the ones the setters below announce through notifyPropertyChanged. Any
        // other id changes nothing and returns false.
        if (3 == variableId) {
            setClickListener((SingleClickListener) variable);
        }
        else if (4 == variableId) {
            setDividerDecorator((AddNetworkAdapter.NetworkDividerDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable SingleClickListener ClickListener) {
        // The field is written before the flag, so a pass triggered by the flag already sees the
        // new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDividerDecorator(@Nullable AddNetworkAdapter.NetworkDividerDecoration DividerDecorator) {
        this.mDividerDecorator = DividerDecorator;
        synchronized(this) {
            // Setting bit 0x2 alone leaves the button untouched on the next pass, because the
            // button's mask 0x5 does not include it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any bit raised during the view
            // updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read after the flags are taken, so the pass uses the newest values
        // even if only one flag was set.
        SingleClickListener clickListener = mClickListener;
        AddNetworkAdapter.NetworkDividerDecoration dividerDecorator = mDividerDecorator;

        long dirtyFlagsOrSwitchVariables = dirtyFlags & 0x6L;
        // Mask 0x5 covers the listener bit and the full-rebind bit. For example, after
        // setClickListener alone the flags are 0x1, so 0x1 & 0x5 is 1 and the listener is applied,
        // while 0x1 & 0x6 is 0 and the decoration is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingTools.setOnClick(this.buttonNewTrustedNetwork, clickListener);
        }
        // Mask 0x6 covers the decoration bit and the full-rebind bit. The first pass after
        // construction has 0x4, so both blocks run.
        if((dirtyFlagsOrSwitchVariables & 0x6L) != 0) {
            RecyclerBinding.setItemDecoration(this.recyclerView, dividerDecorator);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): dividerDecorator
        flag 2 (0x4L): null
    flag mapping end*/
}
