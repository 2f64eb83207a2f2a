/*
 * Binds a four-box PIN entry screen to a PinPasscodeViewModel in both directions. The view model's
 * four ObservableField<String> values are copied into the four edit texts, and text typed into
 * those boxes is written back through the InverseBindingListener fields. Ten digit-button
 * listeners are built once and all route through _internalCallbackOnClick to the view model's
 * onClick. Changes become bits in mDirtyFlags, which onFieldChange and setPinPasscodeVm set and
 * requestRebind schedules. executeBindings then takes and clears those bits and refreshes only the
 * views they cover.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.PinPasscodeViewModel;

public class ActivityPinPasscodeBindingImpl extends ActivityPinPasscodeBinding implements com.gartevex.cloak.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to fixed slots 15 to 21 of the
     * bindings array; slots 0 to 14 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pinTittleMessage, 15);
        sViewsWithIds.put(R.id.pin_backspace_button_container, 16);
        sViewsWithIds.put(R.id.pinPasscodeBackspaceImage, 17);
        sViewsWithIds.put(R.id.pinBackspaceButton, 18);
        sViewsWithIds.put(R.id.pin_ok_button_container, 19);
        sViewsWithIds.put(R.id.pinPasscodeDoneImage, 20);
        sViewsWithIds.put(R.id.pinDoneCodeButton, 21);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener pinCode1EditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when pinCode1EditText's text changes: it reads the current text and stores it in
        // the view model's pinEditText1, doing nothing when either the model or that field is
        // null. The set call makes the field report to onFieldChange, which marks bit 0x1 and
        // schedules a rebind; TextViewBindingAdapter.setText then finds the box already holding
        // that text and leaves it alone, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of pinPasscodeVm.pinEditText1
            //         is pinPasscodeVm.pinEditText1.b(callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(pinCode1EditText);
            // localize variables for thread safety
            // pinPasscodeVm
            PinPasscodeViewModel pinPasscodeVm = mPinPasscodeVm;
            // pinPasscodeVm.pinEditText1
            androidx.databinding.ObservableField<String> pinPasscodeVmPinEditText1 = null;
            // pinPasscodeVm != null
            boolean pinPasscodeVmJavaLangObjectNull = false;



            pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
            if (pinPasscodeVmJavaLangObjectNull) {


                pinPasscodeVmPinEditText1 = pinPasscodeVm.pinEditText1;

                boolean pinPasscodeVmPinEditText1JavaLangObjectNull = false;

                pinPasscodeVmPinEditText1JavaLangObjectNull = (pinPasscodeVmPinEditText1) != (null);
                if (pinPasscodeVmPinEditText1JavaLangObjectNull) {




                    pinPasscodeVmPinEditText1.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back for pinCode2EditText into pinEditText2; that field holds registration slot
     * 2, so its change sets bit 0x4.
     */
    private InverseBindingListener pinCode2EditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pinPasscodeVm.pinEditText2
            //         is pinPasscodeVm.pinEditText2.b(callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(pinCode2EditText);
            // localize variables for thread safety
            // pinPasscodeVm != null
            boolean pinPasscodeVmJavaLangObjectNull = false;
            // pinPasscodeVm
            PinPasscodeViewModel pinPasscodeVm = mPinPasscodeVm;
            // pinPasscodeVm.pinEditText2
            androidx.databinding.ObservableField<String> pinPasscodeVmPinEditText2 = null;



            pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
            if (pinPasscodeVmJavaLangObjectNull) {


                pinPasscodeVmPinEditText2 = pinPasscodeVm.pinEditText2;

                boolean pinPasscodeVmPinEditText2JavaLangObjectNull = false;

                pinPasscodeVmPinEditText2JavaLangObjectNull = (pinPasscodeVmPinEditText2) != (null);
                if (pinPasscodeVmPinEditText2JavaLangObjectNull) {




                    pinPasscodeVmPinEditText2.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes pinCode3EditText into pinEditText3, which holds registration slot 1, so its change
     * sets bit 0x2.
     */
    private InverseBindingListener pinCode3EditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pinPasscodeVm.pinEditText3
            //         is pinPasscodeVm.pinEditText3.b(callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(pinCode3EditText);
            // localize variables for thread safety
            // pinPasscodeVm
            PinPasscodeViewModel pinPasscodeVm = mPinPasscodeVm;
            // pinPasscodeVm.pinEditText3
            androidx.databinding.ObservableField<String> pinPasscodeVmPinEditText3 = null;
            // pinPasscodeVm != null
            boolean pinPasscodeVmJavaLangObjectNull = false;



            pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
            if (pinPasscodeVmJavaLangObjectNull) {


                pinPasscodeVmPinEditText3 = pinPasscodeVm.pinEditText3;

                boolean pinPasscodeVmPinEditText3JavaLangObjectNull = false;

                pinPasscodeVmPinEditText3JavaLangObjectNull = (pinPasscodeVmPinEditText3) != (null);
                if (pinPasscodeVmPinEditText3JavaLangObjectNull) {




                    pinPasscodeVmPinEditText3.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes pinCode4EditText into pinEditText4, slot 3, whose change sets bit 0x8.
     */
    private InverseBindingListener pinCode4EditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pinPasscodeVm.pinEditText4
            //         is pinPasscodeVm.pinEditText4.b(callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(pinCode4EditText);
            // localize variables for thread safety
            // pinPasscodeVm
            PinPasscodeViewModel pinPasscodeVm = mPinPasscodeVm;
            // pinPasscodeVm.pinEditText4
            androidx.databinding.ObservableField<String> pinPasscodeVmPinEditText4 = null;
            // pinPasscodeVm != null
            boolean pinPasscodeVmJavaLangObjectNull = false;



            pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
            if (pinPasscodeVmJavaLangObjectNull) {


                pinPasscodeVmPinEditText4 = pinPasscodeVm.pinEditText4;

                boolean pinPasscodeVmPinEditText4JavaLangObjectNull = false;

                pinPasscodeVmPinEditText4JavaLangObjectNull = (pinPasscodeVmPinEditText4) != (null);
                if (pinPasscodeVmPinEditText4JavaLangObjectNull) {




                    pinPasscodeVmPinEditText4.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Pending work as bits. Bits 0x1, 0x2, 0x4 and 0x8 mark a change in pinEditText1,
     * pinEditText3, pinEditText2 and pinEditText4, 0x10 a new view model, and 0x20 a full rebind
     * that also attaches listeners. Starting at -1 reports pending work until the constructor's
     * invalidateAll replaces it with 0x20. Every read and write happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    // Listeners
    private final android.view.View.OnClickListener mCallbackPinNumber0;
    /**
     * Each click listener is final and wraps this binding with a fixed source id, so the same
     * instances are reattached on every full rebind.
     */
    private final android.view.View.OnClickListener mCallbackPinNumber6;
    private final android.view.View.OnClickListener mCallbackPinNumber2;
    private final android.view.View.OnClickListener mCallbackPinNumber7;
    private final android.view.View.OnClickListener mCallbackPinNumber8;
    private final android.view.View.OnClickListener mCallbackPinNumber4;
    private final android.view.View.OnClickListener mCallbackPinNumber3;
    private final android.view.View.OnClickListener mCallbackPinNumber9;
    private final android.view.View.OnClickListener mCallbackPinNumber5;
    private final android.view.View.OnClickListener mCallbackPinNumber1;
    // Constructor
    public ActivityPinPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 22-slot array: slot 0 is the ConstraintLayout
        // pinPadContainer, slots 1 to 14 the edit texts and digit buttons, and 15 to 21 the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPinPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable registration slots, one per pinEditText
        // field, matching updateRegistration indexes 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        // mapBindings located these views by their layout tags; the tags are cleared now that the
        // views are held in fields.
        this.pinCode1EditText.setTag(null);
        this.pinCode2EditText.setTag(null);
        this.pinCode3EditText.setTag(null);
        this.pinCode4EditText.setTag(null);
        this.pinNumber0Button.setTag(null);
        this.pinNumber1Button.setTag(null);
        this.pinNumber2Button.setTag(null);
        this.pinNumber3Button.setTag(null);
        this.pinNumber4Button.setTag(null);
        this.pinNumber5Button.setTag(null);
        this.pinNumber6Button.setTag(null);
        this.pinNumber7Button.setTag(null);
        this.pinNumber8Button.setTag(null);
        this.pinNumber9Button.setTag(null);
        this.pinPadContainer.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // root view.
        setRootTag(root);
        // listeners
        mCallbackPinNumber0 = new com.gartevex.cloak.generated.callback.OnClickListener(this, 10);
        // Digits 1 to 9 use their own digit as source id and digit 0 uses 10, so the ids run from
        // 1 to 10 with none at 0.
        mCallbackPinNumber6 = new com.gartevex.cloak.generated.callback.OnClickListener(this, 6);
        mCallbackPinNumber2 = new com.gartevex.cloak.generated.callback.OnClickListener(this, 2);
        mCallbackPinNumber7 = new com.gartevex.cloak.generated.callback.OnClickListener(this, 7);
        mCallbackPinNumber8 = new com.gartevex.cloak.generated.callback.OnClickListener(this, 8);
        mCallbackPinNumber4 = new com.gartevex.cloak.generated.callback.OnClickListener(this, 4);
        mCallbackPinNumber3 = new com.gartevex.cloak.generated.callback.OnClickListener(this, 3);
        mCallbackPinNumber9 = new com.gartevex.cloak.generated.callback.OnClickListener(this, 9);
        mCallbackPinNumber5 = new com.gartevex.cloak.generated.callback.OnClickListener(this, 5);
        mCallbackPinNumber1 = new com.gartevex.cloak.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full rebind request, so the first executeBindings pass sets the
        // texts and attaches every watcher and click listener.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x20; every mask in executeBindings includes 0x20,
     * so this single bit still refreshes all four texts and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the initial -1 and the 0x20 left by
     * invalidateAll, until executeBindings zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 14, the same id setPinPasscodeVm announces through
     * notifyPropertyChanged; any other id returns false and is ignored. A non-null value of
     * another type for id 14 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setPinPasscodeVm((com.gartevex.cloak.mvvm.viewmodels.PinPasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking bit 0x10, so the next pass reads the new one. Bit 0x10 is in
     * all four text masks, so every box is refreshed and each field registration moves to the new
     * model's fields. With null, the next pass clears all four boxes and drops the field
     * registrations, and the write-back and click handlers do nothing.
     */
    public void setPinPasscodeVm(@Nullable com.gartevex.cloak.mvvm.viewmodels.PinPasscodeViewModel PinPasscodeVm) {
        this.mPinPasscodeVm = PinPasscodeVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot localFieldId to its handler; slot 1 holds
     * pinEditText3 and slot 2 holds pinEditText2, as set by the updateRegistration calls in
     * executeBindings. Unknown slots return false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePinPasscodeVmPinEditText1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePinPasscodeVmPinEditText3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePinPasscodeVmPinEditText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePinPasscodeVmPinEditText4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and zeroes them under the lock, so a change that arrives while
     * views are being updated sets fresh bits and gets its own pass. For example, a change to
     * pinEditText2 alone leaves 0x4, which matches 0x3f and 0x34 but not 0x31, 0x32, 0x38 or 0x20,
     * so only pinCode2EditText is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pinPasscodeVm.pinEditText1.a()
        java.lang.String pinPasscodeVmPinEditText1A = null;
        // pinPasscodeVm.pinEditText3.a()
        java.lang.String pinPasscodeVmPinEditText3A = null;
        // pinPasscodeVm.pinEditText2.a()
        java.lang.String pinPasscodeVmPinEditText2A = null;
        // pinPasscodeVm.pinEditText4.a()
        java.lang.String pinPasscodeVmPinEditText4A = null;
        // pinPasscodeVm.pinEditText1
        androidx.databinding.ObservableField<java.lang.String> pinPasscodeVmPinEditText1 = null;
        // pinPasscodeVm.pinEditText3
        androidx.databinding.ObservableField<java.lang.String> pinPasscodeVmPinEditText3 = null;
        // pinPasscodeVm.pinEditText2
        androidx.databinding.ObservableField<java.lang.String> pinPasscodeVmPinEditText2 = null;
        // pinPasscodeVm.pinEditText4
        androidx.databinding.ObservableField<java.lang.String> pinPasscodeVmPinEditText4 = null;
        // pinPasscodeVm
        PinPasscodeViewModel pinPasscodeVm = mPinPasscodeVm;

        // 0x3f is the union of every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0x1 plus the new-model and full-rebind bits; the field is looked up
            // again here because a new model brings a different ObservableField.
            if ((dirtyFlags & 0x31L) != 0) {

                if (pinPasscodeVm != null) {
                    // read pinPasscodeVm.pinEditText1
                    pinPasscodeVmPinEditText1 = pinPasscodeVm.pinEditText1;
                }
                // Called even when the field is null, so slot 0 always follows the current model's
                // field and a replaced field stops reporting to this binding.
                updateRegistration(0, pinPasscodeVmPinEditText1);


                if (pinPasscodeVmPinEditText1 != null) {
                    // read pinPasscodeVm.pinEditText1.a()
                    pinPasscodeVmPinEditText1A = pinPasscodeVmPinEditText1.get();
                }
            }
            // Same pattern for pinEditText3 under slot 1 and mask 0x32.
            if ((dirtyFlags & 0x32L) != 0) {
                if (pinPasscodeVm != null) {
                    // read pinPasscodeVm.pinEditText3
                    pinPasscodeVmPinEditText3 = pinPasscodeVm.pinEditText3;
                }
                updateRegistration(1, pinPasscodeVmPinEditText3);


                if (pinPasscodeVmPinEditText3 != null) {
                    // read pinPasscodeVm.pinEditText3.a()
                    pinPasscodeVmPinEditText3A = pinPasscodeVmPinEditText3.get();
                }
            }
            // Same pattern for pinEditText2 under slot 2 and mask 0x34.
            if ((dirtyFlags & 0x34L) != 0) {
                if (pinPasscodeVm != null) {
                    // read pinPasscodeVm.pinEditText2
                    pinPasscodeVmPinEditText2 = pinPasscodeVm.pinEditText2;
                }
                updateRegistration(2, pinPasscodeVmPinEditText2);


                if (pinPasscodeVmPinEditText2 != null) {
                    // read pinPasscodeVm.pinEditText2.a()
                    pinPasscodeVmPinEditText2A = pinPasscodeVmPinEditText2.get();
                }
            }
            // Same pattern for pinEditText4 under slot 3 and mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {
                if (pinPasscodeVm != null) {
                    // read pinPasscodeVm.pinEditText4
                    pinPasscodeVmPinEditText4 = pinPasscodeVm.pinEditText4;
                }
                updateRegistration(3, pinPasscodeVmPinEditText4);


                if (pinPasscodeVmPinEditText4 != null) {
                    // read pinPasscodeVm.pinEditText4.a()
                    pinPasscodeVmPinEditText4A = pinPasscodeVmPinEditText4.get();
                }
            }
        }
        // Written outside the read block, so a null model or field still reaches setText as null
        // and clears the box.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.pinCode1EditText, pinPasscodeVmPinEditText1A);
        }
        // Only a full rebind attaches listeners; a new view model alone does not need this, since
        // the handlers read mPinPasscodeVm each time they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            // The last argument ties each box to its InverseBindingListener so typing writes back
            // to the model; the three null callbacks add no other text hooks.
            TextViewBindingAdapter.setTextWatcher(this.pinCode1EditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinCode1EditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pinCode2EditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinCode2EditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pinCode3EditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinCode3EditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pinCode4EditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinCode4EditTextandroidTextAttrChanged);
            this.pinNumber0Button.setOnClickListener(mCallbackPinNumber0);
            this.pinNumber1Button.setOnClickListener(mCallbackPinNumber1);
            this.pinNumber2Button.setOnClickListener(mCallbackPinNumber2);
            this.pinNumber3Button.setOnClickListener(mCallbackPinNumber3);
            this.pinNumber4Button.setOnClickListener(mCallbackPinNumber4);
            this.pinNumber5Button.setOnClickListener(mCallbackPinNumber5);
            this.pinNumber6Button.setOnClickListener(mCallbackPinNumber6);
            this.pinNumber7Button.setOnClickListener(mCallbackPinNumber7);
            this.pinNumber8Button.setOnClickListener(mCallbackPinNumber8);
            this.pinNumber9Button.setOnClickListener(mCallbackPinNumber9);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.pinCode2EditText, pinPasscodeVmPinEditText2A);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.pinCode3EditText, pinPasscodeVmPinEditText3A);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.pinCode4EditText, pinPasscodeVmPinEditText4A);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pinPasscodeVm
        PinPasscodeViewModel pinPasscodeVm = mPinPasscodeVm;
        // pinPasscodeVm != null
        boolean pinPasscodeVmJavaLangObjectNull = false;



        // Called by each OnClickListener with the source id given in the constructor. Every case
        // from 1 to 10 forwards the clicked view to the model's onClick when a model is set, so
        // telling the digits apart rests on the view passed in; an id outside 1 to 10 does
        // nothing.
        switch(sourceId) {
            case 1: {
                pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
                if (pinPasscodeVmJavaLangObjectNull) {


                    pinPasscodeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
                if (pinPasscodeVmJavaLangObjectNull) {


                    pinPasscodeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
                if (pinPasscodeVmJavaLangObjectNull) {


                    pinPasscodeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
                if (pinPasscodeVmJavaLangObjectNull) {


                    pinPasscodeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
                if (pinPasscodeVmJavaLangObjectNull) {


                    pinPasscodeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
                if (pinPasscodeVmJavaLangObjectNull) {


                    pinPasscodeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
                if (pinPasscodeVmJavaLangObjectNull) {


                    pinPasscodeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
                if (pinPasscodeVmJavaLangObjectNull) {


                    pinPasscodeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
                if (pinPasscodeVmJavaLangObjectNull) {


                    pinPasscodeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                pinPasscodeVmJavaLangObjectNull = (pinPasscodeVm) != (null);
                if (pinPasscodeVmJavaLangObjectNull) {


                    pinPasscodeVm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports from set, marks bit 0x1
     * and returns true, which makes the base class schedule a rebind; any other fieldId is
     * ignored.
     */
    private  boolean onChangePinPasscodeVmPinEditText1(androidx.databinding.ObservableField<java.lang.String> PinPasscodeVmPinEditText1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for pinEditText3, registration slot 1.
     */
    private  boolean onChangePinPasscodeVmPinEditText3(androidx.databinding.ObservableField<java.lang.String> PinPasscodeVmPinEditText3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for pinEditText2, registration slot 2.
     */
    private  boolean onChangePinPasscodeVmPinEditText2(androidx.databinding.ObservableField<java.lang.String> PinPasscodeVmPinEditText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for pinEditText4, registration slot 3.
     */
    private  boolean onChangePinPasscodeVmPinEditText4(androidx.databinding.ObservableField<java.lang.String> PinPasscodeVmPinEditText4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
