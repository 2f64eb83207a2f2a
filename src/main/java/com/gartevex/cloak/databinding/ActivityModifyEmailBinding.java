/*
 * Declares the typed view fields and the modifyEmailVm variable for the activity_modify_email
 * layout, plus static inflate and bind entry points. Each entry point hands that layout id to
 * ViewDataBinding, which returns the binding object cast to this type. A concrete subclass
 * implements setModifyEmailVm, and getModifyEmailVm returns whatever is held in mModifyEmailVm.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.ModifyEmailViewModel;

public abstract class ActivityModifyEmailBinding extends ViewDataBinding {

    public final ImageButton buttonClearEmail;

    public final ImageButton buttonClearEmailConfirm;

    public final ImageButton buttonClearPassword;

    public final LinearLayout containerEmail;

    public final TextInputEditText etextEmail;

    public final TextInputEditText etextEmailConfirm;

    public final TextInputEditText etextPassword;

    public final TextInputLayout textInputEmail;

    public final TextInputLayout textInputEmailConfirm;

    public final TextInputLayout textInputPassword;

    /**
     * Protected so the implementing subclass can store the view model; it is null until one is
     * set.
     */
    protected ModifyEmailViewModel mModifyEmailVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * subclass may register.
     */
    protected ActivityModifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonClearEmail
        , ImageButton buttonClearEmailConfirm
        , ImageButton buttonClearPassword
        , LinearLayout containerEmail
        , TextInputEditText etextEmail
        , TextInputEditText etextEmailConfirm
        , TextInputEditText etextPassword
        , TextInputLayout textInputEmail
        , TextInputLayout textInputEmailConfirm
        , TextInputLayout textInputPassword
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClearEmail = buttonClearEmail;
        this.buttonClearEmailConfirm = buttonClearEmailConfirm;
        this.buttonClearPassword = buttonClearPassword;
        this.containerEmail = containerEmail;
        this.etextEmail = etextEmail;
        this.etextEmailConfirm = etextEmailConfirm;
        this.etextPassword = etextPassword;
        this.textInputEmail = textInputEmail;
        this.textInputEmailConfirm = textInputEmailConfirm;
        this.textInputPassword = textInputPassword;
    }

    public abstract void setModifyEmailVm(ModifyEmailViewModel modifyEmailVm);

    public ModifyEmailViewModel getModifyEmailVm() {
        return mModifyEmailVm;
    }

    /**
     * Overloads without a binding component use DataBindingUtil's default component.
     */
    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads taking an explicit component are deprecated; the cast holds because
     * inflateInternal is given activity_modify_email.
     */
    @Deprecated
    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityModifyEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_email, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityModifyEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_email, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to a view that is already inflated from activity_modify_email instead of inflating a
     * new one.
     */
    public static ActivityModifyEmailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyEmailBinding bind(View view, Object bindingComponent) {
        return (ActivityModifyEmailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_modify_email);
    }
}
