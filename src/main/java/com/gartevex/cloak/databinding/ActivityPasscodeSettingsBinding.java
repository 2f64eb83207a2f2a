/*
 * Gives typed access to the four views of the passcode settings layout: a PIN switch and a
 * fingerprint switch, each inside its own ConstraintLayout container. Every static inflate and
 * bind method settles on a component and then hands R.layout.activity_passcode_settings to
 * ViewDataBinding. ViewDataBinding builds the concrete binding, whose constructor stores the views
 * in the final fields. The non-deprecated overloads only add DataBindingUtil's default component
 * and forward to their deprecated counterparts.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartevex.cloak.R;

public abstract class ActivityPasscodeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fingerPrintContainer;

  @NonNull
  public final SwitchCompat fingerPrintSwitch;

  @NonNull
  public final SwitchCompat passcodePinSwitch;

  @NonNull
  public final ConstraintLayout pinSwitchContainer;

  /**
   * Receives views that the subclass has already found in the inflated tree. _localFieldCount
   * tells ViewDataBinding how many observable fields to watch; the subclass shown passes 0.
   */
  protected ActivityPasscodeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fingerPrintContainer, SwitchCompat fingerPrintSwitch,
      SwitchCompat passcodePinSwitch, ConstraintLayout pinSwitchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerPrintContainer = fingerPrintContainer;
    this.fingerPrintSwitch = fingerPrintSwitch;
    this.passcodePinSwitch = passcodePinSwitch;
    this.pinSwitchContainer = pinSwitchContainer;
  }

  @NonNull
  public static ActivityPasscodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, so callers need no component
    // of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @UiThread
  public static ActivityPasscodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout takes its layout parameters from root and is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityPasscodeSettingsBinding>inflateInternal(inflater, R.layout.activity_passcode_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasscodeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @UiThread
  public static ActivityPasscodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are inflated detached and the caller must add
    // the root view itself.
    return ViewDataBinding.<ActivityPasscodeSettingsBinding>inflateInternal(inflater, R.layout.activity_passcode_settings, null, false, component);
  }

  @NonNull
  public static ActivityPasscodeSettingsBinding bind(@NonNull View root) {
    // Binds a view tree that is already inflated instead of inflating a new one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @Nullable
  @UiThread
  public static ActivityPasscodeSettingsBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast expects root to have been inflated from activity_passcode_settings.
    return (ActivityPasscodeSettingsBinding)ViewDataBinding.bind(component, root, R.layout.activity_passcode_settings);
  }
}
