/*
 * Binds an UpdateViewModel to the update dialog: the version text goes to one text view, and an
 * update flag switches between the update button and a progress bar. setViewModel sets bit 0x4,
 * changes in the two observed LiveData values set 0x1 or 0x2 through onFieldChange, and
 * invalidateAll sets 0x8. executeBindings then reruns only the paths those bits reach,
 * re-registering each LiveData it reads.
 */
package com.pribevo.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.common.R;

import app.binding.keys.BR;

public class CommonUpdateDialogBindingImpl extends CommonUpdateDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views listed here are found by resource id and placed in the given slot; slots 0 to 3 are
    // found by tag.
    sViewsWithIds.put(R.id.v_header, 4);
    sViewsWithIds.put(R.id.sv_des, 5);
    sViewsWithIds.put(R.id.tvUpdateDesc, 6);
  }

  // views
  @NonNull
  private final android.widget.TextView tvUpdateDesc2;
  // dirty flag
  private long mDirtyFlags = -1L;

  public CommonUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the FrameLayout passed as flContent, 1 is the private version-text view, 2
    // and 3 are the button and the progress bar, and 4 to 6 are the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CommonUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 2 reserves observer slot 0 for the version-text LiveData and slot 1 for
    // the update-flag LiveData, matching the updateLiveDataRegistration calls in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ProgressBar) bindings[3]
        , (android.view.View) bindings[4]
    );
    this.btnUpdate.setTag(null);
    this.flContent.setTag(null);
    // The version text is bound to this slot-1 view, not to the public tvUpdateDesc field, which
    // holds the id-mapped view in slot 6.
    this.tvUpdateDesc2 = (android.widget.TextView) bindings[1];
    this.tvUpdateDesc2.setTag(null);
    this.pbProgress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Pending bits are replaced by 0x8, which lies inside both the 0xd and 0xe masks, so both
      // paths run on the next pass.
      mDirtyFlags = 0x8L;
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
    // Only the viewModel id is accepted; other ids leave the binding unchanged and return false.
    if (BR.viewModel == variableId) {
      setViewModel((com.pribevo.common.vm.viewmodel.UpdateViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pribevo.common.vm.viewmodel.UpdateViewModel ViewModel) {
    // Bit 0x4 is in both masks, so a new view model rereads both LiveData values and moves both
    // observer slots to them. A null view model binds a null text and a false flag.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the version text and slot 1 is the update flag; any other slot reports no change.
    switch (localFieldId) {
      case 0: {
        return onStringFieldChange((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
      }
      case 1: {
        return onBooleanFieldChange((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onStringFieldChange(
      com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> Field, int fieldId) {
    // Only a change reported under BR.all counts. It sets bit 0x1 so that only the text path
    // reruns, and returning true tells the caller a rebind is needed.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onBooleanFieldChange(
      com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> Field, int fieldId) {
    // Same for slot 1, except that it sets bit 0x2 so only the visibility path reruns.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a change that lands during this pass gets its
    // own pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pribevo.common.vm.viewmodel.UpdateViewModel viewModel = mViewModel;
    int viewModelUpdateFlagViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpdateFlag = null;
    java.lang.Boolean viewModelUpdateFlagGetValue = null;
    boolean viewModelUpdateFlagGetValue1 = false;
    int viewModelUpdateFlagViewINVISIBLEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelVersionText1 = null;
    java.lang.String viewModelVersionTextGetValue = null;

    // 0xf covers the four input bits. 0xd (text, model, all) gates the text path and 0xe (flag,
    // model, all) gates the visibility path. Example: a flag emission alone sets 0x2, which passes
    // 0xe but not 0xd, so the text is left as it is.
    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.versionText
          viewModelVersionText1 = viewModel.getVersionText();
        }
        // Points observer slot 0 at the LiveData just read, or clears it when there is none, so
        // later emissions come back through onFieldChange.
        updateLiveDataRegistration(0, viewModelVersionText1);

        if (viewModelVersionText1 != null) {
          // read viewModel.versionText.getValue()
          viewModelVersionTextGetValue = viewModelVersionText1.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.updateFlag
          viewModelUpdateFlag = viewModel.getUpdateFlag();
        }
        // Slot 1 is re-pointed the same way for the flag LiveData.
        updateLiveDataRegistration(1, viewModelUpdateFlag);

        if (viewModelUpdateFlag != null) {
          // read viewModel.updateFlag.getValue()
          viewModelUpdateFlagGetValue = viewModelUpdateFlag.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateFlag.getValue())
        viewModelUpdateFlagGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateFlagGetValue);
        // A null view model, LiveData or value becomes false through safeUnbox, giving a visible
        // button and a gone progress bar. Bits 0x10 to 0x80 only record the branch taken and are
        // not read later in this method.
        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModelUpdateFlagGetValue1) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateFlag.getValue()) ? View.VISIBLE : View.GONE
        viewModelUpdateFlagViewVISIBLEViewGONE = ((viewModelUpdateFlagGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateFlag.getValue()) ? View.INVISIBLE : View.VISIBLE
        viewModelUpdateFlagViewINVISIBLEViewVISIBLE = ((viewModelUpdateFlagGetValue1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Example: updateFlag true makes the update button INVISIBLE (it keeps its space) and the
      // progress VISIBLE. False makes the button VISIBLE and the progress GONE.
      this.btnUpdate.setVisibility(viewModelUpdateFlagViewINVISIBLEViewVISIBLE);
      this.pbProgress.setVisibility(viewModelUpdateFlagViewVISIBLEViewGONE);
    }
    // Only the text path's bits rewrite the text, so a flag-only change leaves it untouched.
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateDesc2, viewModelVersionTextGetValue);
    }
  }
}
