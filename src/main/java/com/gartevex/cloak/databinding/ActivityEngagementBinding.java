/*
 * Declares the engagement layout's binding, exposing its two buttons and header logo plus an
 * EntryViewModel variable. The setter for that variable is abstract, so the subclass decides how
 * setting it schedules a rebind. getEntryVM returns whatever was last stored, or null before any
 * set. The static inflate and bind overloads pass DataBindingUtil's default component down to
 * inflateInternal or the base bind with R.layout.activity_engagement, casting the result to this
 * type.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.EntryViewModel;

public abstract class ActivityEngagementBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFreeTrial;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ImageView imageHeaderLogo;

  /**
   * Stored here so getEntryVM can read it; the subclass setter writes it and marks it dirty.
   */
  protected EntryViewModel mEntryVM;

  protected ActivityEngagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFreeTrial, Button buttonLogin, ImageView imageHeaderLogo) {
    // _localFieldCount sizes the slots the subclass registers observables in; the implementation
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFreeTrial = buttonFreeTrial;
    this.buttonLogin = buttonLogin;
    this.imageHeaderLogo = imageHeaderLogo;
  }

  /**
   * Implementations must store the model in mEntryVM and request a rebind, or the views keep
   * showing the old values.
   */
  public abstract void setEntryVM(@Nullable EntryViewModel entryVM);

  @Nullable
  public EntryViewModel getEntryVM() {
    return mEntryVM;
  }

  @NonNull
  public static ActivityEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; the cast holds because inflateInternal
    // builds the class registered for this layout.
    return (ActivityEngagementBinding)inflateInternal(inflater, R.layout.activity_engagement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached view without parent layout params.
    return (ActivityEngagementBinding)inflateInternal(inflater, R.layout.activity_engagement, null, false, component);
  }

  public static ActivityEngagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEngagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_engagement.
    return (ActivityEngagementBinding)bind(component, view, R.layout.activity_engagement);
  }
}
