/*
 * Binding for one row of the bottom sheet menu. The constructor locates the root LinearLayout, the
 * divider and the menu text through mapBindings. After that the normal binding cycle runs with
 * nothing to write. invalidateAll sets a dirty bit and executeBindings clears it, so
 * hasPendingBindings is true only between those two calls.
 */
package com.pribevo.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.commonsdk.R;

/**
 * Binding for a layout without expressions: the views are only located by id.
 */
public class ItemBottomSheetBindingImpl extends ItemBottomSheetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These slot numbers index the array that mapBindings returns. Slot 0 is the root, so a count
    // of 3 covers the root, divider and menuText.
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.menuText, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The layout tag has served its lookup and is cleared. setRootTag then attaches this binding
    // to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This sets 0x1 and schedules a rebind, so the binding reports pending work until its first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate. Zeroing the flags is all it takes to make
    // hasPendingBindings false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
