/*
 * Abstract binding for the item_header layout that exposes no view fields and holds two variables,
 * a SingleHeaderModel item and a SingleItemHeaderViewHolder. Their setters are abstract and left
 * to a concrete subclass, while the getters return the stored fields. The static inflate and bind
 * methods create or attach an instance, and the short overloads pass DataBindingUtil's default
 * component to the deprecated ones that name the layout.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.model.SingleHeaderModel;
import com.gartevex.cloak.ui.adapters.SingleItemHeaderViewHolder;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  protected SingleHeaderModel mItem;

  protected SingleItemHeaderViewHolder mViewModel;

  /**
   * Takes no view arguments, so callers reach this layout's views only through getRoot().
   */
  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SingleHeaderModel item);

  @Nullable
  public SingleHeaderModel getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable SingleItemHeaderViewHolder viewModel);

  @Nullable
  public SingleItemHeaderViewHolder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_header; when attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_header hierarchy; the base result is cast to this type.
    return (ItemHeaderBinding)bind(component, view, R.layout.item_header);
  }
}
