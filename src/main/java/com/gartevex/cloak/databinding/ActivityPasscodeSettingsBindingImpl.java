/*
 * Concrete binding for the passcode settings layout. The public constructor walks the view tree
 * once with mapBindings. That walk puts the ScrollView root at index 0 and each view listed in
 * sViewsWithIds at its mapped index, and the private constructor hands those views to the base
 * class. The layout binds no variables or expressions, so one dirty bit is enough: invalidateAll
 * sets it, requestRebind schedules executeBindings, and executeBindings only clears it.
 */
package com.gartevex.cloak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartevex.cloak.R;

public class ActivityPasscodeSettingsBindingImpl extends ActivityPasscodeSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. For example, R.id.fingerPrintSwitch goes
        // to slot 4, which the private constructor casts to SwitchCompat and passes on as
        // fingerPrintSwitch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pinSwitchContainer, 1);
        sViewsWithIds.put(R.id.passcodePinSwitch, 2);
        sViewsWithIds.put(R.id.fingerPrintContainer, 3);
        sViewsWithIds.put(R.id.fingerPrintSwitch, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityPasscodeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root view plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPasscodeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root so that
        // bind(View) can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because there are no variables whose changes need their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered 0 local fields, so no observable field
        // exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
