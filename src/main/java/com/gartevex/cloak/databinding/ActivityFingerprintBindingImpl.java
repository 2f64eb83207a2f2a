/*
 * Binds the fingerprint layout and drives its untagged Button at index 1 from
 * FingerPrintViewModel. The model's passwordButtonVisibility sets the button's visibility, and
 * onPasscodeClick handles its clicks. Dirty bits are 0x1 when the observed ObservableInt changes,
 * 0x2 when the model is replaced and 0x4 from invalidateAll; each path requests a rebind.
 * executeBindings clears the bits under the lock and re-registers slot 0 to the current
 * ObservableInt. It then updates visibility on any bit but swaps the click listener only on 0x2 or
 * 0x4.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.FingerPrintViewModel;

public class ActivityFingerprintBindingImpl extends ActivityFingerprintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These indexes feed the constructor casts: 2 becomes the ImageView, 4 and 3 the two
        // TextViews.
        sViewsWithIds.put(R.id.fingerprintImageView, 2);
        sViewsWithIds.put(R.id.oneTouchTextView, 3);
        sViewsWithIds.put(R.id.leyendTextView, 4);
    }
    // views
    @NonNull
    private final Button mboundView1;
    // listeners
    @Nullable
    private com.gartevex.cloak.databinding.ActivityFingerprintBindingImpl.OnClickListenerImpl mFingerPrintVMOnPasscodeClickAndroidViewViewOnClickListener;

    public ActivityFingerprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the button at 1 and the three ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFingerprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot that executeBindings registers passwordButtonVisibility in.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.linearLayout.setTag(null);
        // The button has no public field because it has no id; it is reached only through this
        // private reference.
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is nonzero, so hasPendingBindings reports true until the first pass
                // runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the number this binding uses for fingerPrintVM; any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            setFingerPrintVM((FingerPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFingerPrintVM(@Nullable FingerPrintViewModel FingerPrintVM) {
        this.mFingerPrintVM = FingerPrintVM;
        synchronized(this) {
            // OR preserves a pending 0x1, so a visibility change made just before is still
            // applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, holding passwordButtonVisibility.
                return onChangeFingerPrintVMPasswordButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFingerPrintVMPasswordButtonVisibility(androidx.databinding.ObservableInt FingerPrintVMPasswordButtonVisibility, int fieldId) {
        // Only fieldId 0 marks the value dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock lets changes made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fingerPrintVMPasswordButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt fingerPrintVMPasswordButtonVisibility = null;
        com.gartevex.cloak.databinding.ActivityFingerprintBindingImpl.OnClickListenerImpl fingerPrintVMOnPasscodeClickAndroidViewViewOnClickListener = null;
        FingerPrintViewModel fingerPrintVM = mFingerPrintVM;

        if ((dirtyFlags & 0x7L) != 0) {




                if (fingerPrintVM != null) {
                    // read fingerPrintVM.passwordButtonVisibility
                    fingerPrintVMPasswordButtonVisibility = fingerPrintVM.passwordButtonVisibility;
                }
                // Called even with null so an old model's ObservableInt stops triggering rebinds.
                updateRegistration(0, fingerPrintVMPasswordButtonVisibility);


                // Without a model or observable the value stays 0, which equals View.VISIBLE, so
                // the button is shown.
                if (fingerPrintVMPasswordButtonVisibility != null) {
                    // read fingerPrintVM.passwordButtonVisibility.a()
                    fingerPrintVMPasswordButtonVisibilityGet = fingerPrintVMPasswordButtonVisibility.get();
                }
        }
        // 0x6 leaves out 0x1, so a visibility change alone keeps the current listener.
        if ((dirtyFlags & 0x6L) != 0) {

                if (fingerPrintVM != null) {
                    if (mFingerPrintVMOnPasscodeClickAndroidViewViewOnClickListener == null) {
                        mFingerPrintVMOnPasscodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here because the model is non-null.
                    fingerPrintVMOnPasscodeClickAndroidViewViewOnClickListener = mFingerPrintVMOnPasscodeClickAndroidViewViewOnClickListener.setValue(fingerPrintVM);
                }


            // With a null model the local stays null, so the button's click listener is removed.
            this.mboundView1.setOnClickListener(fingerPrintVMOnPasscodeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is passed as is, so the model must hold a View visibility constant.
            this.mboundView1.setVisibility(fingerPrintVMPasswordButtonVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each rebind through setValue.
         */
        private FingerPrintViewModel value;
        public OnClickListenerImpl setValue(FingerPrintViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the listener rather than
            // install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's handler.
            this.value.onPasscodeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fingerPrintVM.passwordButtonVisibility
        flag 1 (0x2L): fingerPrintVM
        flag 2 (0x4L): null
    flag mapping end*/
}
