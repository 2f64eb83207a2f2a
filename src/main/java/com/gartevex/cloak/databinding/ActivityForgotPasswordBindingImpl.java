/*
 * Binds a ForgotPasswordViewModel to a screen made of a LinearLayout container, an email
 * TextInputEditText and its TextInputLayout. A bitmask in mDirtyFlags records what changed: the
 * view model itself, its errorEmail field, its email field, or a full invalidation.
 * executeBindings takes and clears that mask, re-registers observers on the two fields, pushes the
 * email into the edit text and the error text into the layout, and attaches a text watcher once.
 * Each text change in the email box calls back into onEmailChange on the current view model.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Also acts as the text-changed listener, so the edit text's watcher calls back into this object.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.gartevex.cloak.generated.callback.OnTextChanged.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings only finds the three tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback17;

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: index 0 is the container, 1 the input layout, 2 the edit
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two observed fields, local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.containerEmail.setTag(null);
        this.etextEmail.setTag(null);
        this.textInputEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.gartevex.cloak.generated.callback.OnTextChanged(this, 1);
        // Sets flag 3 so the first pass installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but the masks 0xd and 0xe both contain 0x8, so a full
                // invalidation still refreshes every binding.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable here; any other id returns false.
        if (7 == variableId) {
            setForgotPasswordVM((com.gartevex.cloak.mvvm.viewmodels.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForgotPasswordVM(@Nullable com.gartevex.cloak.mvvm.viewmodels.ForgotPasswordViewModel ForgotPasswordVM) {
        this.mForgotPasswordVM = ForgotPasswordVM;
        synchronized(this) {
            // Flag 2 (0x4) is in both 0xd and 0xe, so a new view model makes both errorEmail and
            // email be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots given to updateRegistration: 0 for errorEmail, 1 for
        // email.
        switch (localFieldId) {
            case 0 :
                return onChangeForgotPasswordVMErrorEmail((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeForgotPasswordVMEmail((com.gartevex.cloak.util.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotPasswordVMErrorEmail(androidx.databinding.ObservableField<String> ForgotPasswordVMErrorEmail, int fieldId) {
        // Only field id 0 sets the flag and returns true; any other id leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotPasswordVMEmail(com.gartevex.cloak.util.BindableString ForgotPasswordVMEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change during this pass sets fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ForgotPasswordVMErrorEmailGet = null;
        com.gartevex.cloak.util.BindableString ForgotPasswordVMEmail = null;
        com.gartevex.cloak.mvvm.viewmodels.ForgotPasswordViewModel forgotPasswordVM = mForgotPasswordVM;
        androidx.databinding.ObservableField<String> forgotPasswordVMErrorEmail = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only email changed, the mask is 0x2, 0x2 & 0xd is 0 and this block is
            // skipped, while 0x2 & 0xe is 2 and the email block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (forgotPasswordVM != null) {
                    // read ForgotPasswordVM.errorEmail
                    forgotPasswordVMErrorEmail = forgotPasswordVM.errorEmail;
                }
                // Moves observer slot 0 to the current errorEmail, or to null when there is no
                // view model.
                updateRegistration(0, forgotPasswordVMErrorEmail);


                if (forgotPasswordVMErrorEmail != null) {
                    // read ForgotPasswordVM.errorEmail.get()
                    ForgotPasswordVMErrorEmailGet = forgotPasswordVMErrorEmail.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (forgotPasswordVM != null) {
                    // read ForgotPasswordVM.email
                    ForgotPasswordVMEmail = forgotPasswordVM.email;
                }
                // Moves observer slot 1 to the current email object.
                updateRegistration(1, ForgotPasswordVMEmail);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.bindEditText(this.etextEmail, ForgotPasswordVMEmail);
        }
        // Runs only on full invalidation, so the watcher is attached once rather than on every
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the on-text-changed slot is filled; before-change and after-change are passed
            // as null.
            TextViewBindingAdapter.setTextWatcher(this.etextEmail, null, mCallback17, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when the view model or its errorEmail field is null.
            com.gartevex.cloak.mvvm.util.BindingTools.setErrorMessage(this.textInputEmail, ForgotPasswordVMErrorEmailGet);
        }
    }
    /**
     * All arguments are unused; the view model is read once into a local and the call is skipped
     * when it is null.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // ForgotPasswordVM != null
        boolean ForgotPasswordVMJavaLangObjectNull = false;
        // ForgotPasswordVM
        com.gartevex.cloak.mvvm.viewmodels.ForgotPasswordViewModel forgotPasswordVM = mForgotPasswordVM;



        ForgotPasswordVMJavaLangObjectNull = (forgotPasswordVM) != (null);
        if (ForgotPasswordVMJavaLangObjectNull) {




            forgotPasswordVM.onEmailChange();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ForgotPasswordVM.errorEmail
        flag 1 (0x2L): ForgotPasswordVM.email
        flag 2 (0x4L): ForgotPasswordVM
        flag 3 (0x8L): null
    flag mapping end*/
}
