/*
 * Binds the four LiveData values of RoomPKMainViewModel and a ListPresenter to the PK main dialog
 * views. Setters and LiveData change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then reruns just the reads and
 * view updates whose masks they hit. Bits 0x1, 0x2, 0x4 and 0x8 mark changes in LiveData slots 0
 * to 3, 0x10 marks a new viewModel, 0x20 a new pkState and 0x40 a full invalidation. Each pass
 * re-registers the slot LiveData it reads, so swapping the viewModel moves observation to the new
 * object's values.
 */
package com.pribevo.room.databinding;

import app.binding.adapters.ListPresenter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.commonsdk.view.statusview.MultipleStatusView;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.RoomPKMainViewModel;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.keys.BR;

public class RoomDialogPkMainBindingImpl extends RoomDialogPkMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to indexes in the array that mapBindings fills. Indexes 0 to 5 are left for
   * the views the layout tags for binding, and the array size of 13 covers indexes 0 to 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHelp, 6);
    sViewsWithIds.put(R.id.ll_search_container, 7);
    sViewsWithIds.put(R.id.ll_search, 8);
    sViewsWithIds.put(R.id.tvRecord, 9);
    sViewsWithIds.put(R.id.rv, 10);
    sViewsWithIds.put(R.id.viewLine, 11);
    sViewsWithIds.put(R.id.tvCancel, 12);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Index 4 of the bindings array; it receives both the loading status and the pkState error
   * callback.
   */
  @NonNull
  private final MultipleStatusView statusView;

  /**
   * Bit set of pending work. It starts at -1, but the constructor's invalidateAll replaces it with
   * 0x40.
   */
  private long dirtyFlags = -1L;

  public RoomDialogPkMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private RoomDialogPkMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of LiveData slots used by updateLiveDataRegistration. Indexes 6, 9 and 5 are
    // each passed twice, so imageView and ivHelp, countTextView and tvRecord, and checkBox and
    // cbAccept are the same views.
    super(bindingComponent, root, 4, (CheckBox) bindings[5],
        (EditText) bindings[1], (ImageView) bindings[6], (BLLinearLayout) bindings[8],
        (LinearLayout) bindings[7], (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[10],
        (TextView) bindings[2], (TextView) bindings[9], (View) bindings[11],
        (ImageView) bindings[6], (TextView) bindings[9], (CheckBox) bindings[5], (TextView) bindings[12]);
    // Clears the binding tags on the views that mapBindings found by tag (indexes 0 to 5) once
    // they are stored in fields.
    this.checkBox.setTag(null);
    this.editText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusView = (MultipleStatusView) bindings[4];
    this.statusView.setTag(null);
    this.refreshLayout.setTag(null);
    this.recordTextView.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass so every view gets its initial value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs: 0x40 falls inside every mask executeBindings tests, so the next
        // pass redoes all reads and all view updates.
        dirtyFlags = 0x40L;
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
      setViewModel((RoomPKMainViewModel) variable);
    }
    else if (BR.pkState == variableId) {
      setPkState((ListPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RoomPKMainViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 falls inside the 0x5f group, so the next pass re-reads all four LiveData values from
      // the new model. It lies outside 0x60, so the pkState adapters are not rerun.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setPkState(@Nullable ListPresenter pkState) {
    this.pkState = pkState;
    synchronized(this) {
      // 0x20 only hits the 0x60 mask, so the next pass rebinds the error and refresh callbacks and
      // leaves the LiveData-driven views alone.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.pkState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match updateLiveDataRegistration: 0 is pkSwitch, 1 is errorState, 2 is
    // searchKeyword and 3 is loadingState. Go by the slot, not by the handler's name.
    switch (localFieldId) {
      case 0 :
        return onChangeEnabled((ObservableItemField<Boolean>) object, fieldId);
      case 1 :
        return onChangeCheckBox((ObservableItemField<Integer>) object, fieldId);
      case 2 :
        return onChangeText((ObservableItemField<String>) object, fieldId);
      case 3 :
        return onChangeEditText((ObservableItemField<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 3, loadingState: sets 0x8 so the next pass re-reads the status value. Only BR._all counts
   * as a change; any other field id returns false and sets nothing.
   */
  private boolean onChangeEditText(ObservableItemField<Integer> ObservableItemField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, errorState: sets 0x2, which drives the refreshing state of the refresh layout.
   */
  private boolean onChangeCheckBox(ObservableItemField<Integer> ObservableItemField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 0, pkSwitch: sets 0x1, which drives the check box.
   */
  private boolean onChangeEnabled(ObservableItemField<Boolean> ObservableItemField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, searchKeyword: sets 0x4, which drives both the search text and the visibility of
   * recordTextView.
   */
  private boolean onChangeText(ObservableItemField<String> ObservableItemField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits in one locked step. A bit set by a change during this pass
    // therefore waits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetPkSwitchIsChecked = false;
    Boolean viewModelPkSwitchValue = null;
    Integer viewModelErrorStateInt = null;
    String viewModelSearchKeywordJavaLangObjectNull = null;
    boolean viewModelSearchKeywordJavaLangObjectNullIsEmpty = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelSearchKeywordJavaLangObjectNullIsEmptyViewGONEViewVISIBLE = 0;
    Integer viewModelPageStatusInt = null;
    RoomPKMainViewModel viewModel = this.viewModel;
    ListPresenter pkState = this.pkState;
    LiveData viewModelTogglePK = null;
    LiveData viewModelErrorState = null;
    LiveData viewModelSearchKeyword = null;
    LiveData viewModelPageStatus = null;

    // 0x5f is every bit except 0x20, meaning anything that can change a viewModel value. A
    // pkState-only change skips all LiveData reads.
    if ((dirtyFlags & 0x5fL) != 0) {


        if ((dirtyFlags & 0x51L) != 0) {
        if (viewModel != null) {
          // read viewModel.getPkSwitch()
          viewModelTogglePK = viewModel.getPkSwitch();
        }
        // Runs even when viewModel is null; passing null here drops any LiveData previously
        // observed in slot 0.
        updateLiveDataRegistration(0, viewModelTogglePK);


        if (viewModelTogglePK != null) {
          // read viewModel.getPkSwitch().getValue()
          viewModelPkSwitchValue = (Boolean) viewModelTogglePK.getValue();
        }


        // the check box shows the inverse of the switch value
        androidxDatabindingViewDataBindingSafeUnboxViewModelGetPkSwitchIsChecked = !ViewDataBinding.safeUnbox(viewModelPkSwitchValue);
      }
      if ((dirtyFlags & 0x52L) != 0) {


        if (viewModel != null) {
          // read viewModel.getErrorState()
          viewModelErrorState = viewModel.getErrorState();
        }
        updateLiveDataRegistration(1, viewModelErrorState);


        if (viewModelErrorState != null) {
          // read viewModel.getErrorState().getValue()
          viewModelErrorStateInt = (Integer) viewModelErrorState.getValue();
        }
      }
      if ((dirtyFlags & 0x54L) != 0) {


        if (viewModel != null) {
          // read viewModel.getSearchKeyword()
          viewModelSearchKeyword = viewModel.getSearchKeyword();
        }
        updateLiveDataRegistration(2, viewModelSearchKeyword);


        if (viewModelSearchKeyword != null) {
          // read viewModel.getSearchKeyword().getValue()
          viewModelSearchKeywordJavaLangObjectNull = (String) viewModelSearchKeyword.getValue();
        }


        // read TextUtils.isEmpty(viewModel.getSearchKeyword().getValue())
        viewModelSearchKeywordJavaLangObjectNullIsEmpty = TextUtils.isEmpty(viewModelSearchKeywordJavaLangObjectNull);
        if((dirtyFlags & 0x54L) != 0) {
          if(viewModelSearchKeywordJavaLangObjectNullIsEmpty) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }

          // A null or empty keyword gives GONE and anything else gives VISIBLE. For example, null
          // or "" hides recordTextView, while "ab" shows it.
          androidxDatabindingViewDataBindingSafeUnboxViewModelSearchKeywordJavaLangObjectNullIsEmptyViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(viewModelSearchKeywordJavaLangObjectNullIsEmpty))) ? (View.GONE) : (View.VISIBLE);
      }
      if ((dirtyFlags & 0x58L) != 0) {


        if (viewModel != null) {
          // read viewModel.getLoadingState()
          viewModelPageStatus = viewModel.getLoadingState();
        }
        updateLiveDataRegistration(3, viewModelPageStatus);


        if (viewModelPageStatus != null) {
          // read viewModel.getLoadingState().getValue()
          viewModelPageStatusInt = (Integer) viewModelPageStatus.getValue();
        }
      }
    }
    // A null viewModel or a null pkSwitch value unboxes to false, so after the inversion the check
    // box ends up checked.
    if ((dirtyFlags & 0x51L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxViewModelGetPkSwitchIsChecked);
    }
    // The edit text shows the raw keyword, and recordTextView is hidden whenever that keyword is
    // null or empty.
    if ((dirtyFlags & 0x54L) != 0) {

      TextViewBindingAdapter.setText(this.editText, viewModelSearchKeywordJavaLangObjectNull);
      this.recordTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSearchKeywordJavaLangObjectNullIsEmptyViewGONEViewVISIBLE);
    }
    // 0x60 means a new pkState or a full invalidation. The same ListPresenter serves as the status
    // view's error handler and the refresh layout's refresh handler, and a null pkState is passed
    // through as it is.
    if ((dirtyFlags & 0x60L) != 0) {

      app.binding.helpers.BindingAdapters.setOnError(this.statusView, pkState);
      app.binding.adapters.BindingAdapters.bindOnRefresh(this.refreshLayout, pkState);
    }
    // Passes the loadingState value unconverted, so a null Integer reaches bindStatus when the
    // model or the value is missing.
    if ((dirtyFlags & 0x58L) != 0) {

      app.binding.adapters.BindingAdapters.bindStatus(this.statusView, viewModelPageStatusInt);
    }
    // The refresh layout's refreshing state is driven by errorState, not loadingState; go by the
    // slot when changing either one.
    if ((dirtyFlags & 0x52L) != 0) {

      app.binding.adapters.BindingAdapters.bindRefreshing(this.refreshLayout, viewModelErrorStateInt);
    }
  }
}
