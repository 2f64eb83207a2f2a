/*
 * Drives a header text view from a title resource id and a visibility flag inside a LinearLayout
 * root. setTitle sets bit 0x1 and setVisibility sets 0x2, each then notifying listeners and
 * requesting a rebind, while invalidateAll sets 0x4. executeBindings takes and clears the flags,
 * then updates the text when 0x1 or 0x4 is set (mask 0x5) and the visibility when 0x2 or 0x4 is
 * set (mask 0x6). Changing one variable on its own therefore leaves the other view property
 * untouched.
 */
package com.gartevex.cloak.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemHeaderNetworkBindingImpl extends ItemHeaderNetworkBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemHeaderNetworkBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two view slots: 0 is the LinearLayout root and 1 is the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeaderNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes both the text and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 maps to the title and 21 to the visibility; any other id returns false, and a
        // value of the wrong type makes the cast throw.
        if (18 == variableId) {
            setTitle((Integer) variable);
        }
        else if (21 == variableId) {
            setVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@androidx.annotation.Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 18 are told before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setVisibility(@androidx.annotation.Nullable Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Title = mTitle;
        java.lang.Boolean Visibility = mVisibility;
        int viewVISIBLEViewGONE = 0;
        int TitleAndroidGetTitle = 0;

        // safeUnbox turns a null title into 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(Title)
                TitleAndroidGetTitle = androidx.databinding.ViewDataBinding.safeUnbox(Title);
        }
        // safeUnbox turns a null visibility into false, which maps to View.GONE; only true shows
        // the header.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(Visibility)
                boolean VisibilityAndroidGetVisibility = androidx.databinding.ViewDataBinding.safeUnbox(Visibility);
            if((dirtyFlags & 0x6L) != 0) {
                if(VisibilityAndroidGetVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(Visibility) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((VisibilityAndroidGetVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setText(int) looks the value up as a string resource id rather than showing the
            // number.
            this.header.setText(TitleAndroidGetTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setVisibility(true) sets bit 0x2, the 0x6 test passes and the header
            // becomes VISIBLE; setVisibility(null) gives GONE.
            this.header.setVisibility(viewVISIBLEViewGONE);
        }
    }
}
