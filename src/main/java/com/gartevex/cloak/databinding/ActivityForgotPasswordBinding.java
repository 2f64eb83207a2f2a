/*
 * Declares the forgot-password layout's binding, exposing the email container, its text field and
 * wrapping TextInputLayout, plus a ForgotPasswordViewModel variable. The setter for that variable
 * is abstract, so the subclass decides how storing it updates the views, while getForgotPasswordVM
 * returns the last value or null. The static inflate and bind overloads pass DataBindingUtil's
 * default component down to inflateInternal or the base bind with
 * R.layout.activity_forgot_password, casting the result to this type.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerEmail;

  @NonNull
  public final TextInputEditText etextEmail;

  @NonNull
  public final TextInputLayout textInputEmail;

  /**
   * Written by the subclass setter and read by getForgotPasswordVM.
   */
  protected ForgotPasswordViewModel mForgotPasswordVM;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerEmail, TextInputEditText etextEmail,
      TextInputLayout textInputEmail) {
    // _localFieldCount sizes the slots the subclass uses to observe fields of the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmail = containerEmail;
    this.etextEmail = etextEmail;
    this.textInputEmail = textInputEmail;
  }

  /**
   * Implementations must store the model in mForgotPasswordVM for the getter to return it.
   */
  public abstract void setForgotPasswordVM(@Nullable ForgotPasswordViewModel forgotPasswordVM);

  @Nullable
  public ForgotPasswordViewModel getForgotPasswordVM() {
    return mForgotPasswordVM;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the class registered for this layout id.
    return (ActivityForgotPasswordBinding)inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached view without parent layout params.
    return (ActivityForgotPasswordBinding)inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_forgot_password.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
