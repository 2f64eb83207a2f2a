/*
 * Abstract binding for the free-trial screen. It holds final references to three clear buttons,
 * three email and password text fields with their input layouts, a newsletter checkbox and a terms
 * button, plus the FreeTrialViewModel. The static inflate and bind factories all resolve to the
 * activity_free_trial layout and cast the result to this type. Subclasses must implement
 * setFreeTrialVm, which fills mFreeTrialVm.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.FreeTrialViewModel;

/**
 * The view fields are set once in the constructor and marked non-null.
 */
public abstract class ActivityFreeTrialBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClearConfirmPassword;

  @NonNull
  public final ImageButton buttonClearEmail;

  @NonNull
  public final ImageButton buttonClearPassword;

  @NonNull
  public final AppCompatCheckBox checkNewsletter;

  @NonNull
  public final TextInputEditText etextConfirmPassword;

  @NonNull
  public final TextInputEditText etextEmail;

  @NonNull
  public final TextInputEditText etextPassword;

  @NonNull
  public final TextInputLayout textConfirmPassword;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final Button textTAndC;

  /**
   * Stays null until setFreeTrialVm is called; getFreeTrialVm returns it directly.
   */
  protected FreeTrialViewModel mFreeTrialVm;

  /**
   * The views must be passed in this exact order; the local field count goes to the superclass
   * unchanged.
   */
  protected ActivityFreeTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClearConfirmPassword, ImageButton buttonClearEmail,
      ImageButton buttonClearPassword, AppCompatCheckBox checkNewsletter,
      TextInputEditText etextConfirmPassword, TextInputEditText etextEmail,
      TextInputEditText etextPassword, TextInputLayout textConfirmPassword,
      TextInputLayout textInputEmail, TextInputLayout textInputPassword, Button textTAndC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClearConfirmPassword = buttonClearConfirmPassword;
    this.buttonClearEmail = buttonClearEmail;
    this.buttonClearPassword = buttonClearPassword;
    this.checkNewsletter = checkNewsletter;
    this.etextConfirmPassword = etextConfirmPassword;
    this.etextEmail = etextEmail;
    this.etextPassword = etextPassword;
    this.textConfirmPassword = textConfirmPassword;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.textTAndC = textTAndC;
  }

  /**
   * Implementations store the model in mFreeTrialVm.
   */
  public abstract void setFreeTrialVm(@Nullable FreeTrialViewModel freeTrialVm);

  @Nullable
  public FreeTrialViewModel getFreeTrialVm() {
    return mFreeTrialVm;
  }

  @NonNull
  public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout maps to this binding class.
    return (ActivityFreeTrialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_trial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false.
    return (ActivityFreeTrialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_trial, null, false, component);
  }

  public static ActivityFreeTrialBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so the cast applies to views of that layout.
    return (ActivityFreeTrialBinding)bind(component, view, R.layout.activity_free_trial);
  }
}
