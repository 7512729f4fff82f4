/*
 * Concrete binding for gift_barrage_fragmet, in which a Lifecycle passes from setLifecycle to
 * svgaPlayerView. setLifecycle stores the value, sets bit 1 of dirtyFlags, notifies BR.lifecycle
 * and requests a rebind. executeBindings takes the flags under the lock and applies the lifecycle
 * when bit 1 (lifecycle changed) or bit 2 (invalidateAll) is set. The first pass after
 * construction therefore applies the lifecycle even if none was set, which passes null.
 */
package com.pribevo.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Lifecycle;

import com.pribevo.gift.R;
import com.pribevo.gift.mvvm.view.utils.view.SVGAPlayerView;
import com.yy.yyeva.view.EvaAnimView;

import app.binding.keys.BR;

public class GiftBarrageFragmetBindingImpl extends GiftBarrageFragmetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long dirtyFlags = -1L;

  static {
    // Slot 1 has no entry here: svgaPlayerView fills bindings[1] without an id, and the
    // constructor clears its tag just as it clears the root's.
    sViewsWithIds.put(R.id.fl_gift, 2);
    sViewsWithIds.put(R.id.evaPlayerView, 3);
    sViewsWithIds.put(R.id.iv_gift_anim, 4);
  }

  public GiftBarrageFragmetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 5 covers the root in slot 0 plus slots 1–4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GiftBarrageFragmetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed out of index order (3, 2, 4, 0, 1) to fit the parameter order of the
    // superclass constructor.
    super(bindingComponent, root, 0, (EvaAnimView) bindings[3], (FragmentContainerView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (SVGAPlayerView) bindings[1]);
    this.rootLayout.setTag(null);
    this.svgaPlayerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.lifecycle == variableId) {
      setLifecycle((Lifecycle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycle(@Nullable Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
    synchronized(this) {
      // Bit 1 marks only the lifecycle as changed; it is ORed in so that a pending invalidateAll
      // bit (2) is kept.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.lifecycle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared together under the lock. A setLifecycle that arrives during
    // the pass therefore sets a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Lifecycle lifecycleGet = lifecycle;
    // The mask 0x3 covers both bits. For example, right after construction the flags are 2, and 2
    // & 3 = 2 applies the lifecycle. After setLifecycle alone they are 1, which also applies it.
    if ((dirtyFlags & 0x3L) != 0) {
      this.svgaPlayerView.setLifecycle(lifecycleGet);
    }
  }
}
