/*
 * Binds the autosecure wizard layout's views to the fields of its abstract parent, with no data
 * variables behind them. The constructor has mapBindings walk the root and fill a six-slot array,
 * then casts each slot into a parent field. Slot 0 is the root ConstraintLayout and slots 1 to 5
 * are the views listed in sViewsWithIds. A single dirty flag records whether a rebind is pending,
 * and executeBindings only clears it because nothing here is computed from data.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gartevex.cloak.R;

public class ActivityAutosecureWizardBindingImpl extends ActivityAutosecureWizardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array, and the constructor casts from those
        // same indexes; btn_got_it at 2, for example, becomes the parent's first Button argument,
        // so renumbering here must be matched there.
        sViewsWithIds.put(R.id.btn_help, 1);
        sViewsWithIds.put(R.id.btn_got_it, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.title_wizard, 4);
        sViewsWithIds.put(R.id.text_wizard, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAutosecureWizardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root at index 0 plus the five ids above; a smaller count would leave
        // the higher indexes unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAutosecureWizardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Setting -1 marks every bit dirty while the views are wired; invalidateAll below then
        // narrows it to the single flag 0x1 and schedules the first pass.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag drops the layout marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the -1 set during construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, yet every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock pairs with the writes in invalidateAll so a concurrent invalidation is not
        // half-seen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
