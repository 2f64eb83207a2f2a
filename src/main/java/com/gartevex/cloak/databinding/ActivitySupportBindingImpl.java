/*
 * Binds the support screen's views to a SupportViewModel by observing the model and its observable
 * members, recording each change as a bit in mDirtyFlags and applying only the affected view
 * updates in executeBindings. setSupportVm registers the model and requests a rebind.
 * executeBindings then registers the model's observable fields, reads their values and pushes them
 * into the checkbox, text fields, topic view, diagnostics text and web view. Two inverse listeners
 * carry user edits of the checkbox and the problem text back into the model, and a click on the
 * topic view goes through _internalCallbackOnClick to the model. Every read and write of
 * mDirtyFlags happens while holding the binding's own monitor.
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
import com.gartevex.cloak.generated.callback.OnClickListener;
import com.gartevex.cloak.mvvm.viewmodels.SupportViewModel;

public class ActivitySupportBindingImpl extends ActivitySupportBinding implements com.gartevex.cloak.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills: textView and
        // supportDescription take slots 7 and 8, and the constructor casts and tag-clears the
        // views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.supportDescription, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Wraps the problem-description field; BindingTools.setErrorMessage shows the text from
     * supportVm.errorNotes on this layout rather than on the EditText itself.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxIncludeDiagnosticsandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes. It reads the new state and writes it
        // into shouldSendSystemDiagnostics only if both mSupportVm and that field are non-null;
        // with a null model the toggle is not stored. The model is read from mSupportVm at each
        // change, so the listener needs no re-wiring when setSupportVm swaps the model.
        @Override
        public void onChange() {
            // Inverse of @={supportVm.shouldSendSystemDiagnostics}
            boolean checkBoxIncludeDiagnosticsandroidChecked = checkBoxIncludeDiagnostics.isChecked();
            // supportVm
            SupportViewModel supportVm = mSupportVm;
            // supportVm.shouldSendSystemDiagnostics
            androidx.databinding.ObservableBoolean SupportVmShouldSendSystemDiagnostics = null;
            // supportVm != null
            boolean SupportVmJavaLangObjectNull = false;
            // supportVm.shouldSendSystemDiagnostics != null
            boolean SupportVmShouldSendSystemDiagnosticsJavaLangObjectNull = false;



            SupportVmJavaLangObjectNull = (supportVm) != (null);
            if (SupportVmJavaLangObjectNull) {


                SupportVmShouldSendSystemDiagnostics = supportVm.shouldSendSystemDiagnostics;

                SupportVmShouldSendSystemDiagnosticsJavaLangObjectNull = (SupportVmShouldSendSystemDiagnostics) != (null);
                if (SupportVmShouldSendSystemDiagnosticsJavaLangObjectNull) {




                    // Setting the observable notifies this binding through local slot 3, which
                    // marks flag 0x8 and schedules a rebind that pushes the value back into the
                    // checkbox.
                    SupportVmShouldSendSystemDiagnostics.set(checkBoxIncludeDiagnosticsandroidChecked);
                }
            }
        }
    };
    private InverseBindingListener editTextProblemDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the problem text: getTextString gives the EditText's current text as a
        // String, which is stored in supportVm.notes when the model and the field are present and
        // dropped otherwise.
        @Override
        public void onChange() {
            // Inverse of @={supportVm.notes}
            String editTextProblemDescriptionandroidText = TextViewBindingAdapter.getTextString(editTextProblemDescription);
            // supportVm
            SupportViewModel supportVm = mSupportVm;
            // supportVm.notes
            androidx.databinding.ObservableField<String> SupportVmNotes = null;
            // supportVm != null
            boolean SupportVmJavaLangObjectNull = false;
            // supportVm.notes != null
            boolean SupportVmNotesJavaLangObjectNull = false;



            SupportVmJavaLangObjectNull = (supportVm) != (null);
            if (SupportVmJavaLangObjectNull) {


                SupportVmNotes = supportVm.notes;

                SupportVmNotesJavaLangObjectNull = (SupportVmNotes) != (null);
                if (SupportVmNotesJavaLangObjectNull) {




                    // The write comes back through local slot 4 (flag 0x10), so the next
                    // executeBindings sets the EditText text from notes again.
                    SupportVmNotes.set(editTextProblemDescriptionandroidText);
                }
            }
        }
    };

    /**
     * mapBindings collects nine view slots, indices 0 to 8, from the inflated root, using
     * sViewsWithIds for the two views found by id; the private constructor then assigns them.
     */
    public ActivitySupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local slots, matching ids 0 to 4 in onFieldChange; each
        // array index cast here must match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        // Clearing the tags on the bound views removes the markers used to find them; setRootTag
        // then links the root view to this binding.
        this.checkBoxIncludeDiagnostics.setTag(null);
        this.editTextProblemDescription.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.spinnerTopics.setTag(null);
        this.textViewDiagnosticInformation.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Must stay last: the click wrapper built above (source id 1) has to exist first, and flag
        // 0x40 makes the first executeBindings run every block, including the one-time listener
        // and web view setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x40 alone suffices because every mask tested in
        // executeBindings includes 0x40, so any narrower pending bits are covered; requestRebind
        // then schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending, including the all-ones starting value of
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 16, the same id setSupportVm announces through
     * notifyPropertyChanged. Any other id returns false so the caller knows the variable is not
     * part of this layout, and a value for 16 that is not a SupportViewModel fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setSupportVm((SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSupportVm(@Nullable SupportViewModel SupportVm) {
        // Registering the model in local slot 2 routes its own property changes to
        // onChangeSupportVm; passing null drops the previous model's registration.
        updateRegistration(2, SupportVm);
        this.mSupportVm = SupportVm;
        synchronized(this) {
            // Flag 0x4 is part of every view mask except the listener-setup one, so a new model
            // refreshes all model-driven views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local slot given to updateRegistration: slot 2 comes from
        // setSupportVm, and slots 0, 1, 3 and 4 come from executeBindings. A true result asks the
        // base class for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSupportVmSelectedSupportTopic((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSupportVmErrorNotes((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSupportVm((SupportViewModel) object, fieldId);
            case 3 :
                return onChangeSupportVmShouldSendSystemDiagnostics((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSupportVmNotes((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupportVmSelectedSupportTopic(androidx.databinding.ObservableField<String> SupportVmSelectedSupportTopic, int fieldId) {
        // fieldId 0 is what an observable field reports when its value changes; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportVmErrorNotes(androidx.databinding.ObservableField<String> SupportVmErrorNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportVm(SupportViewModel SupportVm, int fieldId) {
        // fieldId 0, a change of the whole model, marks flag 0x4 and redoes every model-driven
        // view. fieldId 17 marks only 0x20, which the flag mapping ties to getSystemSpecs, so only
        // the 0x64 block re-reads the specs text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportVmShouldSendSystemDiagnostics(androidx.databinding.ObservableBoolean SupportVmShouldSendSystemDiagnostics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportVmNotes(androidx.databinding.ObservableField<String> SupportVmNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock, so a change arriving while views are
        // updated sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String supportVmSelectedSupportTopicGet = null;
        int androidVisibilityMDiagnosticsVisible = 0;
        androidx.databinding.ObservableBoolean supportVmShouldSendSystemDiagnostics = null;
        java.lang.String supportVmErrorNotesGet = null;
        SupportViewModel supportVm = mSupportVm;
        java.lang.String supportVmNotesGet = null;
        boolean supportVmShouldSendSystemDiagnosticsGet = false;
        androidx.databinding.ObservableField<String> supportVmSelectedSupportTopic = null;
        androidx.databinding.ObservableField<String> supportVmErrorNotes = null;
        androidx.databinding.ObservableField<String> supportVmNotes = null;
        java.lang.String supportVmSystemSpecs = null;

        // 0x7f covers flags 0 to 6. Each inner mask ORs one value's flag with 0x4 (model replaced)
        // and 0x40 (full invalidate). For example, a change to notes alone gives 0x10, so only the
        // 0x54 blocks run and only the problem text is reset.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    // read supportVm.selectedSupportTopic
                    supportVmSelectedSupportTopic = null;

                if (supportVm != null) {
                    // read supportVm.selectedSupportTopic
                    supportVmSelectedSupportTopic = supportVm.selectedSupportTopic;
                }
                // Registering on every pass moves observation onto the current model's field, and
                // unregisters slot 0 when the model or the field is null; the topic text is then
                // set to null.
                updateRegistration(0, supportVmSelectedSupportTopic);
                if (supportVmSelectedSupportTopic != null) {
                    // read supportVm.selectedSupportTopic.get()
                    supportVmSelectedSupportTopicGet = supportVmSelectedSupportTopic.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    // read supportVm.errorNotes
                    supportVmErrorNotes = null;

                if (supportVm != null) {
                    // read supportVm.errorNotes
                    supportVmErrorNotes = supportVm.errorNotes;
                }
                updateRegistration(1, supportVmErrorNotes);
                if (supportVmErrorNotes != null) {
                    // read supportVm.errorNotes.get()
                    supportVmErrorNotesGet = supportVmErrorNotes.get();
                }
            }
            // systemSpecs comes from a getter, not an observable, so it is not registered. It is
            // refreshed on fieldId 17 (flag 0x20), on a model change or on a full invalidate.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read supportVm.systemSpecs
                    supportVmSystemSpecs = null;

                if (supportVm != null) {
                    // read supportVm.systemSpecs
                    supportVmSystemSpecs = supportVm.getSystemSpecs();
                }
            }
            // With a null model or field the value reads false, which leaves the checkbox
            // unchecked and the diagnostics text INVISIBLE; INVISIBLE keeps the view's layout
            // space, unlike GONE.
            if ((dirtyFlags & 0x4cL) != 0) {

                    // read supportVm.shouldSendSystemDiagnostics
                    supportVmShouldSendSystemDiagnostics = null;

                if (supportVm != null) {
                    // read supportVm.shouldSendSystemDiagnostics
                    supportVmShouldSendSystemDiagnostics = supportVm.shouldSendSystemDiagnostics;
                }
                updateRegistration(3, supportVmShouldSendSystemDiagnostics);
                if (supportVmShouldSendSystemDiagnostics != null) {
                    // read supportVm.shouldSendSystemDiagnostics.get()
                    supportVmShouldSendSystemDiagnosticsGet = supportVmShouldSendSystemDiagnostics.get();
                }
                if((dirtyFlags & 0x4cL) != 0) {
                    if(supportVmShouldSendSystemDiagnosticsGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read supportVm.shouldSendSystemDiagnostics.get() ? View.VISIBLE : View.INVISIBLE
                    androidVisibilityMDiagnosticsVisible = ((supportVmShouldSendSystemDiagnosticsGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    // read supportVm.notes
                    supportVmNotes = null;

                if (supportVm != null) {
                    // read supportVm.notes
                    supportVmNotes = supportVm.notes;
                }
                updateRegistration(4, supportVmNotes);
                if (supportVmNotes != null) {
                    // read supportVm.notes.get()
                    supportVmNotesGet = supportVmNotes.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4cL) != 0) {

            // The checkbox and the diagnostics text share one mask, so toggling the box shows or
            // hides the specs text in the same pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxIncludeDiagnostics, supportVmShouldSendSystemDiagnosticsGet);
            this.textViewDiagnosticInformation.setVisibility(androidVisibilityMDiagnosticsVisible);
        }
        // Runs only after invalidateAll. It attaches the two inverse listeners and the topic click
        // wrapper, and has BindingTools load the url_resolver string resource into the web view.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxIncludeDiagnostics, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)checkBoxIncludeDiagnosticsandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextProblemDescription, null, null, null, editTextProblemDescriptionandroidTextAttrChanged);
            this.spinnerTopics.setOnClickListener(mCallback10);
            com.gartevex.cloak.mvvm.util.BindingTools.loadUrl(this.webView, com.gartevex.cloak.R.string.url_resolver);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.editTextProblemDescription, supportVmNotesGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // errorNotes may be null, and it is passed on as null when the model or the field is
            // missing.
            com.gartevex.cloak.mvvm.util.BindingTools.setErrorMessage(this.mboundView2, supportVmErrorNotesGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.spinnerTopics, supportVmSelectedSupportTopicGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.textViewDiagnosticInformation, supportVmSystemSpecs);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Hands the current model to javaScriptInterface for the web view on a full invalidate
            // or a model change; the model passed is null when it has been cleared.
            com.gartevex.cloak.mvvm.viewmodels.SupportViewModel.javaScriptInterface(this.webView, supportVm);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // supportVm
        SupportViewModel supportVm = mSupportVm;
        // supportVm != null
        boolean SupportVmJavaLangObjectNull = false;



        // sourceId is not checked because this layout has one click callback; with no model set, a
        // click on the topic view does nothing.
        SupportVmJavaLangObjectNull = (supportVm) != (null);
        if (SupportVmJavaLangObjectNull) {










            supportVm.onClickSelectSupportTopics();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportVm.selectedSupportTopic
        flag 1 (0x2L): supportVm.errorNotes
        flag 2 (0x4L): supportVm
        flag 3 (0x8L): supportVm.shouldSendSystemDiagnostics
        flag 4 (0x10L): supportVm.notes
        flag 5 (0x20L): supportVm.getSystemSpecs
        flag 6 (0x40L): null
        flag 7 (0x80L): supportVm.shouldSendSystemDiagnostics.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): supportVm.shouldSendSystemDiagnostics.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
