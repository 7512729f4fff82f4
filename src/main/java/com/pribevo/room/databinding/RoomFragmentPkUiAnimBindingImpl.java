/*
 * Maps the PK animation layout's views into slots and hands them to the base class. It has no
 * variables and no observed fields, so a binding pass only clears the dirty flags. Slot 0 is the
 * root container, found by its binding tag, and slots 1 to 9 come from the view ids registered in
 * sViewsWithIds.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

public class RoomFragmentPkUiAnimBindingImpl extends RoomFragmentPkUiAnimBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topSpacer, 1);
    sViewsWithIds.put(R.id.vAnchorIcon, 2);
    sViewsWithIds.put(R.id.vAudienceIcon, 3);
    sViewsWithIds.put(R.id.tvPkTime, 4);
    sViewsWithIds.put(R.id.pkProgressV, 5);
    sViewsWithIds.put(R.id.tvPKLeftScore, 6);
    sViewsWithIds.put(R.id.tvPKRightScore, 7);
    sViewsWithIds.put(R.id.vLeftSeatBg, 8);
    sViewsWithIds.put(R.id.vRightSeatBg, 9);
  }

  public RoomFragmentPkUiAnimBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and returns a 10-entry array, one entry per slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RoomFragmentPkUiAnimBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no LiveData or observable slots exist, so onFieldChange has
    // nothing to route.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.pribevo.room.widget.PKAddtionProgressView) bindings[5]
        , (android.widget.Space) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Space) bindings[2]
        , (android.widget.Space) bindings[3]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        );
    // Only the root carried a binding tag, so it is the one view whose tag is cleared.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // With no bound expressions, a pass only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
