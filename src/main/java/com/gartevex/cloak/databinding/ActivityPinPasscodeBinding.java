/*
 * Gives typed access to a PIN entry screen made up of several views. These are a keypad with one
 * button per digit, backspace and done buttons with their containers and images, four code edit
 * texts and a title text. It also carries a PinPasscodeViewModel as a bindable variable.
 * getPinPasscodeVm reads it, and the abstract setPinPasscodeVm must be supplied by a concrete
 * subclass. Every static inflate and bind method settles on a component and hands
 * R.layout.activity_pin_passcode to ViewDataBinding, which creates the concrete binding. The
 * non-deprecated overloads only add DataBindingUtil's default component and forward to their
 * deprecated counterparts.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.PinPasscodeViewModel;

public abstract class ActivityPinPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton pinBackspaceButton;

  @NonNull
  public final FrameLayout pinBackspaceButtonContainer;

  /**
   * The code is shown across four separate fields, pinCode1EditText to pinCode4EditText, one per
   * position, not in a single text view.
   */
  @NonNull
  public final AppCompatEditText pinCode1EditText;

  @NonNull
  public final AppCompatEditText pinCode2EditText;

  @NonNull
  public final AppCompatEditText pinCode3EditText;

  @NonNull
  public final AppCompatEditText pinCode4EditText;

  @NonNull
  public final AppCompatButton pinDoneCodeButton;

  /**
   * Each digit from 0 to 9 has its own button field, so code reaches a key by its field name
   * rather than by an index.
   */
  @NonNull
  public final AppCompatButton pinNumber0Button;

  @NonNull
  public final AppCompatButton pinNumber1Button;

  @NonNull
  public final AppCompatButton pinNumber2Button;

  @NonNull
  public final AppCompatButton pinNumber3Button;

  @NonNull
  public final AppCompatButton pinNumber4Button;

  @NonNull
  public final AppCompatButton pinNumber5Button;

  @NonNull
  public final AppCompatButton pinNumber6Button;

  @NonNull
  public final AppCompatButton pinNumber7Button;

  @NonNull
  public final AppCompatButton pinNumber8Button;

  @NonNull
  public final AppCompatButton pinNumber9Button;

  @NonNull
  public final FrameLayout pinOkButtonContainer;

  @NonNull
  public final ConstraintLayout pinPadContainer;

  @NonNull
  public final AppCompatImageView pinPasscodeBackspaceImage;

  @NonNull
  public final AppCompatImageView pinPasscodeDoneImage;

  @NonNull
  public final TextView pinTittleMessage;

  @Bindable
  protected PinPasscodeViewModel mPinPasscodeVm;

  /**
   * Stores the twenty-two views handed in by a subclass. Adding or removing an id in the layout
   * means changing this parameter list and the field list together. _localFieldCount is the number
   * of observable fields the subclass asks ViewDataBinding to watch.
   */
  protected ActivityPinPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton pinBackspaceButton, FrameLayout pinBackspaceButtonContainer,
      AppCompatEditText pinCode1EditText, AppCompatEditText pinCode2EditText,
      AppCompatEditText pinCode3EditText, AppCompatEditText pinCode4EditText,
      AppCompatButton pinDoneCodeButton, AppCompatButton pinNumber0Button,
      AppCompatButton pinNumber1Button, AppCompatButton pinNumber2Button,
      AppCompatButton pinNumber3Button, AppCompatButton pinNumber4Button,
      AppCompatButton pinNumber5Button, AppCompatButton pinNumber6Button,
      AppCompatButton pinNumber7Button, AppCompatButton pinNumber8Button,
      AppCompatButton pinNumber9Button, FrameLayout pinOkButtonContainer,
      ConstraintLayout pinPadContainer, AppCompatImageView pinPasscodeBackspaceImage,
      AppCompatImageView pinPasscodeDoneImage, TextView pinTittleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinBackspaceButton = pinBackspaceButton;
    this.pinBackspaceButtonContainer = pinBackspaceButtonContainer;
    this.pinCode1EditText = pinCode1EditText;
    this.pinCode2EditText = pinCode2EditText;
    this.pinCode3EditText = pinCode3EditText;
    this.pinCode4EditText = pinCode4EditText;
    this.pinDoneCodeButton = pinDoneCodeButton;
    this.pinNumber0Button = pinNumber0Button;
    this.pinNumber1Button = pinNumber1Button;
    this.pinNumber2Button = pinNumber2Button;
    this.pinNumber3Button = pinNumber3Button;
    this.pinNumber4Button = pinNumber4Button;
    this.pinNumber5Button = pinNumber5Button;
    this.pinNumber6Button = pinNumber6Button;
    this.pinNumber7Button = pinNumber7Button;
    this.pinNumber8Button = pinNumber8Button;
    this.pinNumber9Button = pinNumber9Button;
    this.pinOkButtonContainer = pinOkButtonContainer;
    this.pinPadContainer = pinPadContainer;
    this.pinPasscodeBackspaceImage = pinPasscodeBackspaceImage;
    this.pinPasscodeDoneImage = pinPasscodeDoneImage;
    this.pinTittleMessage = pinTittleMessage;
  }

  /**
   * Gets the pinPasscodeVm
   */
  public PinPasscodeViewModel getPinPasscodeVm() {
    // Returns the field as it is stored, which is null until a subclass has written it.
    return mPinPasscodeVm;
  }

  /**
   * Sets the pinPasscodeVm
   */
  public abstract void setPinPasscodeVm(PinPasscodeViewModel pinPasscodeVm);

  @NonNull
  public static ActivityPinPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @UiThread
  public static ActivityPinPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout takes its layout parameters from root and is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityPinPasscodeBinding>inflateInternal(inflater, R.layout.activity_pin_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @UiThread
  public static ActivityPinPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are inflated detached and the caller must add
    // the root view itself.
    return ViewDataBinding.<ActivityPinPasscodeBinding>inflateInternal(inflater, R.layout.activity_pin_passcode, null, false, component);
  }

  @NonNull
  public static ActivityPinPasscodeBinding bind(@NonNull View root) {
    // Binds a view tree that is already inflated instead of inflating a new one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @Nullable
  @UiThread
  public static ActivityPinPasscodeBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast expects root to have been inflated from activity_pin_passcode.
    return (ActivityPinPasscodeBinding)ViewDataBinding.bind(component, root, R.layout.activity_pin_passcode);
  }
}
