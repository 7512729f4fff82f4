/*
 * Concrete binding for gift_barrage. The public constructor calls mapBindings with 17 slots and
 * sViewsWithIds, then hands the resolved views to GiftBarrageBinding in its parameter order.
 * executeBindings writes nothing to any view, so the binding only keeps the dirtyFlags
 * bookkeeping. invalidateAll sets the flags to 2 and requests a rebind, hasPendingBindings reports
 * whether they are nonzero, and executeBindings clears them. setViewModel only stores the view
 * model; it neither marks anything dirty nor notifies observers.
 */
package com.pribevo.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.gift.R;
import com.pribevo.gift.mvvm.view.fragment.GiftView;
import com.pribevo.gift.mvvm.viewmodel.GiftViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.yyeva.view.EvaAnimView;

import app.binding.keys.BR;

public class GiftBarrageBindingImpl extends GiftBarrageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1–16 are
   * the views with ids, which gives the count of 17 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 2.
   */
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.vGift1, 1);
    sViewsWithIds.put(R.id.rlBigReward1, 2);
    sViewsWithIds.put(R.id.sivBigReward1, 3);
    sViewsWithIds.put(R.id.tvBigReward1, 4);
    sViewsWithIds.put(R.id.sviReward1, 5);
    sViewsWithIds.put(R.id.vGift2, 6);
    sViewsWithIds.put(R.id.rlBigReward2, 7);
    sViewsWithIds.put(R.id.sivBigReward2, 8);
    sViewsWithIds.put(R.id.tvBigReward2, 9);
    sViewsWithIds.put(R.id.sviReward2, 10);
    sViewsWithIds.put(R.id.vGift3, 11);
    sViewsWithIds.put(R.id.rlBigReward3, 12);
    sViewsWithIds.put(R.id.sivBigReward3, 13);
    sViewsWithIds.put(R.id.tvBigReward3, 14);
    sViewsWithIds.put(R.id.sviReward3, 15);
    // Slot 16 becomes mineBigRewardAnim, so the view with this id must be an EvaAnimView or the
    // cast in the constructor fails.
    sViewsWithIds.put(R.id.sviMineBigReward, 16);
  }

  public GiftBarrageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private GiftBarrageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices follow the id table, not the parameter order. For example, bindings[2]
    // (rlBigReward1) is the second view argument, while bindings[1] (vGift1) comes near the end.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RelativeLayout) bindings[2], (RelativeLayout) bindings[7], (RelativeLayout) bindings[12], (SVGAImageView) bindings[3], (SVGAImageView) bindings[8], (SVGAImageView) bindings[13], (EvaAnimView) bindings[16], (SVGAImageView) bindings[5], (SVGAImageView) bindings[10], (SVGAImageView) bindings[15], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[14], (GiftView) bindings[1], (GiftView) bindings[6], (GiftView) bindings[11]);
    // The root's tag is cleared after mapping, and setRootTag then associates this binding with
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, which leaves hasPendingBindings true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No other method sets a bit, so dirtyFlags is only ever 2 or 0 from here on.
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
    // Only BR.viewModel is accepted, and any other id returns false so the caller knows the
    // variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((GiftViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GiftViewModel viewModel) {
    // Unlike setLifecycle in GiftBarrageFragmetBindingImpl, this call leaves dirtyFlags untouched
    // and calls neither notifyPropertyChanged nor requestRebind.
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The observed-field count passed to super is 0, so there is no field whose change could need
    // handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
      // the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
