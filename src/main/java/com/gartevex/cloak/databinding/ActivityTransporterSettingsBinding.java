/*
 * Declares the view fields and model variables for the transporter settings layout, along with the
 * static methods that inflate or bind that layout. A subclass constructor passes in views it has
 * already found and implements the two setters; the getters return whatever was last stored. Each
 * short inflate or bind overload calls a deprecated overload with DataBindingUtil's default
 * component, which then calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_transporter_settings.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.TransporterSettingsViewModel;

public abstract class ActivityTransporterSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentSelectedTargetTextView;

  @NonNull
  public final TextView currentSelectedTextView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Activity used as the pager binder; stored by the subclass setter, read back by getPagerBinder,
   * and possibly null.
   */
  protected CloakActivity mPagerBinder;

  protected TransporterSettingsViewModel mTransporterViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register; the
   * views are the ones found in the inflated layout.
   */
  protected ActivityTransporterSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentSelectedTargetTextView, TextView currentSelectedTextView,
      ViewPager pager, Toolbar searchToolbar, TabLayout slidingTabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentSelectedTargetTextView = currentSelectedTargetTextView;
    this.currentSelectedTextView = currentSelectedTextView;
    this.pager = pager;
    this.searchToolbar = searchToolbar;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, set its dirty flag and schedule a rebind.
   */
  public abstract void setPagerBinder(@Nullable CloakActivity pagerBinder);

  @Nullable
  public CloakActivity getPagerBinder() {
    return mPagerBinder;
  }

  public abstract void setTransporterViewModel(
      @Nullable TransporterSettingsViewModel transporterViewModel);

  @Nullable
  public TransporterSettingsViewModel getTransporterViewModel() {
    return mTransporterViewModel;
  }

  @NonNull
  public static ActivityTransporterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, the layout is inflated detached: root null and attachToRoot false.
   */
  @NonNull
  public static ActivityTransporterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityTransporterSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransporterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTransporterSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transporter_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransporterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTransporterSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transporter_settings, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransporterSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransporterSettingsBinding)bind(component, view, R.layout.activity_transporter_settings);
  }
}
