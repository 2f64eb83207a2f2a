/*
 * Concrete binding for the network preferences header that sets one TextView, which has no public
 * field, to the msg_summary_trusted_wifi string formatted with app_show_name. Apart from that it
 * only hands views to the parent class. Thirteen binding slots are mapped. Slots 0 and 1 are the
 * root LinearLayout and that TextView, kept privately, and slots 2 to 12 are the views reached
 * through resource ids. A single dirty bit, set on construction, decides whether executeBindings
 * writes the text.
 */
package com.gartevex.cloak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartevex.cloak.R;

public class HeaderNetworkPrefsBindingImpl extends HeaderNetworkPrefsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent here and are
    // found by mapBindings through their binding tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleAutosecure, 2);
    sViewsWithIds.put(R.id.summaryAutosecure, 3);
    sViewsWithIds.put(R.id.switchAutosecure, 4);
    sViewsWithIds.put(R.id.container_autosecure_notification, 5);
    sViewsWithIds.put(R.id.titleAutosecureNotification, 6);
    sViewsWithIds.put(R.id.summaryAutosecureNotification, 7);
    sViewsWithIds.put(R.id.switchAutosecureNotification, 8);
    sViewsWithIds.put(R.id.titleTrustCellular, 9);
    sViewsWithIds.put(R.id.summaryTrustCellular, 10);
    sViewsWithIds.put(R.id.switchTrustCellular, 11);
    sViewsWithIds.put(R.id.filterContainer, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public HeaderNetworkPrefsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one more than the highest slot in sViewsWithIds, which is 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private HeaderNetworkPrefsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: container_autosecure_notification is slot 5 but the
    // first view argument, and titleAutosecure is slot 2 but the ninth.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (androidx.appcompat.widget.SwitchCompat) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags are cleared only on the two privately held views; the parent's views are left as
    // mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        flag_0 = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = flag_0;
      flag_0 = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The inner getString supplies the format argument, so the summary text embeds
        // app_show_name.
        TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.msg_summary_trusted_wifi, this.mboundView1.getResources().getString(R.string.app_show_name)));
    }
  }
  // dirty flag
  private  long flag_0 = 0xffffffffffffffffL;
}
