/*
 * Drives the gender-change screen from ChangeSexViewModel's gender LiveData. A value of 1 gives
 * girlIcon the selected drawable and the slot 4 label the subtitle color. A value of 2 does the
 * same for boyIcon and the slot 2 label, and any other value leaves both unselected. The setters
 * and the LiveData callback only set bits in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of those bits and clears them under the lock, rebuilds the drawables and
 * colors, passes headerData to the included common header and then runs that header's own
 * bindings.
 */
package com.pribevo.module_account.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pribevo.account.ui.vm.ChangeSexViewModel;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.module_account.R;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

import app.binding.keys.BR;

public class AccountActivityChangeSexBindingImpl extends AccountActivityChangeSexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 is the root ConstraintLayout, 1 and 3 the icons, 2 and 4 the labels, 5 the
    // included header, and 6 to 9 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"common_partial_header"},
        new int[] {5},
        new int[] {com.pribevo.common.R.layout.common_partial_header});
    // These four views are found by id, so mapBindings puts them at fixed slots 6 to 9, which the
    // constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_boy, 6);
    sViewsWithIds.put(R.id.rl_girl, 7);
    sViewsWithIds.put(R.id.tv_hint, 8);
    sViewsWithIds.put(R.id.tv_confirm, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView4;

  // Dirty bits: 0x1 header, 0x2 sex field, 0x4 viewModel, 0x8 headerData, 0x10 all
  private long mDirtyFlags = -1L;

  public AccountActivityChangeSexBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AccountActivityChangeSexBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are two local observer ids: 0 goes to the header handler and 1 to the gender LiveData,
    // matching onFieldChange. Slot 9 (tv_confirm) becomes tvConfirm and slot 8 (tv_hint) becomes
    // hintText.
    super(bindingComponent, root, 2
        , (com.pribevo.common.databinding.CommonPartialHeaderBinding) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    setContainedBinding(this.headerBinding);
    this.boyIcon.setTag(null);
    this.girlIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone passes both the 0x16 and 0x18 masks, so the next pass rebuilds the icons, the
        // colors and the header.
        mDirtyFlags = 0x10L;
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
    // A header with pending work also keeps this binding pending, since executeBindings runs it.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false and change nothing.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ChangeSexViewModel) variable);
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
  public void setViewModel(@Nullable ChangeSexViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in the 0x16 mask, so a new view model re-fetches and re-registers its gender
      // LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setHeaderData(@Nullable PartialHeaderViewModel HeaderData) {
    this.headerData = HeaderData;
    synchronized(this) {
      // 0x8 is only in the 0x18 mask, so header changes leave the icons and colors alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.headerData);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the header's own LiveData observation follows this screen's
    // lifecycle.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.pribevo.common.databinding.CommonPartialHeaderBinding) object, fieldId);
      case 1 :
        return onChangeSex((ObservableItemField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.pribevo.common.databinding.CommonPartialHeaderBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSex(ObservableItemField<Integer> sex, int fieldId) {
    // Only a whole-object change marks bit 0x2; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen in one locked step, so changes that arrive mid-bind queue
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChangeSexViewModel viewModel = this.viewModel;
    PartialHeaderViewModel headerData = this.headerData;
    Drawable sexOneDrawable = null;
    Drawable sexTwoDrawable = null;
    int sexOneColor = 0;
    int sexTwoColor = 0;

    // 0x16 combines the gender field (0x2), the view model (0x4) and all (0x10).
    if ((dirtyFlags & 0x16L) != 0) {
        LiveData viewModelSexField = null;
        if (viewModel != null) {
          viewModelSexField = viewModel.getGenderField();
        }
        // Moves local id 1 onto the current LiveData, or drops it when there is no view model.
        updateLiveDataRegistration(1, viewModelSexField);

        // A missing view model or value unboxes to 0, which matches neither 1 nor 2.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSexFieldGet = ViewDataBinding.safeUnbox(
            viewModelSexField != null ? (java.lang.Integer) viewModelSexField.getValue() : null);
        boolean viewModelSex1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSexFieldGet == 1);
        boolean viewModelSex2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSexFieldGet == 2);

        if ((dirtyFlags & 0x16L) != 0) {
          if(viewModelSex1) {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x200L;
          }
        }
        if ((dirtyFlags & 0x16L) != 0) {
          if(viewModelSex2) {
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x800L;
          }
        }

        // Example: with gender 1, girlIcon gets the selected drawable and mboundView4 the subtitle
        // color, while boyIcon and mboundView2 get the unselected drawable and the hint color.
        sexOneDrawable = AppCompatResources.getDrawable(girlIcon.getContext(),
            viewModelSex1 ? R.drawable.account_ic_sex_selected : R.drawable.account_ic_set_unselect);
        // Colors are resolved through the label's own context.
        sexOneColor = getColorFromResource(mboundView4,
            viewModelSex1 ? R.color.public_subtitle_text : R.color.public_hint_color);
        sexTwoColor = getColorFromResource(mboundView2,
            viewModelSex2 ? R.color.public_subtitle_text : R.color.public_hint_color);
        sexTwoDrawable = AppCompatResources.getDrawable(boyIcon.getContext(),
            viewModelSex2 ? R.drawable.account_ic_sex_selected : R.drawable.account_ic_set_unselect);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // 0x18 means headerData or a full invalidation.
        this.headerBinding.setViewModel(headerData);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        // Backgrounds and text colors are applied in one block, so both options always reflect the
        // same gender value.
        ViewBindingAdapter.setBackground(this.boyIcon, sexTwoDrawable);
        ViewBindingAdapter.setBackground(this.girlIcon, sexOneDrawable);
        this.mboundView2.setTextColor(sexTwoColor);
        this.mboundView4.setTextColor(sexOneColor);
    }
    // The header's pending bindings run in this same pass.
    executeBindingsOn(headerBinding);
  }
}
