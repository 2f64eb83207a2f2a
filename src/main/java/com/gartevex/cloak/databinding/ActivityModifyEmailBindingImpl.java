/*
 * Binds a ModifyEmailViewModel to the email-change layout in both directions. Each observable
 * field of the view model is registered under a local id 0–8, and a change to it sets one bit in
 * mDirtyFlags; executeBindings later reads only the fields whose bits are set and pushes them into
 * the edit texts, the error layouts and the clear buttons' visibility. User input flows back
 * through six callback objects, each tagged with a source id, which land in
 * _internalCallbackOnClick or _internalCallbackOnTextChanged and are forwarded to the view model
 * when one is set. mDirtyFlags is shared between the change callbacks and the binding pass, and
 * every access to it is guarded by synchronized(this).
 */
package com.gartevex.cloak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartevex.cloak.R;
import com.gartevex.cloak.generated.callback.OnClickListener;
import com.gartevex.cloak.generated.callback.OnTextChanged;

/**
 * Implements both callback listener interfaces, so every callback object created in the
 * constructor routes back into this instance along with its numeric source id.
 */
public class ActivityModifyEmailBindingImpl extends ActivityModifyEmailBinding implements com.gartevex.cloak.generated.callback.OnTextChanged.Listener, com.gartevex.cloak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container_email has an id but no binding expression, so it is placed in slot 10 of the
        // bindings array; it is handed to the superclass but never updated in executeBindings.
        sViewsWithIds.put(R.id.container_email, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // Listeners
    private final OnClickListener mCallback14;
    /**
     * The source ids given in the constructor split the callbacks by kind: ids 2, 4 and 6 are
     * click listeners and ids 1, 3 and 5 are text-change listeners.
     */
    private final OnClickListener mCallback12;
    private final OnTextChanged mCallback15;
    private final OnTextChanged mCallback13;
    private final OnClickListener mCallback16;
    private final OnTextChanged mCallback11;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 11-element array (indexes 0–10), which the
     * private constructor unpacks by index.
     */
    public ActivityModifyEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityModifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching the cases 0–8 in onFieldChange; the
        // casts must follow the superclass constructor's parameter order, so a change in the
        // layout must be mirrored here.
        super(bindingComponent, root, 9
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // The tags are needed only while mapBindings locates the views, so each bound view's tag
        // is reset to null afterwards.
        this.buttonClearEmail.setTag(null);
        this.buttonClearEmailConfirm.setTag(null);
        this.buttonClearPassword.setTag(null);
        this.etextEmail.setTag(null);
        this.etextEmailConfirm.setTag(null);
        this.etextPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputEmail.setTag(null);
        this.textInputEmailConfirm.setTag(null);
        this.textInputPassword.setTag(null);
        // Associates this binding with the root view so the data binding library can later find it
        // from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnTextChanged(this, 5);
        mCallback13 = new OnTextChanged(this, 3);
        mCallback11 = new OnTextChanged(this, 1);
        mCallback16 = new OnClickListener(this, 6);
        mCallback14 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit; assigning it instead of OR-ing loses no pending
                // work, because every field mask tested in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x400 set at construction, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of modifyEmailVm, the same id passed to notifyPropertyChanged
        // below; any other id returns false, so the caller knows the variable does not belong to
        // this layout.
        if (11 == variableId) {
            setModifyEmailVm((com.gartevex.cloak.mvvm.viewmodels.ModifyEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which is part of every field mask (0x601 through 0x700), so all nine fields
     * are re-read and re-registered against the new view model. Listeners are attached only under
     * 0x400 and are not reattached, but they read mModifyEmailVm when they fire and so follow the
     * new value.
     */
    public void setModifyEmailVm(@Nullable com.gartevex.cloak.mvvm.viewmodels.ModifyEmailViewModel ModifyEmailVm) {
        this.mModifyEmailVm = ModifyEmailVm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each case sets
        // bit 1 << id, for example slot 4 (errorEmailConfirm) sets 0x10. An unknown id returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModifyEmailVmErrorEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModifyEmailVmIsDeletePasswordShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModifyEmailVmPassword((com.gartevex.cloak.util.BindableString) object, fieldId);
            case 3 :
                return onChangeModifyEmailVmEmail((com.gartevex.cloak.util.BindableString) object, fieldId);
            case 4 :
                return onChangeModifyEmailVmErrorEmailConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModifyEmailVmIsDeleteConfirmEmailShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModifyEmailVmErrorPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModifyEmailVmIsDeleteEmailShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModifyEmailVmEmailConfirm((com.gartevex.cloak.util.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModifyEmailVmErrorEmail(androidx.databinding.ObservableField<java.lang.String> ModifyEmailVmErrorEmail, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField and ObservableBoolean
        // send when their value is set; any other property id is ignored and returns false, so no
        // rebind is requested. The same test is applied to the BindableString fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyEmailVmIsDeletePasswordShown(androidx.databinding.ObservableBoolean ModifyEmailVmIsDeletePasswordShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyEmailVmPassword(com.gartevex.cloak.util.BindableString ModifyEmailVmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyEmailVmEmail(com.gartevex.cloak.util.BindableString ModifyEmailVmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyEmailVmErrorEmailConfirm(androidx.databinding.ObservableField<java.lang.String> ModifyEmailVmErrorEmailConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyEmailVmIsDeleteConfirmEmailShown(androidx.databinding.ObservableBoolean ModifyEmailVmIsDeleteConfirmEmailShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyEmailVmErrorPassword(androidx.databinding.ObservableField<java.lang.String> ModifyEmailVmErrorPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyEmailVmIsDeleteEmailShown(androidx.databinding.ObservableBoolean ModifyEmailVmIsDeleteEmailShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyEmailVmEmailConfirm(com.gartevex.cloak.util.BindableString ModifyEmailVmEmailConfirm, int fieldId) {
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
        // pass sets a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modifyEmailVmErrorEmailGet = null;
        boolean modifyEmailVmIsDeletePasswordShownGet = false;
        androidx.databinding.ObservableField<java.lang.String> modifyEmailVmErrorEmail = null;
        // The view model is read once into a local, so a concurrent setModifyEmailVm cannot switch
        // objects partway through the pass.
        com.gartevex.cloak.mvvm.viewmodels.ModifyEmailViewModel modifyEmailVm = mModifyEmailVm;
        int modifyEmailVmIsDeletePasswordShownViewVISIBLEViewGONE = 0;
        com.gartevex.cloak.util.BindableString modifyEmailVmPassword = null;
        com.gartevex.cloak.util.BindableString modifyEmailVmEmail = null;
        java.lang.String modifyEmailVmErrorEmailConfirmGet = null;
        java.lang.String modifyEmailVmErrorPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> modifyEmailVmErrorPassword = null;
        boolean modifyEmailVmIsDeleteConfirmEmailShownGet = false;
        com.gartevex.cloak.util.BindableString modifyEmailVmEmailConfirm = null;
        androidx.databinding.ObservableBoolean modifyEmailVmIsDeletePasswordShown = null;
        boolean modifyEmailVmIsDeleteEmailShownGet = false;
        androidx.databinding.ObservableBoolean modifyEmailVmIsDeleteConfirmEmailShown = null;
        androidx.databinding.ObservableField<java.lang.String> modifyEmailVmErrorEmailConfirm = null;
        androidx.databinding.ObservableBoolean modifyEmailVmIsDeleteEmailShown = null;
        int modifyEmailVmIsDeleteEmailShownViewVISIBLEViewGONE = 0;
        int modifyEmailVmIsDeleteConfirmEmailShownViewVISIBLEViewGONE = 0;

        // 0x7ff covers bits 0–10: the nine fields, the view-model bit 0x200 and the full-rebind
        // bit 0x400. The higher bits, 0x800 to 0x10000, are set only inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block's mask is its field bit plus 0x200 and 0x400; for example, 0x601 is
            // errorEmail (0x1), the view model and the full rebind. With no view model, null is
            // registered in the slot and the value stays null.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (modifyEmailVm != null) {
                        // read modifyEmailVm.errorEmail
                        modifyEmailVmErrorEmail = modifyEmailVm.errorEmail;
                    }
                    // Ties this object to slot 0, so its changes come back as onFieldChange(0,
                    // ...); registering a different object or null drops the observer on the
                    // previous one.
                    updateRegistration(0, modifyEmailVmErrorEmail);


                    if (modifyEmailVmErrorEmail != null) {
                        // read modifyEmailVm.errorEmail.get()
                        modifyEmailVmErrorEmailGet = modifyEmailVmErrorEmail.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (modifyEmailVm != null) {
                        // read modifyEmailVm.isDeletePasswordShown
                        modifyEmailVmIsDeletePasswordShown = modifyEmailVm.isDeletePasswordShown;
                    }
                    updateRegistration(1, modifyEmailVmIsDeletePasswordShown);


                    if (modifyEmailVmIsDeletePasswordShown != null) {
                        // read modifyEmailVm.isDeletePasswordShown.get()
                        modifyEmailVmIsDeletePasswordShownGet = modifyEmailVmIsDeletePasswordShown.get();
                    }
                // Records which side of the ternary applies, 0x10000 for VISIBLE and 0x8000 for
                // GONE, in the local copy of the flags only.
                if((dirtyFlags & 0x602L) != 0) {
                    if(modifyEmailVmIsDeletePasswordShownGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read modifyEmailVm.isDeletePasswordShown.get() ? View.VISIBLE : View.GONE
                    modifyEmailVmIsDeletePasswordShownViewVISIBLEViewGONE = ((modifyEmailVmIsDeletePasswordShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The password and email fields are only registered here, not read with get(); the
            // BindableString object itself is handed to bindEditText further down.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (modifyEmailVm != null) {
                        // read modifyEmailVm.password
                        modifyEmailVmPassword = modifyEmailVm.password;
                    }
                    updateRegistration(2, modifyEmailVmPassword);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (modifyEmailVm != null) {
                        // read modifyEmailVm.email
                        modifyEmailVmEmail = modifyEmailVm.email;
                    }
                    updateRegistration(3, modifyEmailVmEmail);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (modifyEmailVm != null) {
                        // read modifyEmailVm.errorEmailConfirm
                        modifyEmailVmErrorEmailConfirm = modifyEmailVm.errorEmailConfirm;
                    }
                    updateRegistration(4, modifyEmailVmErrorEmailConfirm);


                    if (modifyEmailVmErrorEmailConfirm != null) {
                        // read modifyEmailVm.errorEmailConfirm.get()
                        modifyEmailVmErrorEmailConfirmGet = modifyEmailVmErrorEmailConfirm.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (modifyEmailVm != null) {
                        // read modifyEmailVm.isDeleteConfirmEmailShown
                        modifyEmailVmIsDeleteConfirmEmailShown = modifyEmailVm.isDeleteConfirmEmailShown;
                    }
                    updateRegistration(5, modifyEmailVmIsDeleteConfirmEmailShown);


                    if (modifyEmailVmIsDeleteConfirmEmailShown != null) {
                        // read modifyEmailVm.isDeleteConfirmEmailShown.get()
                        modifyEmailVmIsDeleteConfirmEmailShownGet = modifyEmailVmIsDeleteConfirmEmailShown.get();
                    }
                // 0x4000 marks VISIBLE and 0x2000 marks GONE for the confirm-email clear button.
                if((dirtyFlags & 0x620L) != 0) {
                    if(modifyEmailVmIsDeleteConfirmEmailShownGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read modifyEmailVm.isDeleteConfirmEmailShown.get() ? View.VISIBLE : View.GONE
                    modifyEmailVmIsDeleteConfirmEmailShownViewVISIBLEViewGONE = ((modifyEmailVmIsDeleteConfirmEmailShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (modifyEmailVm != null) {
                        // read modifyEmailVm.errorPassword
                        modifyEmailVmErrorPassword = modifyEmailVm.errorPassword;
                    }
                    updateRegistration(6, modifyEmailVmErrorPassword);


                    if (modifyEmailVmErrorPassword != null) {
                        // read modifyEmailVm.errorPassword.get()
                        modifyEmailVmErrorPasswordGet = modifyEmailVmErrorPassword.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (modifyEmailVm != null) {
                        // read modifyEmailVm.isDeleteEmailShown
                        modifyEmailVmIsDeleteEmailShown = modifyEmailVm.isDeleteEmailShown;
                    }
                    updateRegistration(7, modifyEmailVmIsDeleteEmailShown);


                    if (modifyEmailVmIsDeleteEmailShown != null) {
                        // read modifyEmailVm.isDeleteEmailShown.get()
                        modifyEmailVmIsDeleteEmailShownGet = modifyEmailVmIsDeleteEmailShown.get();
                    }
                // 0x1000 marks VISIBLE and 0x800 marks GONE for the email clear button.
                if((dirtyFlags & 0x680L) != 0) {
                    if(modifyEmailVmIsDeleteEmailShownGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read modifyEmailVm.isDeleteEmailShown.get() ? View.VISIBLE : View.GONE
                    modifyEmailVmIsDeleteEmailShownViewVISIBLEViewGONE = ((modifyEmailVmIsDeleteEmailShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (modifyEmailVm != null) {
                        // read modifyEmailVm.emailConfirm
                        modifyEmailVmEmailConfirm = modifyEmailVm.emailConfirm;
                    }
                    updateRegistration(8, modifyEmailVmEmailConfirm);
            }
        }
        // Listeners are attached only on a full rebind, because the callback objects are final and
        // look up the view model when they fire, so changing the view model does not require
        // reattaching them.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buttonClearEmail.setOnClickListener(mCallback12);
            this.buttonClearEmailConfirm.setOnClickListener(mCallback14);
            this.buttonClearPassword.setOnClickListener(mCallback16);
            // Only the on-text-changed hook is installed; the before-change, after-change and
            // inverse-binding slots are null, so the text reaches the view model only through the
            // callback with source id 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback11, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etextEmailConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback13, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback15, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Each view update is gated by exactly the mask of the block that computed its value, so a
        // view is never set from a local still holding its default.
        if ((dirtyFlags & 0x680L) != 0) {

            // If isDeleteEmailShown holds true, the button becomes VISIBLE; if it holds false, or
            // the view model or field is null, it becomes GONE.
            this.buttonClearEmail.setVisibility(modifyEmailVmIsDeleteEmailShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.buttonClearEmailConfirm.setVisibility(modifyEmailVmIsDeleteConfirmEmailShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.buttonClearPassword.setVisibility(modifyEmailVmIsDeletePasswordShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Receives the email BindableString, or null when there is no view model.
            com.gartevex.cloak.mvvm.util.BindingTools.bindEditText(this.etextEmail, modifyEmailVmEmail);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.bindEditText(this.etextEmailConfirm, modifyEmailVmEmailConfirm);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.bindEditText(this.etextPassword, modifyEmailVmPassword);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Receives the current error string, or null when the field or the view model is
            // absent.
            com.gartevex.cloak.mvvm.util.BindingTools.setErrorMessage(this.textInputEmail, modifyEmailVmErrorEmailGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.setErrorMessage(this.textInputEmailConfirm, modifyEmailVmErrorEmailConfirmGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.setErrorMessage(this.textInputPassword, modifyEmailVmErrorPasswordGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modifyEmailVm != null
        boolean modifyEmailVmJavaLangObjectNull = false;
        // modifyEmailVm
        com.gartevex.cloak.mvvm.viewmodels.ModifyEmailViewModel modifyEmailVm = mModifyEmailVm;



        // Source id 2 comes from the email clear button, 4 from the confirm-email clear button and
        // 6 from the password clear button; a click with no view model set is dropped.
        switch(sourceId) {
            case 2: {
                modifyEmailVmJavaLangObjectNull = (modifyEmailVm) != (null);
                if (modifyEmailVmJavaLangObjectNull) {




                    modifyEmailVm.onEmailDelete();
                }
                break;
            }
            case 4: {
                modifyEmailVmJavaLangObjectNull = (modifyEmailVm) != (null);
                if (modifyEmailVmJavaLangObjectNull) {




                    modifyEmailVm.onEmailConfirmDelete();
                }
                break;
            }
            case 6: {
                modifyEmailVmJavaLangObjectNull = (modifyEmailVm) != (null);
                if (modifyEmailVmJavaLangObjectNull) {




                    modifyEmailVm.onPasswordDelete();
                }
                break;
            }
        }
    }
    /**
     * The callback arguments (the changed text and its positions) are not forwarded; the view
     * model is called with no arguments.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // modifyEmailVm != null
        boolean modifyEmailVmJavaLangObjectNull = false;
        // modifyEmailVm
        com.gartevex.cloak.mvvm.viewmodels.ModifyEmailViewModel modifyEmailVm = mModifyEmailVm;



        // Source id 1 comes from the email field, 3 from the confirm-email field and 5 from the
        // password field; with no view model set, the change is ignored.
        switch(sourceId) {
            case 3: {
                modifyEmailVmJavaLangObjectNull = (modifyEmailVm) != (null);
                if (modifyEmailVmJavaLangObjectNull) {




                    modifyEmailVm.onEmailConfirmChange();
                }
                break;
            }
            case 5: {
                modifyEmailVmJavaLangObjectNull = (modifyEmailVm) != (null);
                if (modifyEmailVmJavaLangObjectNull) {




                    modifyEmailVm.onPasswordChange();
                }
                break;
            }
            case 1: {
                modifyEmailVmJavaLangObjectNull = (modifyEmailVm) != (null);
                if (modifyEmailVmJavaLangObjectNull) {




                    modifyEmailVm.onEmailChange();
                }
                break;
            }
        }
    }
}
