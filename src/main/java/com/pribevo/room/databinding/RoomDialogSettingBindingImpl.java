/*
 * Shows the status LiveData of the setting view model as "value/100" in the dialog's count text.
 * setViewModel and the slot 0 change callback OR bits into dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers the status LiveData and
 * rewrites the text. Bit 0x1 marks a status change, 0x2 a new view model and 0x4 a full
 * invalidation, and every pass handles all three the same way.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.RoomSettingViewModel;

import app.binding.keys.BR;

public class RoomDialogSettingBindingImpl extends RoomDialogSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives ids for the views at indexes 2 to 6. mapBindings fills an array of 7, with the root at
   * index 0 and the count text at index 1, both found by binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewBg, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.et_notice, 4);
    sViewsWithIds.put(R.id.tv_save, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Index 1 of the bindings array, and the only view this binding writes to.
   */
  @NonNull
  private final TextView countTextView;

  private long dirtyFlags = -1L;

  public RoomDialogSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RoomDialogSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the single LiveData slot, used for getStatus.
    super(bindingComponent, root, 1, (EditText) bindings[3], (EditText) bindings[4],
        (ImageView) bindings[6], (TextView) bindings[5], (View) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countTextView = (TextView) bindings[1];
    this.countTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 lies inside the 0x7 mask, so the next pass re-reads the status and sets the text.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((RoomSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RoomSettingViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x2 also lies inside 0x7, so a new model triggers the same full re-read as any other
      // change.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCount((ObservableItemField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCount(ObservableItemField<Integer> ObservableItemField, int fieldId) {
    // Only BR._all marks the status as changed; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits in one locked step, so a change made during the pass
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData viewModelStatusInsJavaLangObjectNull = null;
    RoomSettingViewModel viewModel = this.viewModel;
    Integer viewModelStatusInsJavaLangObjectNullValue = null;
    String android0XUtilFormatLJavaLangStringObjectFormatViewModelStatusInsJavaLangObjectNullValue100 = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.getStatus()
          viewModelStatusInsJavaLangObjectNull = viewModel.getStatus();
        }
        // A null viewModel registers null here, dropping any status LiveData observed before.
        updateLiveDataRegistration(0, viewModelStatusInsJavaLangObjectNull);


        if (viewModelStatusInsJavaLangObjectNull != null) {
          // read viewModel.getStatus().getValue()
          viewModelStatusInsJavaLangObjectNullValue = (Integer) viewModelStatusInsJavaLangObjectNull.getValue();
        }


        // read (viewModel.getStatus().getValue()) + ("/100")
        android0XUtilFormatLJavaLangStringObjectFormatViewModelStatusInsJavaLangObjectNullValue100 = (viewModelStatusInsJavaLangObjectNullValue) + ("/100");
    }
    // The text comes from plain concatenation. A null Integer becomes "null", so with no view
    // model or no value the text reads "null/100", while a value of 37 reads "37/100".
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.countTextView, android0XUtilFormatLJavaLangStringObjectFormatViewModelStatusInsJavaLangObjectNullValue100);
    }
  }
}
