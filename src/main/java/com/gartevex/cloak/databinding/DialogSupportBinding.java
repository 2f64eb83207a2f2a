/*
 * Abstract binding for the dialog_support layout that exposes its single TextView and offers
 * static factories to get an instance, either by inflating the layout or by wrapping a view that
 * already exists. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass the layout id to ViewDataBinding so the
 * matching concrete subclass is built.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartevex.cloak.R;

public abstract class DialogSupportBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewSupport;

  protected DialogSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the concrete subclass passes the view it finds at binding slot 0.
    this.textViewSupport = textViewSupport;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_support; when attachToRoot is true the root view is also added to
    // root, otherwise root only supplies layout params.
    return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the root view of an existing dialog_support hierarchy; the cast is needed because the
    // base call returns a plain ViewDataBinding.
    return (DialogSupportBinding)bind(component, view, R.layout.dialog_support);
  }
}
