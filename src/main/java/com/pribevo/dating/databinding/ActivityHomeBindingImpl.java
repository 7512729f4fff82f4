/*
 * Binds the home activity layout by locating its root and three id-tagged views, then holding the
 * MainViewModel it is given. No view property depends on the model, so executeBindings only clears
 * the dirty flags and onFieldChange reports no change.
 */
package com.pribevo.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pribevo.commonsdk.view.NoScrollViewPager;
import com.pribevo.dating.ui.view.widget.MainTabLayout;
import com.pribevo.dating.ui.vm.MainViewModel;
import com.starlive.bintang.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers index the bindings array that mapBindings fills: 0 is the root, 1 is viewpager,
    // 2 is mainTabLayout and 3 is vStartLive, which is why 4 views are mapped.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpager, 1);
    sViewsWithIds.put(R.id.mainTabLayout, 2);
    sViewsWithIds.put(R.id.vStartLive, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means this binding observes no LiveData or observable fields.
    super(bindingComponent, root, 0, (MainTabLayout) bindings[2]
        , (View) bindings[3]
        , (NoScrollViewPager) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag once the view has been resolved, then setRootTag associates
    // the root view with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this class sets. Any nonzero value keeps hasPendingBindings true
        // until executeBindings resets it to 0.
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
    // 76 is the "vm" binding variable id
    if (76 == variableId) {
      setMainViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
    // Only stores the model. It sets no dirty flag and requests no rebind.
    this.mainViewModel = mainViewModel;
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
