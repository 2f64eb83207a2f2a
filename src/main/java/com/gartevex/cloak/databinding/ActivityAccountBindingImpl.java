/*
 * Completes the account screen binding by resolving the layout's 23 view slots once, handing them
 * to the parent constructor, and setting the text of the rate row. Views that have ids are found
 * through the static id-to-slot table. Slots 0 and 1, the root ScrollView and textViewRate, have
 * no entry there. One dirty bit records that a full bind is pending: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it under the object lock before writing the text.
 * Layout variables and observable fields are not handled.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartevex.cloak.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indices 2 through 22 come from
        // here, and mapBindings sizes the array at 23, so index 22 is the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.planDetailBackground, 3);
        sViewsWithIds.put(R.id.textViewPlanTitle, 4);
        sViewsWithIds.put(R.id.textViewPlanSubtitle, 5);
        sViewsWithIds.put(R.id.textViewPlanMessage, 6);
        sViewsWithIds.put(R.id.textViewPlanDetail, 7);
        sViewsWithIds.put(R.id.textViewPurchase, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.containerAccountEmail, 10);
        sViewsWithIds.put(R.id.textViewModifyEmail, 11);
        sViewsWithIds.put(R.id.textViewAccountEmail, 12);
        sViewsWithIds.put(R.id.textViewModifyPassword, 13);
        sViewsWithIds.put(R.id.switchPasscode, 14);
        sViewsWithIds.put(R.id.containerSwitch, 15);
        sViewsWithIds.put(R.id.textViewPrivacyPolicy, 16);
        sViewsWithIds.put(R.id.textViewTermsOfService, 17);
        sViewsWithIds.put(R.id.textViewExportPolicy, 18);
        sViewsWithIds.put(R.id.textViewMoreSettings, 19);
        sViewsWithIds.put(R.id.textViewSupport, 20);
        sViewsWithIds.put(R.id.textViewLogout, 21);
        sViewsWithIds.put(R.id.textViewVersion, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the 23-entry array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Each cast must
        // match the slot assigned above, for example slot 10 for containerAccountEmail and slot 1
        // for textViewRate.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root ScrollView and slot 1 the rate text view. Neither has an id entry, so
        // each was found through its layout tag, and that tag is cleared once the view is
        // captured.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRate.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the queued bind reads textViewRate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so the all-ones start value is replaced by the
                // only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with no observed fields no field change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a bit set by another thread during
        // the writes below stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Bit 0x1 is set only by invalidateAll, so this runs on the first bind and after later
            // full invalidations. It formats msg_account_rate with app_show_name as its argument,
            // reading both from the view's resources.
            TextViewBindingAdapter.setText(this.textViewRate, this.textViewRate.getResources().getString(R.string.msg_account_rate, this.textViewRate.getResources().getString(R.string.app_show_name)));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
