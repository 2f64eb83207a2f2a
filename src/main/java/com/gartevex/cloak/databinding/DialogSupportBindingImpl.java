/*
 * Concrete binding for the support dialog that fills its one TextView with the error_support
 * string, formatted with the support_email string as its argument. A single dirty bit tracks
 * whether that text still has to be written. The constructor sets it through invalidateAll,
 * requestRebind schedules executeBindings, and executeBindings clears it under the object's lock
 * before setting the text.
 */
package com.gartevex.cloak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartevex.cloak.R;

public class DialogSupportBindingImpl extends DialogSupportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public DialogSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped, and with no included layouts and no id-only views the TextView itself
    // lands at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DialogSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // Clears the tag mapBindings read to locate this view; the view stays reachable through the
    // field.
    this.textViewSupport.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing because 0x1 is the only bit this binding uses; the field
        // starts as all ones and is narrowed to 0x1 here when the constructor calls this.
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
      // No variables exist for this layout, so any id is reported as set without storing anything.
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
      // Copying and zeroing under the lock means an invalidateAll arriving after this point is
      // kept for the next pass rather than lost.
      dirtyFlags = flag_0;
      flag_0 = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        TextViewBindingAdapter.setText(this.textViewSupport, this.textViewSupport.getResources().getString(R.string.error_support, this.textViewSupport.getResources().getString(R.string.support_email)));
    }
  }
  // dirty flag
  private  long flag_0 = 0xffffffffffffffffL;
}
