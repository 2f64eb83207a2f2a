/*
 * Declares the fingerprint layout's binding, exposing its image, two text views and the
 * ConstraintLayout, plus a FingerPrintViewModel variable. The variable's setter is abstract, so
 * the subclass decides how storing it triggers a rebind, while getFingerPrintVM returns the last
 * stored value or null. The static inflate and bind overloads supply DataBindingUtil's default
 * component and reach inflateInternal or the base bind with R.layout.activity_fingerprint, casting
 * the result.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.FingerPrintViewModel;

public abstract class ActivityFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fingerprintImageView;

  @NonNull
  public final TextView leyendTextView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView oneTouchTextView;

  /**
   * Written by the subclass setter and read by executeBindings and getFingerPrintVM.
   */
  protected FingerPrintViewModel mFingerPrintVM;

  protected ActivityFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fingerprintImageView, TextView leyendTextView, ConstraintLayout linearLayout,
      TextView oneTouchTextView) {
    // _localFieldCount sizes the observable slots; the implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprintImageView = fingerprintImageView;
    this.leyendTextView = leyendTextView;
    // linearLayout receives the ConstraintLayout the implementation maps from index 0, the layout
    // root.
    this.linearLayout = linearLayout;
    this.oneTouchTextView = oneTouchTextView;
  }

  /**
   * Implementations must store the model and request a rebind so the bound button picks it up.
   */
  public abstract void setFingerPrintVM(@Nullable FingerPrintViewModel fingerPrintVM);

  @Nullable
  public FingerPrintViewModel getFingerPrintVM() {
    return mFingerPrintVM;
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the class registered for this layout id.
    return (ActivityFingerprintBinding)inflateInternal(inflater, R.layout.activity_fingerprint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false yield a detached view without parent layout params.
    return (ActivityFingerprintBinding)inflateInternal(inflater, R.layout.activity_fingerprint, null, false, component);
  }

  public static ActivityFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_fingerprint.
    return (ActivityFingerprintBinding)bind(component, view, R.layout.activity_fingerprint);
  }
}
