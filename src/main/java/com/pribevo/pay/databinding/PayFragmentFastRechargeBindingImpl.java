/*
 * Binds the fast-recharge fragment layout to a FastRechargeViewModel, driving text visibility,
 * label visibility and the main image from the model's integer status code. setViewModel and
 * changes to the observed status LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots the flags, reads the status, derives visibilities and a drawable,
 * and applies them to six views.
 */
package com.pribevo.pay.databinding;

import app.binding.keys.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.pay.R;
import com.pribevo.pay.ui.vm.FastRechargeViewModel;

public class PayFragmentFastRechargeBindingImpl extends PayFragmentFastRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views located by id land at indices 7 to 9. The constructor passes index 9 as firstImageView
    // and index 7 as secondImageView, while indices 0 to 6 hold the root and the views that
    // receive bound values.
    sViewsWithIds.put(R.id.iv_close, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.cv_go_recharge, 9);
  }
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final ImageView fastPayImage;
  @NonNull
  private final ImageView sceneImage;
  @NonNull
  private final TextView firstLabel;
  @NonNull
  private final TextView secondLabel;

  /**
   * Bit 0x1 marks a status LiveData change, 0x2 a new view model and 0x4 a full invalidation, and
   * mask 0x7 tests for any of them. Starting at -1 keeps a binding pass pending until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public PayFragmentFastRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PayFragmentFastRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field slot, index 0, used for the status LiveData.
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[8]
        );
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.fastPayImage = (ImageView) bindings[1];
    this.fastPayImage.setTag(null);
    this.sceneImage = (ImageView) bindings[2];
    this.sceneImage.setTag(null);
    this.firstLabel = (TextView) bindings[3];
    this.firstLabel.setTag(null);
    this.secondLabel = (TextView) bindings[4];
    this.secondLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((FastRechargeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FastRechargeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLiveDataChange((MutableLiveData<Integer>) object, fieldId);
      }
    return false;
  }
  /**
   * Only a whole-value notification (BR._all) marks bit 0x1 and returns true; any other field id
   * is ignored.
   */
  private boolean onLiveDataChange(MutableLiveData<Integer> statusCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh bits
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FastRechargeViewModel viewModel = this.viewModel;
    long viewModelDirty = dirtyFlags & 0x7L;
    Drawable fastPayImageDrawable = null;
    boolean showSecondText = true;
    int labelVisibility = 0;
    int statusCode;
    boolean statusZero;
    boolean statusOne;
    int firstTextVisibility;
    if (viewModelDirty != 0) {
      LiveData<Integer> viewModelStatusCode;
      if (viewModel != null) {
        viewModelStatusCode = viewModel.getStatusCode();
      } else {
        viewModelStatusCode = null;
      }
      // Moves the observer to the current model's LiveData, or drops it when there is none, so
      // later status changes arrive through onFieldChange at slot 0.
      updateLiveDataRegistration(0, viewModelStatusCode);
      // safeUnbox turns a null model, LiveData or value into 0, so those cases render exactly like
      // status 0.
      statusCode = safeUnbox(viewModelStatusCode != null ? viewModelStatusCode.getValue() : null);
      statusZero = statusCode == 0;
      statusOne = statusCode == 1;
      if (statusZero) {
        dirtyFlags |= 0x100L | 0x1000L | 0x4000L;
      }
      else {
        dirtyFlags |= 0x80L | 0x800L | 0x2000L;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if (statusOne) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x800L) != 0) {
        dirtyFlags |= statusOne ? 0x40L : 0x20L;
      }
      firstTextVisibility = statusZero ? View.VISIBLE : View.GONE;
      labelVisibility = statusZero ? View.VISIBLE : View.INVISIBLE;
    } else {
      statusCode = 0;
      firstTextVisibility = 0;
      statusZero = false;
      statusOne = false;
    }
    // status 0 shows the fast-pay image, other statuses show a scene image
    Drawable sceneDrawable = (dirtyFlags & 0x800L) != 0
        ? AppCompatResources.getDrawable(fastPayImage.getContext(),
        statusOne ? R.drawable.pay_dialog_fast_pay_scene_1 : R.drawable.pay_dialog_fast_pay_scene_2) : null;
    // Example: status 2 leaves statusOne false, so bit 0x8 is set and statusTwo is true; status 3
    // sets the same bit but gives false.
    boolean statusTwo = (dirtyFlags & 0x8L) != 0 && statusCode == 2;
    long drawableDirty = dirtyFlags & 0x7L;
    int secondTextVisibility;
    if (drawableDirty != 0) {
      // showSecondText keeps its initial true for status 1 and otherwise follows statusTwo, so the
      // second text shows for statuses 1 and 2 only; status 0 gives false.
      if (!statusOne) {
        showSecondText = statusTwo;
      }
      fastPayImageDrawable = statusZero
          ? AppCompatResources.getDrawable(fastPayImage.getContext(), R.drawable.pay_dialog_fast_pay)
          : sceneDrawable;
      dirtyFlags |= showSecondText ? 0x400L : 0x200L;
      secondTextVisibility = showSecondText ? View.VISIBLE : View.GONE;
    } else {
      secondTextVisibility = 0;
    }
    // Views are written only when one of the three input bits was set. A single labelVisibility
    // drives the scene image and both labels, and it is INVISIBLE rather than GONE for a nonzero
    // status, so they keep their space.
    if ((dirtyFlags & 0x7L) != 0) {
      firstTextView.setVisibility(firstTextVisibility);
      secondTextView.setVisibility(secondTextVisibility);
      ImageViewBindingAdapter.setImageDrawable(fastPayImage, fastPayImageDrawable);
      sceneImage.setVisibility(labelVisibility);
      firstLabel.setVisibility(labelVisibility);
      secondLabel.setVisibility(labelVisibility);
    }
  }
}
