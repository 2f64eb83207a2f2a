/*
 * Exposes the add-network screen's button, divider and list as fields, and declares two layout
 * variables: a click listener and a divider decoration. The setters are abstract so the subclass
 * can store each value, mark its dirty bit and request a rebind, while the getters return the last
 * stored value. Instances come from inflate, which builds a new tree from
 * R.layout.activity_add_network, or from bind, which wraps an existing one.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.SingleClickListener;
import com.gartevex.cloak.ui.adapters.network.AddNetworkAdapter;

public abstract class ActivityAddNetworkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonNewTrustedNetwork;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through setClickListener and read back by getClickListener. It is null until a
   * value is set.
   */
  protected SingleClickListener mClickListener;

  /**
   * Written only through setDividerDecorator and null until set.
   */
  protected AddNetworkAdapter.NetworkDividerDecoration mDividerDecorator;

  protected ActivityAddNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonNewTrustedNetwork, View divider, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNewTrustedNetwork = buttonNewTrustedNetwork;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store the value and schedule a rebind. The new listener reaches the
   * button when the pending bindings run, not during this call.
   */
  public abstract void setClickListener(@Nullable SingleClickListener clickListener);

  @Nullable
  public SingleClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Follows the same contract as setClickListener: the decoration is applied to the RecyclerView
   * on the next binding pass.
   */
  public abstract void setDividerDecorator(@Nullable AddNetworkAdapter.NetworkDividerDecoration dividerDecorator);

  @Nullable
  public AddNetworkAdapter.NetworkDividerDecoration getDividerDecorator() {
    return mDividerDecorator;
  }

  @NonNull
  public static ActivityAddNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddNetworkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree that is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddNetworkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_network, null, false, component);
  }

  public static ActivityAddNetworkBinding bind(@NonNull View view) {
    // The view must come from activity_add_network, because that layout id selects the binding
    // built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddNetworkBinding)bind(component, view, R.layout.activity_add_network);
  }
}
