/*
 * Abstract binding for a login layout. It holds final references to a forgot-password button,
 * containers, email and password fields and their input layouts, plus the LoginViewModel, and
 * offers static inflate and bind factories that all use R.layout.activity_login. Overloads without
 * a component fill in DataBindingUtil's default one, and a concrete subclass supplies setLoginVm.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final Button buttonForgotPassword;

  public final ConstraintLayout container;

  public final LinearLayout containerEmail;

  public final LinearLayout containerPassword;

  public final TextInputEditText etextEmail;

  public final TextInputEditText etextPassword;

  public final TextInputLayout textInputEmail;

  public final TextInputLayout textInputPassword;

  /**
   * Holds null until the subclass's setLoginVm stores a model; getLoginVm returns it unchanged.
   */
  protected LoginViewModel mLoginVm;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonForgotPassword, ConstraintLayout container, LinearLayout containerEmail,
      LinearLayout containerPassword, TextInputEditText etextEmail, TextInputEditText etextPassword,
      TextInputLayout textInputEmail, TextInputLayout textInputPassword) {
    // _localFieldCount sizes the base class's table of observable registration slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForgotPassword = buttonForgotPassword;
    this.container = container;
    this.containerEmail = containerEmail;
    this.containerPassword = containerPassword;
    this.etextEmail = etextEmail;
    this.etextPassword = etextPassword;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
  }

  public abstract void setLoginVm(LoginViewModel loginVm);

  public LoginViewModel getLoginVm() {
    return mLoginVm;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as a child; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    // There is no parent, so the layout is inflated detached and without parent-derived layout
    // parameters.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(View view, Object component) {
    // The view must be the root of an inflated activity_login layout for the result to be this
    // binding type.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
