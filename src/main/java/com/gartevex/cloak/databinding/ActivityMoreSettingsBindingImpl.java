/*
 * Connects the more-settings screen to a MoreSettingsViewModel. Each pass reads the view model's
 * click listeners, analytics flag, checked-change listener and night-mode text, and hands them to
 * the views. The analytics title is filled separately from string resources. Nothing in the view
 * model is observed, so values it changes later show up only after setAccountSettingsVm or
 * invalidateAll is called again. mDirtyFlags uses two bits: 0x1 for a new view model and 0x2 for a
 * full rebind.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.SingleClickListener;

public class ActivityMoreSettingsBindingImpl extends ActivityMoreSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id and placed after the tagged ones, at
     * indices 7 to 9, which is why mapBindings below asks for 10 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textViewPurchase, 7);
        sViewsWithIds.put(R.id.themeTextView, 8);
        sViewsWithIds.put(R.id.summaryAutosecure, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flags
    private  long mDirtyFlags = -1L;
    public ActivityMoreSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observables are registered, so onFieldChange has no cases.
     * Slots 0, 2 and 4 are views that receive bindings but have no public field, so they are kept
     * privately.
     */
    private ActivityMoreSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.switchAutosecure.setTag(null);
        this.textViewModifyPassword.setTag(null);
        this.themeDescriptionTextView.setTag(null);
        this.titleAutosecure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2. The main mask 0x3 includes that bit, so a full rebind refreshes both the
     * view-model values and the resource title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Only id 2 is accepted, and a value that is not a MoreSettingsViewModel makes the cast throw.
     * Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAccountSettingsVm((com.gartevex.cloak.mvvm.viewmodels.MoreSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches mask 0x3 but not 0x2. With flags 0x1, the listeners, the switch and the
     * theme text are rebound, but the title is left alone because it depends only on resources.
     */
    public void setAccountSettingsVm(@Nullable com.gartevex.cloak.mvvm.viewmodels.MoreSettingsViewModel AccountSettingsVm) {
        this.mAccountSettingsVm = AccountSettingsVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With no view model set, every listener and the theme text are passed as null and the switch
     * as unchecked.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener accountSettingsVmOnClickButton = null;
        com.gartevex.cloak.mvvm.viewmodels.MoreSettingsViewModel accountSettingsVm = mAccountSettingsVm;
        SingleClickListener accountSettingsVmOnThemeClickButton = null;
        SingleClickListener accountSettingsVmOnLicensesClick = null;
        java.lang.String accountSettingsVmNightModeText = null;
        boolean accountSettingsVmHasAnalyticsEnabled = false;
        android.widget.CompoundButton.OnCheckedChangeListener accountSettingsVmOnCheckedChangeListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (accountSettingsVm != null) {
                    // read accountSettingsVm.onClickButton
                    accountSettingsVmOnClickButton = accountSettingsVm.getOnClickButton();
                    // read accountSettingsVm.hasAnalyticsEnabled
                    accountSettingsVmHasAnalyticsEnabled = accountSettingsVm.getHasAnalyticsEnabled();
                    // read accountSettingsVm.nightModeText
                    accountSettingsVmNightModeText = accountSettingsVm.nightModeText();
                    // read accountSettingsVm.onThemeClickButton
                    accountSettingsVmOnThemeClickButton = accountSettingsVm.getOnThemeClickButton();
                    // read accountSettingsVm.onCheckedChangeListener
                    accountSettingsVmOnCheckedChangeListener = accountSettingsVm.getOnCheckedChangeListener();
                    // read accountSettingsVm.onLicensesClick
                    accountSettingsVmOnLicensesClick = accountSettingsVm.getOnLicensesClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The theme row (the ConstraintLayout at slot 2) and the text view at slot 4 take the
            // theme and licenses clicks.
            com.gartevex.cloak.mvvm.util.BindingTools.setOnClick(this.mboundView2, accountSettingsVmOnThemeClickButton);
            com.gartevex.cloak.mvvm.util.BindingTools.setOnClick(this.mboundView4, accountSettingsVmOnLicensesClick);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutosecure, accountSettingsVmHasAnalyticsEnabled);
            com.gartevex.cloak.mvvm.util.BindingTools.setOnCheckedChangeListener(this.switchAutosecure, accountSettingsVmOnCheckedChangeListener);
            com.gartevex.cloak.mvvm.util.BindingTools.setOnClick(this.textViewModifyPassword, accountSettingsVmOnClickButton);
            TextViewBindingAdapter.setText(this.themeDescriptionTextView, accountSettingsVmNightModeText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Formats R.string.msg_opt_out_analytics_checkbox with R.string.app_show_name as its
            // argument, both taken from the view's own resources. This runs only on the full pass.
            TextViewBindingAdapter.setText(this.titleAutosecure, this.titleAutosecure.getResources().getString(R.string.msg_opt_out_analytics_checkbox, this.titleAutosecure.getResources().getString(R.string.app_show_name)));
        }
    }
}
