/*
 * Keeps the cancel button in step with AccountCancellationViewModel's two LiveData values and
 * passes a PartialHeaderViewModel on to the included header. The setters and the LiveData change
 * callbacks do little: each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes a snapshot of those bits and clears them under the lock, then recomputes only the values
 * those bits touch and applies them. Each LiveData is registered under the local id that
 * onFieldChange later routes to its handler. The header binding is invalidated with this one, gets
 * the same lifecycle owner and is executed at the end of every pass.
 */
package com.pribevo.module_account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pribevo.account.ui.vm.AccountCancellationViewModel;
import com.pribevo.commonsdk.R;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

import app.binding.keys.BR;

public class AccountActivityCancellationBindingImpl extends AccountActivityCancellationBinding {

  /**
   * Describes one included layout inside the view at slot 0; mapBindings places its binding at
   * slot 2 of the array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size of 3 matches the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"public_partial_header"},
        new int[] {2},
        new int[] {com.pribevo.commonsdk.R.layout.public_partial_header});
    // No view is mapped by id, so all three slots come from the layout's own binding markers.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Dirty bits: 0x1 cancelEnabled, 0x2 countdownText, 0x4 header, 0x8 headerData, 0x10 viewModel, 0x20 all
  private long mDirtyFlags = -1L;

  public AccountActivityCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns Object[3]: slot 0 is the root LinearLayout, slot 1 the cancel TextView
    // and slot 2 the header binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AccountActivityCancellationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local observer ids: 0 for cancelEnabled, 1 for countdownText and 2 for the header. These
    // match the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding) bindings[2]
        );
    // The tags used to find views while mapping are cleared now that the references are held in
    // fields.
    this.btnAccountCancel.setTag(null);
    setContainedBinding(this.headerBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to compute every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x20 alone passes every mask in executeBindings (0x33,
        // 0x31, 0x32 and 0x28), so the next pass redoes everything.
        mDirtyFlags = 32L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested header also counts, because executeBindings runs it through
    // executeBindingsOn.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Any id other than viewModel or headerData returns false and leaves the state alone. A value of
   * the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AccountCancellationViewModel) variable);
    }
    else if (BR.headerData == variableId) {
      setHeaderData((PartialHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountCancellationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x10 lies in both the 0x31 and 0x32 masks, so a new view model re-reads and re-registers
      // both LiveData values.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setHeaderData(@Nullable PartialHeaderViewModel HeaderData) {
    this.headerData = HeaderData;
    synchronized(this) {
      // 0x8 appears only in the 0x28 mask, so new header data touches just the header binding and
      // leaves the button alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.headerData);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner so that its LiveData observation follows this screen's
    // lifecycle.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * A true result tells the base class that a rebind is needed. Ids outside 0 to 2 return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCancelEnabled((ObservableItemField<Boolean>) object, fieldId);
      case 1 :
        return onChangeCancelText((ObservableItemField<String>) object, fieldId);
      case 2 :
        return onChangeHeader((com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCancelEnabled(ObservableItemField<Boolean> cancelEnabled, int fieldId) {
    // Only a whole-object change (BR._all) marks the value dirty. Any other field id returns false
    // and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCancelText(ObservableItemField<String> countdownText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen together under the lock. A change that arrives during
      // binding therefore sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCancelTextGet = null;
    float ViewModelCancelEnabledBooleanFalseViewFloat06f10f = 0f;
    java.lang.Boolean viewModelCancelEnabledGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCancelEnabledGet = false;
    PartialHeaderViewModel headerData = this.headerData;
    AccountCancellationViewModel viewModel = this.viewModel;

    // 0x33 covers cancelEnabled, countdownText, viewModel and all. 0x31 and 0x32 narrow it to one
    // LiveData each.
    if ((dirtyFlags & 0x33L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        LiveData viewModelCancelEnabled = null;
        if (viewModel != null) {
          viewModelCancelEnabled = viewModel.getCancelEnabled();
        }
        // Moves the local id 0 observer to the current LiveData. When the view model is null, null
        // is passed and the earlier observation is dropped.
        updateLiveDataRegistration(0, viewModelCancelEnabled);

        if (viewModelCancelEnabled != null) {
          viewModelCancelEnabledGet = (java.lang.Boolean) viewModelCancelEnabled.getValue();
        }
        // safeUnbox turns a null Boolean into false, so an unset value counts as disabled.
        androidxDatabindingViewDataBindingSafeUnboxViewModelCancelEnabledGet = ViewDataBinding.safeUnbox(viewModelCancelEnabledGet);
        if ((dirtyFlags & 0x31L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxViewModelCancelEnabledGet) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        // Example: a LiveData value of true gives an alpha of 1.0, while false or null gives 0.6.
        ViewModelCancelEnabledBooleanFalseViewFloat06f10f = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCancelEnabledGet) ? (1.0f) : (0.6f));
      }
      if ((dirtyFlags & 0x32L) != 0) {
        LiveData viewModelCancelText = null;
        if (viewModel != null) {
          viewModelCancelText = viewModel.getCountdownText();
        }
        // Local id 1 is routed to onChangeCancelText, which marks bit 0x2.
        updateLiveDataRegistration(1, viewModelCancelText);

        if (viewModelCancelText != null) {
          androidxDatabindingViewDataBindingSafeUnboxViewModelCancelTextGet = (java.lang.String) viewModelCancelText.getValue();
        }
      }
    }
    // setAlpha needs API 11, hence the build check. The alpha and text updates are gated on their
    // own masks, so one can change without the other.
    if ((dirtyFlags & 0x31L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
        this.btnAccountCancel.setAlpha(ViewModelCancelEnabledBooleanFalseViewFloat06f10f);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAccountCancel, androidxDatabindingViewDataBindingSafeUnboxViewModelCancelTextGet);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // Header data reaches the included layout only through its own setViewModel, and only on a
        // 0x8 or 0x20 change.
        this.headerBinding.setViewModel(headerData);
    }
    // Runs the header's pending bindings in this same pass, so both layouts update together.
    executeBindingsOn(headerBinding);
  }
}
