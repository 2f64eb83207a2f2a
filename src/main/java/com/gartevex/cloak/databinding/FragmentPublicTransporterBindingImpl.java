/*
 * Concrete binding that gives the transporter list a divider by handing the line_divider drawable
 * to RecyclerBinding.setItemDecoration. The drawable is resolved through AppCompatResources
 * against the RecyclerView's own context. One dirty bit guards the step: the constructor sets it
 * through invalidateAll and executeBindings clears it.
 */
package com.gartevex.cloak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.binding.RecyclerBinding;

public class FragmentPublicTransporterBindingImpl extends FragmentPublicTransporterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public FragmentPublicTransporterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentPublicTransporterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // Clears the tag mapBindings read to locate this view; the view stays reachable through the
    // field.
    this.transporterRecycler.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the first executeBindings pass installs the divider.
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
        // Runs only when bit 0x1 was set, and only invalidateAll sets it, so each further
        // invalidateAll passes the divider to setItemDecoration again.
        RecyclerBinding.setItemDecoration(this.transporterRecycler, AppCompatResources.getDrawable(this.transporterRecycler.getContext(), R.drawable.line_divider));
    }
  }
  // dirty flag
  private  long flag_0 = 0xffffffffffffffffL;
}
