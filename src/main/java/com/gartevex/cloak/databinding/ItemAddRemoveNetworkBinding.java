/*
 * Abstract binding for the item_add_remove_network layout, whose only view field is an
 * AppCompatButton. It holds three bindable variables: a drawable resource id, an SSID string and
 * an AddNetworkItemHolder. Their setters are abstract so the concrete subclass can mark each one
 * dirty and schedule a rebind, while the getters return the stored values. Static inflate and bind
 * methods create or attach instances, and the short overloads supply DataBindingUtil's default
 * component.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartevex.cloak.R;
import com.gartevex.cloak.ui.adapters.network.AddNetworkItemHolder;

public abstract class ItemAddRemoveNetworkBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null before setDrawable is called; the subclass unboxes it with safeUnbox,
   * which turns null into 0.
   */
  protected Integer mDrawable;

  protected String mSsid;

  /**
   * The subclass reads only its onClickItem listener.
   */
  protected AddNetworkItemHolder mViewModel;

  @NonNull
  public final AppCompatButton networkButton;

  protected ItemAddRemoveNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton networkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkButton = networkButton;
  }

  /**
   * The implementation stores the value in mDrawable before requesting a rebind, so getDrawable
   * reflects it at once.
   */
  public abstract void setDrawable(@Nullable Integer drawable);

  @Nullable
  public Integer getDrawable() {
    return mDrawable;
  }

  public abstract void setSsid(@Nullable String ssid);

  @Nullable
  public String getSsid() {
    return mSsid;
  }

  public abstract void setViewModel(@Nullable AddNetworkItemHolder viewModel);

  @Nullable
  public AddNetworkItemHolder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddRemoveNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddRemoveNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddRemoveNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddRemoveNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout; with attachToRoot true the root view is also added to root.
    return ViewDataBinding.<ItemAddRemoveNetworkBinding>inflateInternal(inflater, R.layout.item_add_remove_network, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddRemoveNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddRemoveNetworkBinding>inflateInternal(inflater, R.layout.item_add_remove_network, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddRemoveNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddRemoveNetworkBinding)bind(component, view, R.layout.item_add_remove_network);
  }
}
