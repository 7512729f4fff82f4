/*
 * Binds activity_teenager_mode without any binding expressions: the root, exit button, refresh
 * layout and grid are found once and handed to the base type. setViewModel stores the model
 * without setting a dirty bit or requesting a rebind, and executeBindings only clears mDirtyFlags,
 * so the views are never changed through this binding.
 */
package com.pribevo.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.dating.ui.vm.TeenagerViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.starlive.bintang.R;

public class ActivityTeenagerModeBindingImpl extends ActivityTeenagerModeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 3 are the slots mapBindings fills for these ids; slot 0 is the root layout.
    sViewsWithIds.put(R.id.tvExit, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityTeenagerModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the root plus the three views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityTeenagerModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing observable is registered, which is why onFieldChange just
    // returns false.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No view reads viewModel, so executeBindings only clears this flag.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 75 is the "viewModel" binding variable id
    if (75 == variableId) {
      setViewModel((TeenagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TeenagerViewModel viewModel) {
    // No flag is set and notifyPropertyChanged is not called, so replacing the model triggers no
    // rebind and observers of this binding hear nothing.
    this.viewModel = viewModel;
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
