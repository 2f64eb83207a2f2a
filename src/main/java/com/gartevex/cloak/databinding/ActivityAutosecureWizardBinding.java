/*
 * Holds the autosecure wizard layout's two buttons, header image and two text views as fields. The
 * constructor stores the views it is handed. The static inflate methods create a tree from
 * R.layout.activity_autosecure_wizard, and bind wraps a tree that already exists. Each defers to
 * ViewDataBinding with that layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No layout variables are declared.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.R;

public abstract class ActivityAutosecureWizardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDisable;

  @NonNull
  public final Button buttonEnable;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView textViewMessage1;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Both Button parameters come first, in the same order as the fields. Swapping buttonDisable and
   * buttonEnable would still compile but would wire each field to the other view.
   */
  protected ActivityAutosecureWizardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDisable, Button buttonEnable, ImageView header,
      TextView textViewMessage1, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDisable = buttonDisable;
    this.buttonEnable = buttonEnable;
    this.header = header;
    this.textViewMessage1 = textViewMessage1;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ActivityAutosecureWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so all inflation follows one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutosecureWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root. With false, root may be null and only
    // provides layout parameters.
    return (ActivityAutosecureWizardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_autosecure_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutosecureWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutosecureWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree with no parent and no attaching.
    return (ActivityAutosecureWizardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_autosecure_wizard, null, false, component);
  }

  public static ActivityAutosecureWizardBinding bind(@NonNull View view) {
    // The view must be the root of activity_autosecure_wizard for the cast in the two-argument
    // bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutosecureWizardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view.
    return (ActivityAutosecureWizardBinding)bind(component, view, R.layout.activity_autosecure_wizard);
  }
}
