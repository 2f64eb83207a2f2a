/*
 * Gives typed access to the analytics wizard layout's continue button, checkbox, header image and
 * title text. The constructor stores the views it is handed. inflate creates a new tree from
 * R.layout.activity_analytics_wizard and bind wraps an existing one, both through ViewDataBinding.
 * No layout variables are declared, so after creation the fields are only read.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.R;

public abstract class ActivityAnalyticsWizardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final CheckBox checkBoxAnalytics;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The parameter order must follow the field order. ActivityAnalyticsWizardBindingImpl passes
   * slots 4, 3, 2 and 1 in that order.
   */
  protected ActivityAnalyticsWizardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonContinue, CheckBox checkBoxAnalytics, ImageView header,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.checkBoxAnalytics = checkBoxAnalytics;
    this.header = header;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ActivityAnalyticsWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, like the other overloads that take no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalyticsWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false it stays detached, and
    // root, if given, only provides layout parameters.
    return (ActivityAnalyticsWizardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_analytics_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnalyticsWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalyticsWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller decides where the tree goes.
    return (ActivityAnalyticsWizardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_analytics_wizard, null, false, component);
  }

  public static ActivityAnalyticsWizardBinding bind(@NonNull View view) {
    // Valid only for a view inflated from activity_analytics_wizard, because that layout id
    // selects the binding returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalyticsWizardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnalyticsWizardBinding)bind(component, view, R.layout.activity_analytics_wizard);
  }
}
