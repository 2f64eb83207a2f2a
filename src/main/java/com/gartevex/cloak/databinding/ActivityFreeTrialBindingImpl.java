/*
 * Connects a free-trial sign-up screen to a FreeTrialViewModel. The screen has three text fields
 * (email, password, confirm password), each with a clear button and an error layout, plus a
 * disclaimer text. Changes in the view model's observables set bits in mDirtyFlags and schedule a
 * rebind; executeBindings then snapshots the bits and refreshes only the views whose sources
 * changed. Input flows the other way through the text-watcher and click wrappers, which pass a
 * source id into the two callback methods; these call the matching view-model method when a view
 * model is set. Bit 0x400 drives the one-time setup of the listeners and the disclaimer.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartevex.cloak.R;
import com.gartevex.cloak.generated.callback.OnClickListener;
import com.gartevex.cloak.generated.callback.OnTextChanged;
import com.gartevex.cloak.mvvm.util.BindingTools;
import com.gartevex.cloak.mvvm.viewmodels.FreeTrialViewModel;
import com.gartevex.cloak.util.BindableString;

/**
 * Implements both listener interfaces so that each OnTextChanged or OnClickListener wrapper built
 * in the constructor can call back into this object with its own source id.
 */
public class ActivityFreeTrialBindingImpl extends ActivityFreeTrialBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expressions, with their slots in the bindings array
     * (11 and 12), so mapBindings fills those slots as well as the tagged ones.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.check_newsletter, 11);
        sViewsWithIds.put(R.id.text_t_and_c, 12);
    }
    // views
    private final ScrollView mboundView0;
    /**
     * The disclaimer text view, written once during the first pass and not again on view-model
     * changes.
     */
    private final TextView mboundView10;
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mCallback8;
    /**
     * The switch case is picked by the source id given at construction, not by the field's number:
     * mCallback8 carries 5 (confirm password text), mCallback6 carries 3 and mCallback4 carries 1;
     * the click wrappers mCallback9, mCallback7 and mCallback5 carry 6, 4 and 2.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback6;
    private final TextViewBindingAdapter.OnTextChanged mCallback4;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;

    public ActivityFreeTrialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns a 13-slot array: bound views in slots 0 to 10
        // plus the two id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFreeTrialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable registration slots, one for each of flag bits 0 to 8;
        // the casts fix which array slot feeds which view field of the base class.
        super(bindingComponent, root, 9
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[12]
            );
        // The layout's binding tags were only needed so mapBindings could find these views;
        // clearing them leaves the tags free for other use.
        this.buttonClearConfirmPassword.setTag(null);
        this.buttonClearEmail.setTag(null);
        this.buttonClearPassword.setTag(null);
        this.etextConfirmPassword.setTag(null);
        this.etextEmail.setTag(null);
        this.etextPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.textConfirmPassword.setTag(null);
        this.textInputEmail.setTag(null);
        this.textInputPassword.setTag(null);
        // Links the root view to this binding so that it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnTextChanged(this, 5);
        mCallback6 = new OnTextChanged(this, 3);
        mCallback4 = new OnTextChanged(this, 1);
        mCallback9 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 2);
        // Runs last so the first pass finds every listener wrapper already built, because that
        // pass attaches them under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x400 is contained in every mask in
                // executeBindings (0x601 through 0x700), so it alone re-reads all nine
                // observables, re-attaches the listeners and resets the disclaimer, and any other
                // pending bits add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending, and there are no included child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only this single variable id is accepted; any other id returns false, so the caller
            // knows this layout has no such variable. A value of the wrong type fails at the cast.
            if (8 == variableId) {
                setFreeTrialVm((FreeTrialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFreeTrialVm(FreeTrialViewModel FreeTrialVm) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new model. Bit 0x200 is in every executeBindings mask, so a new model, or null,
        // re-registers all nine observables; with null, errors become null and clear buttons GONE.
        this.mFreeTrialVm = FreeTrialVm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // 8 is the binding id of freeTrialVm
        notifyPropertyChanged(8);
        // Schedules executeBindings; several changes made before it runs are merged into one pass
        // through the accumulated bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used with updateRegistration in executeBindings, and
        // slot n marks bit 1<<n. For example, the password BindableString is registered at slot 4,
        // and its change sets 0x10. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFreeTrialVmErrorPassword((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFreeTrialVmErrorEmail((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFreeTrialVmIsDeleteConfirmPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFreeTrialVmErrorConfirmPassword((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFreeTrialVmPassword((BindableString) object, fieldId);
            case 5 :
                return onChangeFreeTrialVmConfirmPassword((BindableString) object, fieldId);
            case 6 :
                return onChangeFreeTrialVmIsDeletePassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFreeTrialVmEmail((BindableString) object, fieldId);
            case 8 :
                return onChangeFreeTrialVmIsDeleteEmail((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 8 marks nothing and asks for no rebind.
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeFreeTrialVmErrorPassword(androidx.databinding.ObservableField<String> FreeTrialVmErrorPassword, int fieldId) {
        // A notification for a specific property id is ignored and returns false, so no rebind
        // follows; only the whole-object case marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeTrialVmErrorEmail(androidx.databinding.ObservableField<String> FreeTrialVmErrorEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeTrialVmIsDeleteConfirmPassword(androidx.databinding.ObservableBoolean FreeTrialVmIsDeleteConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeTrialVmErrorConfirmPassword(androidx.databinding.ObservableField<String> FreeTrialVmErrorConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeTrialVmPassword(BindableString FreeTrialVmPassword, int fieldId) {
        // The BindableString must report its changes with id 0; any other id leaves the password
        // field's binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeTrialVmConfirmPassword(BindableString FreeTrialVmConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeTrialVmIsDeletePassword(androidx.databinding.ObservableBoolean FreeTrialVmIsDeletePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeTrialVmEmail(BindableString FreeTrialVmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeTrialVmIsDeleteEmail(androidx.databinding.ObservableBoolean FreeTrialVmIsDeleteEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> FreeTrialVmErrorPassword = null;
        String FreeTrialVmErrorPasswordGet = null;
        androidx.databinding.ObservableField<String> FreeTrialVmErrorEmail = null;
        String FreeTrialVmErrorEmailGet = null;
        androidx.databinding.ObservableBoolean FreeTrialVmIsDeleteConfirmPassword = null;
        boolean FreeTrialVmIsDeleteConfirmPasswordGet = false;
        int FreeTrialVmIsDeleteConfirmPasswoFreeTrialVmViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<String> FreeTrialVmErrorConfirmPassword = null;
        String FreeTrialVmErrorConfirmPasswordGet = null;
        BindableString FreeTrialVmPassword = null;
        BindableString FreeTrialVmConfirmPassword = null;
        androidx.databinding.ObservableBoolean FreeTrialVmIsDeletePassword = null;
        boolean FreeTrialVmIsDeletePasswordGet = false;
        int FreeTrialVmIsDeletePasswoFreeTrialVmViewVISIBLEViewGONE = 0;
        BindableString FreeTrialVmEmail = null;
        androidx.databinding.ObservableBoolean FreeTrialVmIsDeleteEmail = null;
        boolean FreeTrialVmIsDeleteEmailGet = false;
        int FreeTrialVmIsDeleteEmailFreeTrialVmViewVISIBLEViewGONE = 0;
        // The model is read once into a local. When it is null, every observable below stays null:
        // updateRegistration then drops the old listener, error texts are null and clear buttons
        // become GONE.
        FreeTrialViewModel FreeTrialVm = mFreeTrialVm;

        // Mask 0x601 is this block's own bit 0x1, the view-model bit 0x200 and the first-pass bit
        // 0x400; each block below repeats this pattern with its own bit. For example, on the first
        // pass 0x400 & 0x601 = 0x400, which is non-zero.
        if ((dirtyFlags & 0x601L) != 0) {

                if (FreeTrialVm != null) {
                    // read FreeTrialVm.errorPassword
                    FreeTrialVmErrorPassword = FreeTrialVm.errorPassword;
                }
                // Moves the listener in slot 0 onto the current observable, or removes it when
                // that is null, so later changes reach onFieldChange with localFieldId 0.
                updateRegistration(0, FreeTrialVmErrorPassword);


                if (FreeTrialVmErrorPassword != null) {
                    // read FreeTrialVm.errorPassword.get()
                    FreeTrialVmErrorPasswordGet = FreeTrialVmErrorPassword.get();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (FreeTrialVm != null) {
                    // read FreeTrialVm.errorEmail
                    FreeTrialVmErrorEmail = FreeTrialVm.errorEmail;
                }
                updateRegistration(1, FreeTrialVmErrorEmail);


                if (FreeTrialVmErrorEmail != null) {
                    // read FreeTrialVm.errorEmail.get()
                    FreeTrialVmErrorEmailGet = FreeTrialVmErrorEmail.get();
                }
        }
        // Visibility is derived as true → VISIBLE, while false or a missing observable gives GONE,
        // so the clear-confirm button stays hidden without a model.
        if ((dirtyFlags & 0x604L) != 0) {

                if (FreeTrialVm != null) {
                    // read FreeTrialVm.isDeleteConfirmPassword
                    FreeTrialVmIsDeleteConfirmPassword = FreeTrialVm.isDeleteConfirmPassword;
                }
                updateRegistration(2, FreeTrialVmIsDeleteConfirmPassword);


                if (FreeTrialVmIsDeleteConfirmPassword != null) {
                    // read FreeTrialVm.isDeleteConfirmPassword.get()
                    FreeTrialVmIsDeleteConfirmPasswordGet = FreeTrialVmIsDeleteConfirmPassword.get();
                }
            if((dirtyFlags & 0x604L) != 0) {
                if(FreeTrialVmIsDeleteConfirmPasswordGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read FreeTrialVm.isDeleteConfirmPassword.get() ? View.VISIBLE : View.GONE
                FreeTrialVmIsDeleteConfirmPasswoFreeTrialVmViewVISIBLEViewGONE = FreeTrialVmIsDeleteConfirmPasswordGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (FreeTrialVm != null) {
                    // read FreeTrialVm.errorConfirmPassword
                    FreeTrialVmErrorConfirmPassword = FreeTrialVm.errorConfirmPassword;
                }
                updateRegistration(3, FreeTrialVmErrorConfirmPassword);


                if (FreeTrialVmErrorConfirmPassword != null) {
                    // read FreeTrialVm.errorConfirmPassword.get()
                    FreeTrialVmErrorConfirmPasswordGet = FreeTrialVmErrorConfirmPassword.get();
                }
        }
        // The text fields' BindableStrings are only registered here, with no get(); their contents
        // are applied by BindingTools.bindEditText further down.
        if ((dirtyFlags & 0x610L) != 0) {

                if (FreeTrialVm != null) {
                    // read FreeTrialVm.password
                    FreeTrialVmPassword = FreeTrialVm.password;
                }
                updateRegistration(4, FreeTrialVmPassword);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (FreeTrialVm != null) {
                    // read FreeTrialVm.confirmPassword
                    FreeTrialVmConfirmPassword = FreeTrialVm.confirmPassword;
                }
                updateRegistration(5, FreeTrialVmConfirmPassword);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (FreeTrialVm != null) {
                    // read FreeTrialVm.isDeletePassword
                    FreeTrialVmIsDeletePassword = FreeTrialVm.isDeletePassword;
                }
                updateRegistration(6, FreeTrialVmIsDeletePassword);


                if (FreeTrialVmIsDeletePassword != null) {
                    // read FreeTrialVm.isDeletePassword.get()
                    FreeTrialVmIsDeletePasswordGet = FreeTrialVmIsDeletePassword.get();
                }
            if((dirtyFlags & 0x640L) != 0) {
                if(FreeTrialVmIsDeletePasswordGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read FreeTrialVm.isDeletePassword.get() ? View.VISIBLE : View.GONE
                FreeTrialVmIsDeletePasswoFreeTrialVmViewVISIBLEViewGONE = FreeTrialVmIsDeletePasswordGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (FreeTrialVm != null) {
                    // read FreeTrialVm.email
                    FreeTrialVmEmail = FreeTrialVm.email;
                }
                updateRegistration(7, FreeTrialVmEmail);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (FreeTrialVm != null) {
                    // read FreeTrialVm.isDeleteEmail
                    FreeTrialVmIsDeleteEmail = FreeTrialVm.isDeleteEmail;
                }
                updateRegistration(8, FreeTrialVmIsDeleteEmail);


                if (FreeTrialVmIsDeleteEmail != null) {
                    // read FreeTrialVm.isDeleteEmail.get()
                    FreeTrialVmIsDeleteEmailGet = FreeTrialVmIsDeleteEmail.get();
                }
            if((dirtyFlags & 0x700L) != 0) {
                if(FreeTrialVmIsDeleteEmailGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read FreeTrialVm.isDeleteEmail.get() ? View.VISIBLE : View.GONE
                FreeTrialVmIsDeleteEmailFreeTrialVmViewVISIBLEViewGONE = FreeTrialVmIsDeleteEmailGet ? View.VISIBLE : View.GONE;
        }
        // Bit 0x400 is set only by invalidateAll, so the listeners and the disclaimer are set up
        // on the first pass and again only on a later invalidateAll, never on a plain model
        // change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buttonClearConfirmPassword.setOnClickListener(mCallback9);
            this.buttonClearEmail.setOnClickListener(mCallback5);
            this.buttonClearPassword.setOnClickListener(mCallback7);
            // Only the on-text-changed slot gets a wrapper; the before, after and
            // attribute-changed hooks are left null. Each edit therefore fires the callback with
            // that field's source id.
            TextViewBindingAdapter.setTextWatcher(this.etextConfirmPassword, null, mCallback8, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etextEmail, null, mCallback4, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etextPassword, null, mCallback6, null, null);

                // The disclaimer string is formatted with the app's display name as its argument,
                // taken from resources and not from the view model.
                TextViewBindingAdapter.setText(mboundView10, mboundView10.getResources().getString(R.string.msg_text_terms_conditions_disclaimer, mboundView10.getResources().getString(R.string.app_show_name)));
        }
        // Each view is written under the same mask used when its value was read, so the local
        // holds a fresh value whenever the write runs.
        if ((dirtyFlags & 0x604L) != 0) {

            this.buttonClearConfirmPassword.setVisibility(FreeTrialVmIsDeleteConfirmPasswoFreeTrialVmViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.buttonClearEmail.setVisibility(FreeTrialVmIsDeleteEmailFreeTrialVmViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.buttonClearPassword.setVisibility(FreeTrialVmIsDeletePasswoFreeTrialVmViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Receives the BindableString itself, or null when there is no model or the field is
            // missing.
            BindingTools.bindEditText(this.etextConfirmPassword, FreeTrialVmConfirmPassword);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            BindingTools.bindEditText(this.etextEmail, FreeTrialVmEmail);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            BindingTools.bindEditText(this.etextPassword, FreeTrialVmPassword);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Receives null when the model, the error observable or its value is missing.
            BindingTools.setErrorMessage(this.textConfirmPassword, FreeTrialVmErrorConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            BindingTools.setErrorMessage(this.textInputEmail, FreeTrialVmErrorEmailGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            BindingTools.setErrorMessage(this.textInputPassword, FreeTrialVmErrorPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The changed text and its offsets are not passed on; the view model learns only that a
        // change happened and which field it came from (5 confirm password, 3 password, 1 email).
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // freeTrialVm != null
                boolean freeTrialVmJavaLangObjectNull = false;
                // freeTrialVm
                FreeTrialViewModel freeTrialVm = mFreeTrialVm;

                freeTrialVmJavaLangObjectNull = (freeTrialVm) != (null);
                if (freeTrialVmJavaLangObjectNull) {

                    // While no view model is set, typing reaches no handler and is simply dropped.
                    freeTrialVm.onPasswordConfirmChange();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // freeTrialVm != null
                boolean freeTrialVmJavaLangObjectNull = false;
                // freeTrialVm
                FreeTrialViewModel freeTrialVm = mFreeTrialVm;

                freeTrialVmJavaLangObjectNull = (freeTrialVm) != (null);
                if (freeTrialVmJavaLangObjectNull) {

                    freeTrialVm.onPasswordChange();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // freeTrialVm != null
                boolean freeTrialVmJavaLangObjectNull = false;
                // freeTrialVm
                FreeTrialViewModel freeTrialVm = mFreeTrialVm;

                freeTrialVmJavaLangObjectNull = (freeTrialVm) != (null);
                if (freeTrialVmJavaLangObjectNull) {

                    freeTrialVm.onEmailChange();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The clicked view is ignored; source ids 6, 4 and 2 select the confirm-password, password
        // and email clear actions. With a null model a click does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // freeTrialVm != null
                boolean freeTrialVmJavaLangObjectNull = false;
                // freeTrialVm
                FreeTrialViewModel freeTrialVm = mFreeTrialVm;

                freeTrialVmJavaLangObjectNull = (freeTrialVm) != (null);
                if (freeTrialVmJavaLangObjectNull) {

                    freeTrialVm.onConfirmPasswordDelete();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // freeTrialVm != null
                boolean freeTrialVmJavaLangObjectNull = false;
                // freeTrialVm
                FreeTrialViewModel freeTrialVm = mFreeTrialVm;

                freeTrialVmJavaLangObjectNull = (freeTrialVm) != (null);
                if (freeTrialVmJavaLangObjectNull) {

                    freeTrialVm.onPasswordDelete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // freeTrialVm != null
                boolean freeTrialVmJavaLangObjectNull = false;
                // freeTrialVm
                FreeTrialViewModel freeTrialVm = mFreeTrialVm;

                freeTrialVmJavaLangObjectNull = (freeTrialVm) != (null);
                if (freeTrialVmJavaLangObjectNull) {

                    freeTrialVm.onEmailDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freeTrialVm.errorPassword
        flag 1 (0x2L): freeTrialVm.errorEmail
        flag 2 (0x4L): freeTrialVm.isDeleteConfirmPassword
        flag 3 (0x8L): freeTrialVm.errorConfirmPassword
        flag 4 (0x10L): freeTrialVm.password
        flag 5 (0x20L): freeTrialVm.confirmPassword
        flag 6 (0x40L): freeTrialVm.isDeletePassword
        flag 7 (0x80L): freeTrialVm.email
        flag 8 (0x100L): freeTrialVm.isDeleteEmail
        flag 9 (0x200L): freeTrialVm
        flag 10 (0x400L): null
        flag 11 (0x800L): freeTrialVm.isDeleteConfirmPassword.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): freeTrialVm.isDeleteConfirmPassword.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): freeTrialVm.isDeleteEmail.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): freeTrialVm.isDeleteEmail.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): freeTrialVm.isDeletePassword.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): freeTrialVm.isDeletePassword.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
