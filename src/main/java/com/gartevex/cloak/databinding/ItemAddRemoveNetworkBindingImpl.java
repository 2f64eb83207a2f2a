/*
 * Concrete binding that drives the network item button from three variables. The SSID becomes its
 * text, the drawable resource id becomes its start drawable, and the holder's onClickItem becomes
 * its click handler through BindingTools.setOnClick. Each setter stores its value, ORs its own bit
 * into flag_0, notifies the property id and requests a rebind. executeBindings then updates only
 * the attributes whose bit, or the invalidateAll bit 0x8, is set.
 */
package com.gartevex.cloak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartevex.cloak.mvvm.util.BindingTools;
import com.gartevex.cloak.ui.adapters.network.AddNetworkItemHolder;

public class ItemAddRemoveNetworkBindingImpl extends ItemAddRemoveNetworkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public ItemAddRemoveNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemAddRemoveNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[0]
        );
    this.networkButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x8, which every mask in executeBindings includes, so one pass refreshes
        // the text, the drawable and the click listener.
        flag_0 = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (flag_0 != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
    // returns false and stores nothing.
    if (15 == variableId) {
      setSsid((String) variable);
    }
    else if (5 == variableId) {
      setDrawable((Integer) variable);
    }
    else if (20 == variableId) {
      setViewModel((AddNetworkItemHolder) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setViewModel(@Nullable AddNetworkItemHolder ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      flag_0 |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  public void setDrawable(@Nullable Integer Drawable) {
    this.mDrawable = Drawable;
    synchronized(this) {
      flag_0 |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setSsid(@Nullable String Ssid) {
    this.mSsid = Ssid;
    synchronized(this) {
      flag_0 |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = flag_0;
      flag_0 = 0;
    }
    // Fields are read after the flags are taken, so a value set in between is applied now and also
    // by the extra pass its setter requested.
    String ssid = mSsid;
    Integer drawable = mDrawable;
    com.gartevex.cloak.ui.adapters.network.AddNetworkItemHolder viewModel = mViewModel;
    android.graphics.drawable.Drawable viewModelGetDrawable = null;
    com.gartevex.cloak.mvvm.viewmodels.SingleClickListener viewModelOnClickItem = null;

    // Mask 0xa is drawable or invalidateAll; after setDrawable alone the flags are 0x2, 0x2 & 0xa
    // is nonzero, and only the drawable is resolved and set.
    if ((dirtyFlags & 0xaL) != 0) {
        viewModelGetDrawable = ContextCompat.getDrawable(getRoot().getContext(), ViewDataBinding.safeUnbox(drawable));
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // With a null holder the listener stays null, and null is what setOnClick receives.
        if (viewModel != null) {
            viewModelOnClickItem = viewModel.onClickItem;
        }
    }

    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setDrawableStart(this.networkButton, viewModelGetDrawable);
    }
    // Mask 0x9 is ssid or invalidateAll, so setDrawable alone (0x2) leaves the text untouched.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.networkButton, ssid);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        BindingTools.setOnClick(this.networkButton, viewModelOnClickItem);
    }
  }
  // dirty flag
  private  long flag_0 = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ssid
      flag 1 (0x2L): drawable
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
