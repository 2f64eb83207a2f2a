/*
 * Abstract binding for the activity_modify_password layout. It holds the three password edit
 * texts, their TextInputLayouts and the ModifyPasswordViewModel variable, all supplied through the
 * constructor by the concrete binding subclass. The static inflate and bind methods create or
 * attach a binding for this layout through ViewDataBinding and cast the result to this type.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etextNewPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etextNewPasswordConfirm;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etextPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputNewPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputNewPasswordConfirm;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputPassword;
    @Bindable
    protected com.gartevex.cloak.mvvm.viewmodels.ModifyPasswordViewModel mModifyPasswordVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, passed through to
     * ViewDataBinding.
     */
    protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText etextNewPassword
        , com.google.android.material.textfield.TextInputEditText etextNewPasswordConfirm
        , com.google.android.material.textfield.TextInputEditText etextPassword
        , com.google.android.material.textfield.TextInputLayout textInputNewPassword
        , com.google.android.material.textfield.TextInputLayout textInputNewPasswordConfirm
        , com.google.android.material.textfield.TextInputLayout textInputPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etextNewPassword = etextNewPassword;
        this.etextNewPasswordConfirm = etextNewPasswordConfirm;
        this.etextPassword = etextPassword;
        this.textInputNewPassword = textInputNewPassword;
        this.textInputNewPasswordConfirm = textInputNewPasswordConfirm;
        this.textInputPassword = textInputPassword;
    }
    public abstract void setModifyPasswordVm(@Nullable com.gartevex.cloak.mvvm.viewmodels.ModifyPasswordViewModel modifyPasswordVm);

    @Nullable
    public com.gartevex.cloak.mvvm.viewmodels.ModifyPasswordViewModel getModifyPasswordVm() {
        return mModifyPasswordVm;
    }
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityModifyPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.gartevex.cloak.R.layout.activity_modify_password, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view is returned
        // unattached.
        return ((ActivityModifyPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.gartevex.cloak.R.layout.activity_modify_password, null, false, component));
    }
    public static ActivityModifyPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view to this layout id and casts the result to this binding
        // type.
        return (ActivityModifyPasswordBinding)bind(component, view, com.gartevex.cloak.R.layout.activity_modify_password);
    }
}
