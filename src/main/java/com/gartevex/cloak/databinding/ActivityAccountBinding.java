/*
 * Holds typed references to the views of the account screen layout, so callers reach each widget
 * through a field instead of looking it up by id. Callers get an instance from a static inflate
 * method, which builds a new view tree from R.layout.activity_account, or from bind, which wraps a
 * view tree that already exists. Every route passes the same layout id to ViewDataBinding. The
 * constructor only stores the views it receives, while the base class keeps the root view and the
 * rebinding state.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.R;

/**
 * Abstract because ActivityAccountBindingImpl supplies the resolved views and the binding logic.
 * The public fields are final and stay fixed once the constructor has run.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerAccountEmail;

  @NonNull
  public final FrameLayout containerSwitch;

  @NonNull
  public final View planDetailBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchPasscode;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewAccountEmail;

  @NonNull
  public final TextView textViewExportPolicy;

  @NonNull
  public final TextView textViewLogout;

  @NonNull
  public final TextView textViewModifyEmail;

  @NonNull
  public final TextView textViewModifyPassword;

  @NonNull
  public final TextView textViewMoreSettings;

  @NonNull
  public final TextView textViewPlanDetail;

  @NonNull
  public final TextView textViewPlanMessage;

  @NonNull
  public final TextView textViewPlanSubtitle;

  @NonNull
  public final TextView textViewPlanTitle;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewPurchase;

  @NonNull
  public final TextView textViewRate;

  @NonNull
  public final TextView textViewSupport;

  @NonNull
  public final TextView textViewTermsOfService;

  @NonNull
  public final TextView textViewVersion;

  /**
   * Takes every view already resolved and assigns it to its field without any lookup. The argument
   * order must match the field list exactly, because many neighbouring parameters share the
   * TextView type and a swap would still compile.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerAccountEmail, FrameLayout containerSwitch, View planDetailBackground,
      ProgressBar progressBar, SwitchCompat switchPasscode, TextView textView2,
      TextView textViewAccountEmail, TextView textViewExportPolicy, TextView textViewLogout,
      TextView textViewModifyEmail, TextView textViewModifyPassword, TextView textViewMoreSettings,
      TextView textViewPlanDetail, TextView textViewPlanMessage, TextView textViewPlanSubtitle,
      TextView textViewPlanTitle, TextView textViewPrivacyPolicy, TextView textViewPurchase,
      TextView textViewRate, TextView textViewSupport, TextView textViewTermsOfService,
      TextView textViewVersion) {
    // The base class receives the binding component, the root view and the local field count
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAccountEmail = containerAccountEmail;
    this.containerSwitch = containerSwitch;
    this.planDetailBackground = planDetailBackground;
    this.progressBar = progressBar;
    this.switchPasscode = switchPasscode;
    this.textView2 = textView2;
    this.textViewAccountEmail = textViewAccountEmail;
    this.textViewExportPolicy = textViewExportPolicy;
    this.textViewLogout = textViewLogout;
    this.textViewModifyEmail = textViewModifyEmail;
    this.textViewModifyPassword = textViewModifyPassword;
    this.textViewMoreSettings = textViewMoreSettings;
    this.textViewPlanDetail = textViewPlanDetail;
    this.textViewPlanMessage = textViewPlanMessage;
    this.textViewPlanSubtitle = textViewPlanSubtitle;
    this.textViewPlanTitle = textViewPlanTitle;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewPurchase = textViewPurchase;
    this.textViewRate = textViewRate;
    this.textViewSupport = textViewSupport;
    this.textViewTermsOfService = textViewTermsOfService;
    this.textViewVersion = textViewVersion;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves like the deprecated one called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root may be null and only
    // supplies layout parameters.
    return (ActivityAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the result detached.
    return (ActivityAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, so the cast holds only for a view
    // inflated from R.layout.activity_account.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
