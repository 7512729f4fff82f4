/*
 * Binds the child first-recharge fragment layout, which has no variables. It finds its list by
 * view id and keeps its root LinearLayout private.
 */
package com.pribevo.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.pay.R;

public class PayFragmentChildFirstRechargeBindingImpl extends PayFragmentChildFirstRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Places the view with id rvList at index 1 of the two-slot array that mapBindings builds,
    // with the root at index 0.
    sViewsWithIds.put(R.id.rvList, 1);
  }
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * All bits are set at start, so a binding pass stays pending until executeBindings clears them;
   * invalidateAll narrows this to bit 0x1 and schedules a rebind.
   */
  private long mDirtyFlags = -1L;

  public PayFragmentChildFirstRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PayFragmentChildFirstRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout marker tag once mapping has used it; setRootTag then records this binding
    // on the root view before the first invalidateAll.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
