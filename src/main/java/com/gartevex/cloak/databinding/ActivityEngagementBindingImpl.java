/*
 * Binds the engagement layout and sets both buttons from the float in EntryViewModel's toAlpha
 * through BindingTools.setAnimation. Three paths set a dirty bit and request a rebind: setEntryVM
 * sets 0x2, a change to the observed ObservableFloat sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings then takes and clears the bits under the lock. It
 * registers slot 0 to the current toAlpha, reads its float, and passes that value to both buttons.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.util.BindingTools;
import com.gartevex.cloak.mvvm.viewmodels.EntryViewModel;

public class ActivityEngagementBindingImpl extends ActivityEngagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the logo is found by id; the two buttons at 1 and 2 are reached through their
        // layout tags.
        sViewsWithIds.put(R.id.imageHeaderLogo, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityEngagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, the two buttons at 1 and 2, and the logo at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEngagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot that executeBindings registers toAlpha in.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            );
        // All bits are dirty while wiring; invalidateAll then sets only 0x4 and requests the first
        // pass.
        this.mDirtyFlags = -1;
        this.buttonFreeTrial.setTag(null);
        this.buttonLogin.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the number this binding uses for entryVM; any other id leaves state unchanged
        // and returns false.
        if (6 == variableId) {
            setEntryVM((EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntryVM(@Nullable EntryViewModel EntryVM) {
        this.mEntryVM = EntryVM;
        synchronized(this) {
            // OR keeps any bits already pending, so a field change arriving first is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding with the same id 6 used in setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers toAlpha in; other slots are unused,
                // so they return false.
                return onChangeEntryVMToAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntryVMToAlpha(androidx.databinding.ObservableFloat EntryVMToAlpha, int fieldId) {
        // Only fieldId 0 marks the float dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float alphaEntryVMToAlpha = 0f;
        androidx.databinding.ObservableFloat entryVMToAlpha = null;
        EntryViewModel entryVM = mEntryVM;

        // 0x7 covers all three bits, so any change re-reads toAlpha.
        if ((dirtyFlags & 0x7L) != 0) {



                if (entryVM != null) {
                    // read entryVM.toAlpha
                    entryVMToAlpha = entryVM.toAlpha;
                }
                // Called even with null, which drops the previous registration so an old model's
                // float stops triggering rebinds.
                updateRegistration(0, entryVMToAlpha);


                // If the model or its float is null, alpha stays 0f; a null entryVM therefore
                // passes 0f to both buttons.
                if (entryVMToAlpha != null) {
                    // read entryVM.toAlpha.a()
                    alphaEntryVMToAlpha = entryVMToAlpha.get();
                }
        }
        // Same mask as above, so the buttons are updated on exactly the passes that re-read the
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingTools.setAnimation(this.buttonFreeTrial, alphaEntryVMToAlpha);
            BindingTools.setAnimation(this.buttonLogin, alphaEntryVMToAlpha);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entryVM.toAlpha
        flag 1 (0x2L): entryVM
        flag 2 (0x4L): null
    flag mapping end*/
}
