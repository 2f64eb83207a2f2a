/*
 * Binds the transporter settings screen to a TransporterSettingsViewModel and a CloakActivity
 * pager binder, tracking changes in mDirtyFlags and updating only affected views in
 * executeBindings. The two setters store their variable, set its flag and request a rebind without
 * observing the object itself. executeBindings registers the model's four observable fields in
 * local slots 0 to 3, whose changes return through onFieldChange as flags 0x1 to 0x8. The values
 * read drive the toolbars, tabs, text views and pager through static methods of
 * TransporterSettingsViewModel.
 */
package com.gartevex.cloak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.TransporterSettingsViewModel;

public class ActivityTransporterSettingsBindingImpl extends ActivityTransporterSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id and takes slot 6; slots 0 to 5 are the views cast in the
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills seven slots, 0 to 6, from the inflated root.
     */
    public ActivityTransporterSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTransporterSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local slots in onFieldChange. The toolbar in slot 6 is found
        // through sViewsWithIds and, unlike the other views, is not tag-cleared here.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.currentSelectedTargetTextView.setTag(null);
        this.currentSelectedTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        this.searchToolbar.setTag(null);
        this.slidingTabs.setTag(null);
        setRootTag(root);
        // Kept last so that the first pass runs every block with flag 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 is enough because every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x40L;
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

    /**
     * Id 13 sets the pager binder and id 19 sets the model, matching the ids the setters pass to
     * notifyPropertyChanged; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPagerBinder((CloakActivity) variable);
        }
        else if (19 == variableId) {
            setTransporterViewModel((TransporterSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is not registered, so only replacing it (flag 0x10) refreshes the pager adapter
     * and the search-mode binding.
     */
    public void setPagerBinder(@Nullable CloakActivity PagerBinder) {
        this.mPagerBinder = PagerBinder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * The model itself is not registered either: plain fields such as tabChangeListener are
     * re-read only when a model is set again or on a full invalidate.
     */
    public void setTransporterViewModel(@Nullable TransporterSettingsViewModel TransporterViewModel) {
        this.mTransporterViewModel = TransporterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are those given to updateRegistration in executeBindings; a true result
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTransporterViewModelCurrentConnection((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTransporterViewModelMenuToExpand((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTransporterViewModelIsOnSearchMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTransporterViewModelIsTabVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransporterViewModelCurrentConnection(androidx.databinding.ObservableField<String> TransporterViewModelCurrentConnection, int fieldId) {
        // Only fieldId 0, a value change, marks the flag; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransporterViewModelMenuToExpand(androidx.databinding.ObservableInt TransporterViewModelMenuToExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransporterViewModelIsOnSearchMode(androidx.databinding.ObservableBoolean TransporterViewModelIsOnSearchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransporterViewModelIsTabVisible(androidx.databinding.ObservableBoolean TransporterViewModelIsTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt transporterViewModelMenuToExpand = null;
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener transporterViewModelTabChangeListener = null;
        int transporterViewModelIsOnSearchModeViewVISIBLEViewGONE = 0;
        java.lang.String transporterViewModelCurrentConnectionGet = null;
        int transporterViewModelIsTabVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean transporterViewModelIsOnSearchMode = null;
        androidx.databinding.ObservableBoolean transporterViewModelIsTabVisible = null;
        androidx.databinding.ObservableField<String> transporterViewModelCurrentConnection = null;
        boolean transporterViewModelIsOnSearchModeGetNot = false;
        int transporterViewModelMenuToExpandGet = 0;
        boolean transporterViewModelIsOnSearchModeGet = false;

        com.gartevex.cloak.mvvm.viewmodels.TransporterSettingsViewModel transporterViewModel = mTransporterViewModel;
        com.gartevex.cloak.CloakActivity pagerBinder = mPagerBinder;
        boolean transporterViewModelIsTabVisibleGet = false;

        // Flags are snapshotted and cleared under the lock first. Each inner mask ORs one value's
        // flag with 0x20 (model replaced) and 0x40 (full invalidate).
        if ((dirtyFlags & 0x7fL) != 0) {


            // Under 0x60 only: a model change or a full invalidate. The listener stays null when
            // the model is null.
            if ((dirtyFlags & 0x60L) != 0) {

                if (transporterViewModel != null) {
                    // read transporterViewModel.tabChangeListener
                    transporterViewModelTabChangeListener = transporterViewModel.tabChangeListener;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // read transporterViewModel.currentConnection
                    transporterViewModelCurrentConnection = null;

                if (transporterViewModel != null) {
                    // read transporterViewModel.currentConnection
                    transporterViewModelCurrentConnection = transporterViewModel.currentConnection;
                }
                updateRegistration(0, transporterViewModelCurrentConnection);
                if (transporterViewModelCurrentConnection != null) {
                    // read transporterViewModel.currentConnection.get()
                    transporterViewModelCurrentConnectionGet = transporterViewModelCurrentConnection.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read transporterViewModel.menuToExpand
                    transporterViewModelMenuToExpand = null;

                if (transporterViewModel != null) {
                    // read transporterViewModel.menuToExpand
                    transporterViewModelMenuToExpand = transporterViewModel.menuToExpand;
                }
                updateRegistration(1, transporterViewModelMenuToExpand);
                if (transporterViewModelMenuToExpand != null) {
                    // read transporterViewModel.menuToExpand.get()
                    transporterViewModelMenuToExpandGet = transporterViewModelMenuToExpand.get();
                }
            }
            // Mask 0x74 also includes the binder flag 0x10 because bindSearchMode needs the
            // current search-mode value whenever the binder changes. For example, setPagerBinder
            // alone gives 0x10: this block reads isOnSearchMode, but the nested 0x64 test fails,
            // so visibility and the circular reveal are skipped.
            if ((dirtyFlags & 0x74L) != 0) {

                    // read transporterViewModel.isOnSearchMode
                    transporterViewModelIsOnSearchMode = null;

                if (transporterViewModel != null) {
                    // read transporterViewModel.isOnSearchMode
                    transporterViewModelIsOnSearchMode = transporterViewModel.isOnSearchMode;
                }
                updateRegistration(2, transporterViewModelIsOnSearchMode);
                if (transporterViewModelIsOnSearchMode != null) {
                    // read transporterViewModel.isOnSearchMode.get()
                    transporterViewModelIsOnSearchModeGet = transporterViewModelIsOnSearchMode.get();
                }
                // Visibility is the inverse of search mode: in search mode both selection text
                // views become GONE. A null model or field reads false, which shows them.
                if ((dirtyFlags & 0x64L) != 0) {

                    // read !transporterViewModel.isOnSearchMode.get()
                    transporterViewModelIsOnSearchModeGetNot = !transporterViewModelIsOnSearchModeGet;
                    if(transporterViewModelIsOnSearchModeGetNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }


                    // read !transporterViewModel.isOnSearchMode.get() ? View.VISIBLE : View.GONE
                    transporterViewModelIsOnSearchModeViewVISIBLEViewGONE = ((transporterViewModelIsOnSearchModeGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // isTabVisible false, or a null model or field, hides the tabs with GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read transporterViewModel.isTabVisible
                    transporterViewModelIsTabVisible = null;

                if (transporterViewModel != null) {
                    // read transporterViewModel.isTabVisible
                    transporterViewModelIsTabVisible = transporterViewModel.isTabVisible;
                }
                updateRegistration(3, transporterViewModelIsTabVisible);
                if (transporterViewModelIsTabVisible != null) {
                    // read transporterViewModel.isTabVisible.get()
                    transporterViewModelIsTabVisibleGet = transporterViewModelIsTabVisible.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(transporterViewModelIsTabVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read transporterViewModel.isTabVisible.get() ? View.VISIBLE : View.GONE
                    transporterViewModelIsTabVisibleViewVISIBLEViewGONE = ((transporterViewModelIsTabVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.currentSelectedTargetTextView, transporterViewModelCurrentConnectionGet);
        }
        // bindCircularRevealAnim receives the raw search-mode value for the search toolbar in the
        // same pass that shows or hides the selection texts.
        if ((dirtyFlags & 0x64L) != 0) {

            this.currentSelectedTargetTextView.setVisibility(transporterViewModelIsOnSearchModeViewVISIBLEViewGONE);
            this.currentSelectedTextView.setVisibility(transporterViewModelIsOnSearchModeViewVISIBLEViewGONE);
            com.gartevex.cloak.mvvm.viewmodels.TransporterSettingsViewModel.bindCircularRevealAnim(this.searchToolbar, transporterViewModelIsOnSearchModeGet);
        }
        // The pager adapter is rebound from the binder on a full invalidate or a binder change,
        // and may be given null.
        if ((dirtyFlags & 0x50L) != 0) {

            com.gartevex.cloak.mvvm.viewmodels.TransporterSettingsViewModel.bindViewPagerAdapter(this.pager, pagerBinder);
        }
        // On a model change, bindViewPagerTabs receives the search toolbar and the model, and
        // bindTabListener receives the listener read above.
        if ((dirtyFlags & 0x60L) != 0) {

            com.gartevex.cloak.mvvm.viewmodels.TransporterSettingsViewModel.bindViewPagerTabs(this.searchToolbar, transporterViewModel);
            com.gartevex.cloak.mvvm.viewmodels.TransporterSettingsViewModel.bindTabListener(this.slidingTabs, transporterViewModelTabChangeListener);
        }
        // showActionMenu receives menuToExpand's value, which is 0 when the model or the field is
        // null.
        if ((dirtyFlags & 0x62L) != 0) {

            com.gartevex.cloak.mvvm.viewmodels.TransporterSettingsViewModel.showActionMenu(this.searchToolbar, transporterViewModelMenuToExpandGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.slidingTabs.setVisibility(transporterViewModelIsTabVisibleViewVISIBLEViewGONE);
        }
        // Ties the tabs to the pager only on a full invalidate, because both are final view fields
        // that never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            com.gartevex.cloak.mvvm.viewmodels.TransporterSettingsViewModel.bindViewPagerTabs(this.slidingTabs, this.pager);
        }
        // Runs when search mode, the model or the binder changes, passing both the current
        // search-mode value and the binder.
        if ((dirtyFlags & 0x74L) != 0) {

            com.gartevex.cloak.mvvm.viewmodels.TransporterSettingsViewModel.bindSearchMode(this.slidingTabs, transporterViewModelIsOnSearchModeGet, pagerBinder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transporterViewModel.currentConnection
        flag 1 (0x2L): transporterViewModel.menuToExpand
        flag 2 (0x4L): transporterViewModel.isOnSearchMode
        flag 3 (0x8L): transporterViewModel.isTabVisible
        flag 4 (0x10L): pagerBinder
        flag 5 (0x20L): transporterViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): transporterViewModel.isTabVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): transporterViewModel.isTabVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !transporterViewModel.isOnSearchMode.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): !transporterViewModel.isOnSearchMode.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
