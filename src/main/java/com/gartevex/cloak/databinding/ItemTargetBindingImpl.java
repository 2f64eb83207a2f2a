/*
 * Renders one target row from a ProcessedTargetModel and wires its listeners from a
 * TargetViewHolder. setItem sets bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4, each
 * followed by a rebind request; executeBindings copies and clears the flags under the lock. Under
 * mask 0x5 it reads the item and updates the selection and navigate images, the detail and name
 * texts, the details visibility and the favorite toggle's checked state and visibility; under mask
 * 0x6 it attaches the holder's two listeners. A change to one variable alone therefore does not
 * touch the views driven only by the other.
 */
package com.gartevex.cloak.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gartevex.cloak.mvvm.model.ProcessedTargetModel;
import com.gartevex.cloak.ui.adapters.TargetViewHolder;

public class ItemTargetBindingImpl extends ItemTargetBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * -1 marks every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTargetBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 container, 1 name text, 2 details text, 3 favorite toggle, 4 selection
        // image, 5 navigate-next image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ToggleButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageSelected.setTag(null);
        this.imgNavigateNext.setTag(null);
        this.textViewDetails.setTag(null);
        this.textViewTransporter.setTag(null);
        this.toggleFavorite.setTag(null);
        this.transporterContainer.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, which passes both masks, so every view and listener is
        // written.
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
        // Id 9 routes to setItem and 20 to setViewModel; other ids return false, and a value of
        // the wrong type makes the cast throw.
        if (9 == variableId) {
            setItem((ProcessedTargetModel) variable);
        }
        else if (20 == variableId) {
            setViewModel((TargetViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable ProcessedTargetModel Item) {
        this.mItem = Item;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable TargetViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // Copy and clear together, so a setter that runs during the pass sets a fresh bit and
            // schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartevex.cloak.mvvm.model.ProcessedTargetModel item = mItem;
        java.lang.String ItemDetail = null;
        boolean ItemFavorite = false;
        boolean ItemIsSelected = false;
        java.lang.String ItemName = null;
        boolean ItemFastestAvailable = false;
        boolean ItemShouldDisplayDepth = false;
        boolean ItemShowDetail = false;
        com.gartevex.cloak.ui.adapters.TargetViewHolder viewModel = mViewModel;
        com.gartevex.cloak.mvvm.viewmodels.RxViewClickListener viewModelOnClickItem = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnCheckedChangeListener = null;
        boolean toggleFavoriteVisible = false;
        int viewDETAILSViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every flag false and both strings null, and those defaults
                // are still written to the views.
                if (item != null) {
                    // read item.shouldDisplayDepth
                    ItemShouldDisplayDepth = item.shouldDisplayDepth();
                    // read item.detail
                    ItemDetail = item.getDetail();
                    // read item.favorite
                    ItemFavorite = item.isFavorite();
                    // read item.isSelected
                    ItemIsSelected = item.isSelected();
                    // read item.name
                    ItemName = item.getName();
                    // read item.shouldShowDetail
                    ItemShowDetail = item.shouldShowDetail();
                }
            // Records in the local copy which way shouldDisplayDepth went: 0x10 when true, 0x8
            // when false; the 0x8 bit is what lets the later block read fastestAvailable.
            if((dirtyFlags & 0x5L) != 0) {
                if(ItemShouldDisplayDepth) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ItemShowDetail) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read item.shouldShowDetail ? View.VISIBLE : View.GONE
                viewDETAILSViewVISIBLEViewGONE = ((ItemShowDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null holder leaves both listeners null, and they are passed to BindingTools as
                // null.
                if (viewModel != null) {
                    // read viewModel.onClickItem
                    viewModelOnClickItem = viewModel.onClickItem;
                    // read viewModel.onCheckedChangeListener
                    viewModelOnCheckedChangeListener = viewModel.onCheckedChangeListener;
                }
        }
        // Reads fastestAvailable only when shouldDisplayDepth was false (bit 0x8), matching the
        // short circuit of the || below; when depth is true the value is not needed.
        if ((dirtyFlags & 0x8L) != 0) {



                if (item != null) {
                    // read item.fastestAvailable
                    ItemFastestAvailable = item.isFastestAvailable();
                }
        }
        // Example: depth false and fastestAvailable true give true, negated to false for the
        // toggle; depth false and fastestAvailable false give true; depth true gives false
        // whatever fastestAvailable holds.
        if ((dirtyFlags & 0x5L) != 0) {



                // read item.shouldDisplayDepth || item.fastestAvailable
                toggleFavoriteVisible = ((ItemShouldDisplayDepth) || (ItemFastestAvailable));

                // read !(item.shouldDisplayDepth || item.fastestAvailable)
                toggleFavoriteVisible = !toggleFavoriteVisible;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.gartevex.cloak.mvvm.util.BindingTools.setVisibility(this.imageSelected, ItemIsSelected);
            com.gartevex.cloak.mvvm.util.BindingTools.setVisibility(this.imgNavigateNext, ItemShouldDisplayDepth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetails, ItemDetail);
            // shouldShowDetail true gives View.VISIBLE; false, or a null item, gives View.GONE.
            this.textViewDetails.setVisibility(viewDETAILSViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTransporter, ItemName);
            // CompoundButtonBindingAdapter.setChecked changes the toggle only when its current
            // state differs from the value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleFavorite, ItemFavorite);
            com.gartevex.cloak.mvvm.util.BindingTools.setVisibility(this.toggleFavorite, toggleFavoriteVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Listeners are refreshed only when the holder changes or everything is invalidated,
            // not on a plain item change.
            com.gartevex.cloak.mvvm.util.BindingTools.setOnCheckedChangeListener(this.toggleFavorite, viewModelOnCheckedChangeListener);
            com.gartevex.cloak.mvvm.util.BindingTools.setOnClick(this.transporterContainer, viewModelOnClickItem);
        }
    }
}
