/*
 * Declares the views and the view-model holder of the more-settings screen's binding. Also
 * provides static factories that either inflate R.layout.activity_more_settings or bind an
 * existing view, each returning the concrete binding.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.MoreSettingsViewModel;

public abstract class ActivityMoreSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView summaryAutosecure;

  @NonNull
  public final SwitchCompat switchAutosecure;

  @NonNull
  public final TextView textViewModifyPassword;

  @NonNull
  public final TextView textViewPurchase;

  @NonNull
  public final TextView themeDescriptionTextView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView titleAutosecure;

  /**
   * Holds the view model last passed to setAccountSettingsVm; the getter returns it as stored,
   * which is null until one is set.
   */
  protected MoreSettingsViewModel mAccountSettingsVm;

  /**
   * Each view argument goes into a final field. _localFieldCount tells the base class how many
   * observable slots the subclass uses.
   */
  protected ActivityMoreSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryAutosecure, SwitchCompat switchAutosecure,
      TextView textViewModifyPassword, TextView textViewPurchase,
      TextView themeDescriptionTextView, TextView themeTextView, TextView titleAutosecure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryAutosecure = summaryAutosecure;
    this.switchAutosecure = switchAutosecure;
    this.textViewModifyPassword = textViewModifyPassword;
    this.textViewPurchase = textViewPurchase;
    this.themeDescriptionTextView = themeDescriptionTextView;
    this.themeTextView = themeTextView;
    this.titleAutosecure = titleAutosecure;
  }

  /**
   * The implementing class stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setAccountSettingsVm(@Nullable MoreSettingsViewModel accountSettingsVm);

  @Nullable
  public MoreSettingsViewModel getAccountSettingsVm() {
    return mAccountSettingsVm;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMoreSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMoreSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_settings, null, false, component);
  }

  /**
   * Expects a view that is the root of activity_more_settings and binds it with the default
   * component.
   */
  public static ActivityMoreSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreSettingsBinding)bind(component, view, R.layout.activity_more_settings);
  }
}
