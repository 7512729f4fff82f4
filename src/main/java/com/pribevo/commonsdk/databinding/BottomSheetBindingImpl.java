package com.pribevo.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.keys.BR;
import com.pribevo.commonsdk.R;

/**
 * The layout binds no expression: headInfo is only kept, and the sheet writes the title itself.
 */
public class BottomSheetBindingImpl extends BottomSheetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.menuList, 2);
    sViewsWithIds.put(R.id.tvClose, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag: 0x1 headInfo, 0x2 full invalidation
  private long mDirtyFlags = -1L;

  public BottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root LinearLayout, and 1–3 are assigned by id through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (BR.headInfo == variableId) {
      setHeadInfo((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeadInfo(@Nullable String headInfo) {
    this.mHeadInfo = headInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing in the layout reads headInfo; clearing the flags ends the pending state.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
