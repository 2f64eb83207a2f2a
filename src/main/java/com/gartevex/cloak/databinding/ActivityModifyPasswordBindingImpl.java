/*
 * Keeps the change-password screen in step with a ModifyPasswordViewModel. The screen has three
 * password edit texts and three input layouts. The view model's three BindableString values fill
 * the edit texts, and its three ObservableField<String> values become the layouts' error messages.
 * Replacing the view model, or a change from any of those six observables, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose bits are set. Typing goes the other way: three OnTextChanged objects feed
 * _internalCallbackOnTextChanged, which calls the matching handler on the current view model.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the OnTextChanged listener so that the three callback objects built in the
 * constructor can report text changes back to this instance, each tagged with its source id.
 */
public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding implements com.gartevex.cloak.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The three callbacks route by source id: 3 for etextPassword, 1 for etextNewPassword and 2
     * for etextNewPasswordConfirm.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    // dirty flags
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings collects the layout's seven views into an array indexed 0 to 6, which the
     * private constructor unpacks.
     */
    public ActivityModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 reserves observable slots 0 to 5, the ones used by updateRegistration and
        // onFieldChange. Array slot 0 is the root LinearLayout, slots 1, 3 and 5 are
        // TextInputLayouts, and slots 2, 4 and 6 are TextInputEditTexts.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.etextNewPassword.setTag(null);
        this.etextNewPasswordConfirm.setTag(null);
        this.etextPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputNewPassword.setTag(null);
        this.textInputNewPasswordConfirm.setTag(null);
        this.textInputPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.gartevex.cloak.generated.callback.OnTextChanged(this, 3); // 3
        mCallback1 = new com.gartevex.cloak.generated.callback.OnTextChanged(this, 1); // 1
        mCallback2 = new com.gartevex.cloak.generated.callback.OnTextChanged(this, 2); // 2
        // Schedules the first full pass with flag 0x80, which reads every view-model value and
        // installs the three text watchers.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 newPasswordConfirm, 0x2 errorPassword, 0x4 password, 0x8
     * errorNewPassword, 0x10 errorNewPasswordConfirm, 0x20 newPassword, 0x40 new view model, 0x80
     * full rebind. Every mask in executeBindings includes 0x80, so this one bit refreshes every
     * view. It is also the only bit that attaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
     * Only variable id 12 is accepted, and its value must be a ModifyPasswordViewModel or null, or
     * the cast throws. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModifyPasswordVm((com.gartevex.cloak.mvvm.viewmodels.ModifyPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every field mask, so the next pass re-reads all six observables, moves their
     * registrations to the new objects and rewrites every field and error. The text watchers are
     * left as they are because each callback reads mModifyPasswordVm only when text changes.
     */
    public void setModifyPasswordVm(@Nullable com.gartevex.cloak.mvvm.viewmodels.ModifyPasswordViewModel ModifyPasswordVm) {
        this.mModifyPasswordVm = ModifyPasswordVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings. Each
     * handler sets its own bit and returns true so that a rebind follows. An unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModifyPasswordVmNewPasswordConfirm((com.gartevex.cloak.util.BindableString) object, fieldId);
            case 1 :
                return onChangeModifyPasswordVmErrorPassword((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModifyPasswordVmPassword((com.gartevex.cloak.util.BindableString) object, fieldId);
            case 3 :
                return onChangeModifyPasswordVmErrorNewPassword((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModifyPasswordVmErrorNewPasswordConfirm((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModifyPasswordVmNewPassword((com.gartevex.cloak.util.BindableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 sets bit 0x1; any other property id returns false and
     * causes no rebind. The five handlers below follow the same rule with bits 0x2 to 0x20.
     */
    private boolean onChangeModifyPasswordVmNewPasswordConfirm(com.gartevex.cloak.util.BindableString ModifyPasswordVmNewPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyPasswordVmErrorPassword(androidx.databinding.ObservableField<String> ModifyPasswordVmErrorPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyPasswordVmPassword(com.gartevex.cloak.util.BindableString ModifyPasswordVmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyPasswordVmErrorNewPassword(androidx.databinding.ObservableField<String> ModifyPasswordVmErrorNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyPasswordVmErrorNewPasswordConfirm(androidx.databinding.ObservableField<String> ModifyPasswordVmErrorNewPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyPasswordVmNewPassword(com.gartevex.cloak.util.BindableString ModifyPasswordVmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock before reading anything. A change that arrives
     * during the pass then sets fresh bits for another pass instead of being lost. Example: only
     * errorNewPassword fires, giving 0x8. Since 0x8 & 0xc8 is nonzero, the error is read and
     * passed to textInputNewPassword, while every other mask gives 0 and those views are left
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modifyPasswordVmErrorNewPasswordConfirmEget = null;
        com.gartevex.cloak.util.BindableString modifyPasswordVmNewPasswordConfirm = null;
        com.gartevex.cloak.mvvm.viewmodels.ModifyPasswordViewModel modifyPasswordVm = mModifyPasswordVm;
        com.gartevex.cloak.util.BindableString modifyPasswordVmNewPassword = null;
        androidx.databinding.ObservableField<String> modifyPasswordVmErrorPassword = null;
        androidx.databinding.ObservableField<String> modifyPasswordVmErrorNewPassword = null;
        androidx.databinding.ObservableField<String> modifyPasswordVmErrorNewPasswordConfirm = null;
        com.gartevex.cloak.util.BindableString modifyPasswordVmPassword = null;
        java.lang.String modifyPasswordVmErrorPasswordEget = null;
        java.lang.String modifyPasswordVmErrorNewPasswordEget = null;

        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (modifyPasswordVm != null) {
                        // read modifyPasswordVm.newPasswordConfirm
                        modifyPasswordVmNewPasswordConfirm = modifyPasswordVm.newPasswordConfirm;
                    }
                // Registering null, as happens when no view model is set, drops the slot's earlier
                // listener, so an old view model's field stops causing rebinds.
                updateRegistration(0, modifyPasswordVmNewPasswordConfirm);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (modifyPasswordVm != null) {
                        // read modifyPasswordVm.errorPassword
                        modifyPasswordVmErrorPassword = modifyPasswordVm.errorPassword;
                    }
                updateRegistration(1, modifyPasswordVmErrorPassword);


                // If the error observable is absent, the message stays null and null is what
                // setErrorMessage receives.
                if (modifyPasswordVmErrorPassword != null) {
                    // read modifyPasswordVm.errorPassword.get()
                    modifyPasswordVmErrorPasswordEget = modifyPasswordVmErrorPassword.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (modifyPasswordVm != null) {
                        // read modifyPasswordVm.password
                        modifyPasswordVmPassword = modifyPasswordVm.password;
                    }
                updateRegistration(2, modifyPasswordVmPassword);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (modifyPasswordVm != null) {
                        // read modifyPasswordVm.errorNewPassword
                        modifyPasswordVmErrorNewPassword = modifyPasswordVm.errorNewPassword;
                    }
                updateRegistration(3, modifyPasswordVmErrorNewPassword);


                if (modifyPasswordVmErrorNewPassword != null) {
                    // read modifyPasswordVm.errorNewPassword.get()
                    modifyPasswordVmErrorNewPasswordEget = modifyPasswordVmErrorNewPassword.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (modifyPasswordVm != null) {
                        // read modifyPasswordVm.errorNewPasswordConfirm
                        modifyPasswordVmErrorNewPasswordConfirm = modifyPasswordVm.errorNewPasswordConfirm;
                    }
                updateRegistration(4, modifyPasswordVmErrorNewPasswordConfirm);


                if (modifyPasswordVmErrorNewPasswordConfirm != null) {
                    // read modifyPasswordVm.errorNewPasswordConfirm.get()
                    modifyPasswordVmErrorNewPasswordConfirmEget = modifyPasswordVmErrorNewPasswordConfirm.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (modifyPasswordVm != null) {
                        // read modifyPasswordVm.newPassword
                        modifyPasswordVmNewPassword = modifyPasswordVm.newPassword;
                    }
                updateRegistration(5, modifyPasswordVmNewPassword);
            }
        }
        // The view writes reuse the read masks, so each view gets exactly the value read for it in
        // this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.bindEditText(this.etextNewPassword, modifyPasswordVmNewPassword);
        }
        // The watchers are attached only on the full pass, not when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etextNewPassword, null, this.mCallback1, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etextNewPasswordConfirm, null, this.mCallback2, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etextPassword, null, this.mCallback3, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.bindEditText(this.etextNewPasswordConfirm, modifyPasswordVmNewPasswordConfirm);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.bindEditText(this.etextPassword, modifyPasswordVmPassword);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.setErrorMessage(this.textInputNewPassword, modifyPasswordVmErrorNewPasswordEget);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.setErrorMessage(this.textInputNewPasswordConfirm, modifyPasswordVmErrorNewPasswordConfirmEget);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.setErrorMessage(this.textInputPassword, modifyPasswordVmErrorPasswordEget);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Only the source of the change matters here: the text and position arguments are ignored.
        // The view model is just told which field changed. Nothing happens while no view model is
        // set, or for an id other than 1 to 3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.gartevex.cloak.mvvm.viewmodels.ModifyPasswordViewModel modifyPasswordVm = mModifyPasswordVm;
                if (modifyPasswordVm != null) {
                    modifyPasswordVm.onNewPasswordChange();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.gartevex.cloak.mvvm.viewmodels.ModifyPasswordViewModel modifyPasswordVm = mModifyPasswordVm;
                if (modifyPasswordVm != null) {
                    modifyPasswordVm.onNewPasswordConfirmChange();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.gartevex.cloak.mvvm.viewmodels.ModifyPasswordViewModel modifyPasswordVm = mModifyPasswordVm;
                if (modifyPasswordVm != null) {
                    modifyPasswordVm.onPasswordChange();
                }
                break;
            }
        }
    }
}
