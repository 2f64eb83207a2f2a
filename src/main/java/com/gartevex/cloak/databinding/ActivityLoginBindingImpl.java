/*
 * Binds the login screen's views to a LoginViewModel. Setting the view model, or a change in one
 * of its four observed fields, raises bits in mDirtyFlags; requestRebind then schedules
 * executeBindings, which takes and clears the mask and pushes only the matching values into the
 * views through BindingTools. Text edits flow back through two OnTextChanged callbacks that call
 * the view model's onEmailChange or onPasswordChange. mDirtyFlags is the only shared mutable
 * state, and it is read and written under the instance lock.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartevex.cloak.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding
        implements com.gartevex.cloak.generated.callback.OnTextChanged.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions: mapBindings places container_email at index
     * 6 and container_password at index 7 of the bindings array that the constructor hands to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_email, 6);
        sViewsWithIds.put(R.id.container_password, 7);
    }
    /**
     * Watcher for the password field, built with source id 2, while mCallback28 uses source id 1
     * for the email field; both route to _internalCallbackOnTextChanged, which switches on that
     * id.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback29;
    private final TextViewBindingAdapter.OnTextChanged mCallback28;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns 8 slots, one per view index 0 to
        // 7, filled from the layout and sViewsWithIds; sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can watch, matching local field ids 0
        // to 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // The tags were needed only to locate the views during mapBindings; they are reset once
        // the views are held in fields.
        this.buttonForgotPassword.setTag(null);
        this.container.setTag(null);
        this.etextEmail.setTag(null);
        this.etextPassword.setTag(null);
        this.textInputEmail.setTag(null);
        this.textInputPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.gartevex.cloak.generated.callback.OnTextChanged(this, 2);
        mCallback28 = new com.gartevex.cloak.generated.callback.OnTextChanged(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view, including
        // attaching the text watchers, which happens only under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every mask tested in executeBindings (0x31, 0x32,
                // 0x34, 0x30, 0x38, 0x20) includes it, so one pass rebinds every view, and
                // assigning instead of OR-ing loses nothing that 0x20 does not already cover.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some bit was set after the last executeBindings cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the loginVm variable
        if (10 == variableId) {
            setLoginVm((com.gartevex.cloak.mvvm.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVm(com.gartevex.cloak.mvvm.viewmodels.LoginViewModel LoginVm) {
        this.mLoginVm = LoginVm;
        synchronized(this) {
            // Bit 0x10 marks the view model itself as replaced; each field-specific mask in
            // executeBindings includes it, so a new view model rereads all four fields and
            // re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that loginVm changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 errorPassword, 1 password, 2
        // errorEmail, 3 email. Returning true reports that the change was recorded and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVmErrorPassword((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeLoginVmPassword((com.gartevex.cloak.util.BindableString) object, fieldId);
            case 2 :
                return onChangeLoginVmErrorEmail((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeLoginVmEmail((com.gartevex.cloak.util.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVmErrorPassword(androidx.databinding.ObservableField<Integer> LoginVmErrorPassword, int fieldId) {
        // fieldId 0 is data binding's id for a change to the whole observable, such as a new value
        // being set; only that case marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVmPassword(com.gartevex.cloak.util.BindableString LoginVmPassword, int fieldId) {
        // Bit 0x2 drives the password text binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVmErrorEmail(androidx.databinding.ObservableField<Integer> LoginVmErrorEmail, int fieldId) {
        // Bit 0x4 drives the email error message.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVmEmail(com.gartevex.cloak.util.BindableString LoginVmEmail, int fieldId) {
        // Bit 0x8 drives the email text binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a field change arriving while views
        // are being updated sets a fresh bit and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxLoginVmErrorEmail = 0;
        int loginVmErrorPasswordGet = 0;
        androidx.databinding.ObservableField<Integer> loginVmErrorEmail = null;
        com.gartevex.cloak.util.BindableString loginVmEmail = null;
        java.lang.String[] loginVmEmailAutoFillHint = null;
        androidx.databinding.ObservableField<Integer> loginVmErrorPassword = null;
        com.gartevex.cloak.mvvm.viewmodels.RxViewClickListener loginVmOnForgotPasswordListener = null;
        com.gartevex.cloak.mvvm.viewmodels.LoginViewModel loginVm = mLoginVm;
        com.gartevex.cloak.util.BindableString loginVmPassword = null;

        // 0x3f covers all six bits, so the view model is not read at all when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to errorPassword alone sets 0x1, so only the 0x31 branches run
            // here and below, and the password error is reapplied while the other views stay
            // untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (loginVm != null) {
                        // read LoginVm.errorPassword
                        loginVmErrorPassword = loginVm.errorPassword;
                    }
                    // Moves the observer on slot 0 to the current errorPassword field, so later
                    // sets on it reach onFieldChange.
                    updateRegistration(0, loginVmErrorPassword);
                    // safeUnbox turns a null Integer, including one caused by a missing view model
                    // or field, into 0 before it reaches setErrorMessage.
                    loginVmErrorPasswordGet = androidx.databinding.ViewDataBinding.safeUnbox(loginVmErrorPassword != null ? loginVmErrorPassword.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (loginVm != null) {
                        // read LoginVm.password
                        loginVmPassword = loginVm.password;
                    }
                    updateRegistration(1, loginVmPassword);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (loginVm != null) {
                        // read LoginVm.errorEmail
                        loginVmErrorEmail = loginVm.errorEmail;
                    }
                    updateRegistration(2, loginVmErrorEmail);
                    androidxDatabindingViewDataBindingSafeUnboxLoginVmErrorEmail = androidx.databinding.ViewDataBinding.safeUnbox(loginVmErrorEmail != null ? loginVmErrorEmail.get() : null);
            }
            // The forgot-password listener and autofill hints are plain reads, not observables, so
            // only a new view model or a full refresh (0x10 or 0x20) updates them.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (loginVm != null) {
                        // read LoginVm.onForgotPasswordListener
                        loginVmOnForgotPasswordListener = loginVm.onForgotPasswordListener;
                        // read LoginVm.getEmailAutoFillHint()
                        loginVmEmailAutoFillHint = loginVm.getEmailAutoFillHint();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (loginVm != null) {
                        // read LoginVm.email
                        loginVmEmail = loginVm.email;
                    }
                    updateRegistration(3, loginVmEmail);



            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.setOnClick(this.buttonForgotPassword, loginVmOnForgotPasswordListener);
            // setAutofillHints exists only from API 26; on older builds the hints are not applied.
            if (getBuildSdkInt() >= 26) {
                this.etextEmail.setAutofillHints(loginVmEmailAutoFillHint);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.bindEditText(this.etextEmail, loginVmEmail);
        }
        // Watchers are attached only on a full refresh because the callbacks read mLoginVm when
        // they fire, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etextEmail, null, mCallback28, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etextPassword, null, mCallback29, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.bindEditText(this.etextPassword, loginVmPassword);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.setErrorMessage(this.textInputEmail, androidxDatabindingViewDataBindingSafeUnboxLoginVmErrorEmail);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.setErrorMessage(this.textInputPassword, loginVmErrorPasswordGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId is the id the callback was built with: 1 for email, 2 for password. Each case
        // does nothing when no view model is set, and the text arguments are not passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginVm
                com.gartevex.cloak.mvvm.viewmodels.LoginViewModel loginVm = mLoginVm;
                // loginVm != null
                boolean loginVmJavaLangObjectNull = false;



                loginVmJavaLangObjectNull = (loginVm) != (null);
                if (loginVmJavaLangObjectNull) {



                    loginVm.onEmailChange();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginVm
                com.gartevex.cloak.mvvm.viewmodels.LoginViewModel loginVm = mLoginVm;
                // loginVm != null
                boolean loginVmJavaLangObjectNull = false;



                loginVmJavaLangObjectNull = (loginVm) != (null);
                if (loginVmJavaLangObjectNull) {



                    loginVm.onPasswordChange();
                }
                break;
            }
        }
    }
}
