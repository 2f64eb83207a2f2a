/*
 * Binds the analytics wizard layout. Views with ids are found through the id table, while the root
 * and the title are found through their layout tags. The title text is the only value the binding
 * writes. One dirty bit stands for a full bind: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and formats msg_opt_out_analytics_checkbox with app_show_name into the
 * title.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartevex.cloak.R;

public class ActivityAnalyticsWizardBindingImpl extends ActivityAnalyticsWizardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 come from ids. Slot 0 is the root layout and slot 1 is textViewTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.checkBoxAnalytics, 3);
        sViewsWithIds.put(R.id.buttonContinue, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAnalyticsWizardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates five slots in all, which is the highest index in the table (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAnalyticsWizardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags of the root and the title once they are captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Runs last, so the queued bind can reach textViewTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no variables, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observed fields exist.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a bit set while the text is
            // written survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when the full-bind bit is present, which means after invalidateAll, because no
        // other bit exists.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, this.textViewTitle.getResources().getString(R.string.msg_opt_out_analytics_checkbox, this.textViewTitle.getResources().getString(R.string.app_show_name)));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
