/*
 * Concrete binding for the privacy settings layout: it maps the inflated views into twelve slots
 * and tracks changes as bits of mDirtyFlags. Setters and observed changes set a bit and request a
 * rebind; executeBindings takes and clears the bits, then updates only the views those bits cover.
 * The bits are 0x1 header binding, 0x2 user info LiveData, 0x4 viewModel, 0x8 headInfo and 0x10
 * everything. The included header binding is invalidated and flushed along with this one.
 */
package com.pribevo.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pribevo.common.service.model.user.UserBaseInfo;
import com.pribevo.common.service.model.user.UserInfo;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.PrivacySettingViewModel;

import app.binding.keys.BR;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public class MineActivitPrivacySettingBindingImpl extends MineActivitPrivacySettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root layout, which includes mine_partial_header, and that include's binding
    // lands in slot 5.
    sIncludes.setIncludes(0, new String[] {"mine_partial_header"}, new int[] {5},
        new int[] {R.layout.mine_partial_header});
    // Views located by id go into slots 6 to 11, which the private constructor hands to the rl
    // fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_blacklist, 6);
    sViewsWithIds.put(R.id.rlPermission, 7);
    sViewsWithIds.put(R.id.rl_message, 8);
    sViewsWithIds.put(R.id.rl_push, 9);
    sViewsWithIds.put(R.id.rl_fans_do_not_disturb_guard, 10);
    sViewsWithIds.put(R.id.rl_fans_do_not_disturb_charm, 11);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public MineActivitPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 12-slot array using sIncludes and sViewsWithIds; the
    // private constructor then casts each slot to its field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MineActivitPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots: 0 for the header binding and 1 for the user info LiveData, matching
    // onFieldChange. Note that onText comes from slot 4 and offText from slot 3.
    super(bindingComponent, root, 2
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (CheckBox) bindings[1]
        , (CheckBox) bindings[2]
        , (MinePartialHeaderBinding) bindings[5]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[9]
        );
    this.onText.setTag(null);
    this.offText.setTag(null);
    this.ckMsg.setTag(null);
    this.ckPush.setTag(null);
    setContainedBinding(this.partialHeader);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x10 in place of the all-ones start value and schedules the first full
    // bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    partialHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (partialHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id leaves both variables alone and returns false, so the caller can tell the
    // variable was not taken.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PrivacySettingViewModel) variable);
    }
    else if (BR.headInfo == variableId) {
      setHeadInfo((PartialHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PrivacySettingViewModel Viewmodel) {
    this.viewModel = Viewmodel;
    synchronized(this) {
        // 0x4 makes the next executeBindings re-read the user info views through mask 0x16.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setHeadInfo(@Nullable PartialHeaderViewModel HeadInfo) {
    this.headInfo = HeadInfo;
    synchronized(this) {
        // 0x8 makes the next executeBindings pass headInfo to the header through mask 0x18.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.headInfo);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    partialHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the header binding and slot 1 the user info LiveData registered in
    // executeBindings; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangePartialHeader((MinePartialHeaderBinding) object, fieldId);
      case 1 :
        return onChangeViewModelUserInfoField((ObservableItemField<UserInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePartialHeader(MinePartialHeaderBinding PartialHeader, int fieldId) {
    // Only a whole-object change (BR._all) is recorded; property-specific ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserInfoField(ObservableItemField<UserInfo> ViewModelUserInfoField, int fieldId) {
    // A new LiveData value arrives as BR._all and sets 0x2, which falls in mask 0x16, so the check
    // boxes and drawables are refreshed.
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
    // The flags are copied and cleared under the lock, so a change made during binding sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PrivacySettingViewModel viewModelValue = this.viewModel;
    PartialHeaderViewModel headInfoValue = this.headInfo;
    boolean viewModelDisturbOn = false;
    boolean viewModelPushOn = false;
    Drawable viewModelCharmDrawable = null;
    Drawable viewModelGuardDrawable = null;
    // 0x16 is 0x10, 0x4 and 0x2 combined: a full invalidate, a new view model or a new user info
    // value.
    if ((dirtyFlags & 0x16L) != 0) {
        LiveData<UserInfo> viewModelUserInfoField = null;
        UserInfo viewModelUserInfoFieldValue = null;
        UserBaseInfo viewModelUserInfoUserBaseInfo = null;
        Integer viewModelUserInfoCharmRank = null;
        Integer viewModelUserInfoDisturbStatus = null;
        Integer viewModelUserInfoPushInformStatus = null;
        Integer viewModelUserInfoGuardRank = null;

        if (viewModelValue != null) {
            // read viewModel.userInfoField
            viewModelUserInfoField = viewModelValue.getUserInfoField();
        }
        // Registers slot 1 on the current LiveData on every pass, so swapping the view model moves
        // the observer; a null view model registers null.
        updateLiveDataRegistration(1, viewModelUserInfoField);

        if (viewModelUserInfoField != null) {
            // read viewModel.userInfoField.getValue()
            viewModelUserInfoFieldValue = viewModelUserInfoField.getValue();
        }

        if (viewModelUserInfoFieldValue != null) {
            // read viewModel.userInfoField.getValue().userBaseInfo
            viewModelUserInfoUserBaseInfo = viewModelUserInfoFieldValue.getUserBaseInfo();
        }

        if (viewModelUserInfoUserBaseInfo != null) {
            viewModelUserInfoCharmRank = viewModelUserInfoUserBaseInfo.getCharmRank();
            viewModelUserInfoDisturbStatus = viewModelUserInfoUserBaseInfo.getDisturbStatus();
            viewModelUserInfoPushInformStatus = viewModelUserInfoUserBaseInfo.getPushInformStatus();
            viewModelUserInfoGuardRank = viewModelUserInfoUserBaseInfo.getGuardRank();
        }

        // A null anywhere in the chain leaves these Integers null, and safeUnbox turns null into
        // 0, so only exactly 1 counts as on. Example: disturbStatus 1 checks ckMsg, while 0, 2 or
        // a missing user leaves it unchecked.
        boolean viewModelCharmOn = ViewDataBinding.safeUnbox(viewModelUserInfoCharmRank) == 1;
        viewModelDisturbOn = ViewDataBinding.safeUnbox(viewModelUserInfoDisturbStatus) == 1;
        viewModelPushOn = ViewDataBinding.safeUnbox(viewModelUserInfoPushInformStatus) == 1;
        boolean viewModelGuardOn = ViewDataBinding.safeUnbox(viewModelUserInfoGuardRank) == 1;
        if((dirtyFlags & 0x16L) != 0) {
            if(viewModelCharmOn) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x16L) != 0) {
            if(viewModelGuardOn) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // onText shows the charm state and offText the guard state: charmRank 1 picks
        // public_ic_kai, and any other value picks public_ic_guan.
        viewModelCharmDrawable = AppCompatResources.getDrawable(onText.getContext(),
            viewModelCharmOn ? R.drawable.public_ic_kai : R.drawable.public_ic_guan);
        viewModelGuardDrawable = AppCompatResources.getDrawable(offText.getContext(),
            viewModelGuardOn ? R.drawable.public_ic_kai : R.drawable.public_ic_guan);
    }

    if((dirtyFlags & 0x16L) != 0) {
        ViewBindingAdapter.setBackground(this.onText, viewModelCharmDrawable);
        ViewBindingAdapter.setBackground(this.offText, viewModelGuardDrawable);
        CompoundButtonBindingAdapter.setChecked(this.ckMsg, viewModelDisturbOn);
        CompoundButtonBindingAdapter.setChecked(this.ckPush, viewModelPushOn);
    }
    // 0x18 is 0x10 and 0x8 combined, so headInfo is passed on only after a full invalidate or
    // setHeadInfo.
    if ((dirtyFlags & 0x18L) != 0) {

                this.partialHeader.setViewModel(headInfoValue);
    }
    // Runs on every pass, so the header flushes its own pending changes even when none of this
    // binding's bits are set.
    executeBindingsOn(partialHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
