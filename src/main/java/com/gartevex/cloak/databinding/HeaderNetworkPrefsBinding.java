/*
 * Abstract binding for the header_network_prefs layout that holds direct references to its views,
 * so callers wire them through fields instead of looking them up by id. The views are three
 * SwitchCompat toggles, each with a title and a summary TextView, plus one RelativeLayout and one
 * LinearLayout. Instances come from the static inflate and bind methods. The overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated ones,
 * which pass the layout id to ViewDataBinding.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartevex.cloak.R;

public abstract class HeaderNetworkPrefsBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and each is assigned only in the constructor
   * below.
   */
  @NonNull
  public final RelativeLayout containerAutosecureNotification;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView summaryAutosecure;

  @NonNull
  public final TextView summaryAutosecureNotification;

  @NonNull
  public final TextView summaryTrustCellular;

  @NonNull
  public final SwitchCompat switchAutosecure;

  @NonNull
  public final SwitchCompat switchAutosecureNotification;

  @NonNull
  public final SwitchCompat switchTrustCellular;

  @NonNull
  public final TextView titleAutosecure;

  @NonNull
  public final TextView titleAutosecureNotification;

  @NonNull
  public final TextView titleTrustCellular;

  protected HeaderNetworkPrefsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerAutosecureNotification, LinearLayout filterContainer,
      TextView summaryAutosecure, TextView summaryAutosecureNotification,
      TextView summaryTrustCellular, SwitchCompat switchAutosecure,
      SwitchCompat switchAutosecureNotification, SwitchCompat switchTrustCellular,
      TextView titleAutosecure, TextView titleAutosecureNotification,
      TextView titleTrustCellular) {
    // The eleven view arguments arrive in alphabetical field order, which is not the order of
    // their binding slots; the subclass casts each slot to the matching type before calling here.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAutosecureNotification = containerAutosecureNotification;
    this.filterContainer = filterContainer;
    this.summaryAutosecure = summaryAutosecure;
    this.summaryAutosecureNotification = summaryAutosecureNotification;
    this.summaryTrustCellular = summaryTrustCellular;
    this.switchAutosecure = switchAutosecure;
    this.switchAutosecureNotification = switchAutosecureNotification;
    this.switchTrustCellular = switchTrustCellular;
    this.titleAutosecure = titleAutosecure;
    this.titleAutosecureNotification = titleAutosecureNotification;
    this.titleTrustCellular = titleTrustCellular;
  }

  @NonNull
  public static HeaderNetworkPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderNetworkPrefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderNetworkPrefsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNetworkPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_network_prefs; with attachToRoot true the root view is also added to root.
    return ViewDataBinding.<HeaderNetworkPrefsBinding>inflateInternal(inflater, R.layout.header_network_prefs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderNetworkPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<HeaderNetworkPrefsBinding>inflateInternal(inflater, R.layout.header_network_prefs, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HeaderNetworkPrefsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the base result is cast to this type.
    return (HeaderNetworkPrefsBinding)bind(component, view, R.layout.header_network_prefs);
  }
}
