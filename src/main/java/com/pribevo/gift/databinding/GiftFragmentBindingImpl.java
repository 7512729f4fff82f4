/*
 * Turns the inflated gift_fragment view tree into typed view fields. mapBindings walks the root
 * once and puts each view whose id is in sViewsWithIds into that slot of a 27-slot array, with the
 * root in slot 0. The private constructor then casts slots 1 to 26 into the base class's fields.
 * The dirty flag is the only state: invalidateAll sets it and executeBindings clears it, so
 * hasPendingBindings is true from construction until the first binding pass.
 */
package com.pribevo.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.keys.BR;
import com.pribevo.gift.R;
import com.pribevo.gift.mvvm.viewmodel.GiftViewModel;

/**
 * The gift list (gift_fragment), in the form of the module's other bindings: every view is found by
 * its id; the variables are only stored, the fragment drives the views itself.
 */
public class GiftFragmentBindingImpl extends GiftFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array; for example R.id.giftRecycler lands in slot
   * 9, which the constructor casts to RecyclerView, so every slot number must match its cast.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1 before any pass
   * runs.
   */
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.giftsView, 1);
    sViewsWithIds.put(R.id.giftIndicator, 2);
    sViewsWithIds.put(R.id.packIndicator, 3);
    sViewsWithIds.put(R.id.luckIndicator, 4);
    sViewsWithIds.put(R.id.roomIndicator, 5);
    sViewsWithIds.put(R.id.closeButton, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.bgImage, 8);
    sViewsWithIds.put(R.id.giftRecycler, 9);
    sViewsWithIds.put(R.id.batchRecycler, 10);
    sViewsWithIds.put(R.id.pagerRecycler, 11);
    sViewsWithIds.put(R.id.listRecycler, 12);
    sViewsWithIds.put(R.id.topRecycler, 13);
    sViewsWithIds.put(R.id.tabContainer, 14);
    sViewsWithIds.put(R.id.titleText, 15);
    sViewsWithIds.put(R.id.priceText, 16);
    sViewsWithIds.put(R.id.countText, 17);
    sViewsWithIds.put(R.id.nameText, 18);
    sViewsWithIds.put(R.id.hintText, 19);
    sViewsWithIds.put(R.id.emptyText, 20);
    sViewsWithIds.put(R.id.arrowImage, 21);
    sViewsWithIds.put(R.id.timeText, 22);
    sViewsWithIds.put(R.id.totalText, 23);
    sViewsWithIds.put(R.id.shadowView, 24);
    sViewsWithIds.put(R.id.lineView, 25);
    sViewsWithIds.put(R.id.maskView, 26);
  }

  public GiftFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the root's slot 0 plus the 26 entries of sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private GiftFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which matches onFieldChange having nothing to
    // handle.
    super(bindingComponent, root, 0, (com.pribevo.common.widget.ConsecutiveGiftsView) bindings[1],
        (com.pribevo.commonsdk.view.MyPagerIndicator) bindings[2],
        (com.pribevo.commonsdk.view.MyPagerIndicator) bindings[3],
        (com.pribevo.commonsdk.view.MyPagerIndicator) bindings[4],
        (com.pribevo.commonsdk.view.MyPagerIndicator) bindings[5],
        (android.widget.ImageView) bindings[6],
        (android.view.View) bindings[7],
        (android.widget.ImageView) bindings[8],
        (androidx.recyclerview.widget.RecyclerView) bindings[9],
        (androidx.recyclerview.widget.RecyclerView) bindings[10],
        (androidx.recyclerview.widget.RecyclerView) bindings[11],
        (androidx.recyclerview.widget.RecyclerView) bindings[12],
        (androidx.recyclerview.widget.RecyclerView) bindings[13],
        (android.widget.LinearLayout) bindings[14],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[16],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[18],
        (android.widget.TextView) bindings[19],
        (android.widget.TextView) bindings[20],
        (android.widget.ImageView) bindings[21],
        (android.widget.TextView) bindings[22],
        (android.widget.TextView) bindings[23],
        (android.view.View) bindings[24],
        (android.view.View) bindings[25],
        (android.view.View) bindings[26]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so a later lookup from the view finds this instance; the
    // line above clears the layout tag that mapBindings read from the root.
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, which here only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the two ids it takes; refreshing and loading cannot be set through
    // this path, only through their own setters.
    if (BR.viewModel == variableId) {
      setViewModel((GiftViewModel) variable);
    } else if (BR.pageIndex == variableId) {
      // The value must be a non-null Integer, because it is unboxed to int for setPageIndex.
      setPageIndex((Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Stores the value without marking anything dirty or asking for a rebind; the other setters do
   * the same.
   */
  @Override
  public void setRefreshing(@Nullable Boolean refreshing) {
    this.refreshing = refreshing;
  }

  @Override
  public void setViewModel(@Nullable GiftViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void setLoading(@Nullable Boolean loading) {
    this.loading = loading;
  }

  @Override
  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means no field change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock pairs with hasPendingBindings, which reads the flag under the same
    // lock.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
