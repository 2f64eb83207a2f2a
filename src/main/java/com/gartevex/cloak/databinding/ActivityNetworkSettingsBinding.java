/*
 * Declares the network-settings screen's binding, which exposes a single RecyclerView and no
 * view-model variable. Also provides static factories that inflate
 * R.layout.activity_network_settings or bind an existing view.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.R;

public abstract class ActivityNetworkSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * Stores the only view field. In the concrete class, this RecyclerView is also the layout's root
   * view.
   */
  protected ActivityNetworkSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNetworkSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNetworkSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_settings, null, false, component);
  }

  /**
   * Expects the root of activity_network_settings and binds it with the default component.
   */
  public static ActivityNetworkSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNetworkSettingsBinding)bind(component, view, R.layout.activity_network_settings);
  }
}
