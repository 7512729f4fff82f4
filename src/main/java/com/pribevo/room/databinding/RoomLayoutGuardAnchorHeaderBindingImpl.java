/*
 * Binds the guard/anchor header to a RoomGuardAnchorViewModel by observing two LiveData values
 * from it: userInfo drives userIcon and anchorNameText, and targetUserInfo drives anchorIcon and
 * guardNameText. The dirty bits split the work: 0x1 when userInfo emits, 0x2 when targetUserInfo
 * emits, 0x4 when the view model is set and 0x8 from invalidateAll. executeBindings copies and
 * clears them under synchronized(this) and runs only the half whose mask they hit. The included
 * title layout has its own binding, which this one invalidates, reports as pending, gives the
 * lifecycle owner to and executes at the end of each pass.
 */
package com.pribevo.room.databinding;

import com.pribevo.room.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pribevo.common.service.model.user.UserBaseInfo;
import com.pribevo.common.service.model.user.UserInfo;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.room.ui.vm.RoomGuardAnchorViewModel;

import ui.binding.ImageBindingAdapters;
import app.binding.keys.BR;

public class RoomLayoutGuardAnchorHeaderBindingImpl extends RoomLayoutGuardAnchorHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Thirteen slots in all; the include entry puts the room_layout_guard_title layout inside slot
    // 5 (titleContainer) and its binding into slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(5, 
      new String[] {"room_layout_guard_title"},
      new int[] {6},
      new int[] {com.pribevo.room.R.layout.room_layout_guard_title});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id alone, in slots 7 to 12; the constructor passes them as guardCenterIcon,
    // avatarIcon and the four later fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribevo.room.R.id.iv_guard_center, 7);
    sViewsWithIds.put(com.pribevo.room.R.id.iv_avatar_icon, 8);
        sViewsWithIds.put(R.id.guardTabContainer, 9);
        sViewsWithIds.put(R.id.headerBackground, 10);
        sViewsWithIds.put(R.id.avatarImage, 11);
        sViewsWithIds.put(R.id.iconImage, 12);
  }
  @Nullable
  private final RoomLayoutGuardTitleBinding titleBinding;

  /**
   * Starts at -1, so a pass is pending until the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public RoomLayoutGuardAnchorHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private RoomLayoutGuardAnchorHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field count 2 gives the two LiveData registrations their slots: 0 for viewModel.userInfo and
    // 1 for viewModel.targetUserInfo, matching onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
        );
    this.rootLayout.setTag(null);
    this.anchorIcon.setTag(null);
    this.userIcon.setTag(null);
    this.titleContainer.setTag(null);
    // setContainedBinding makes the included binding route its rebind requests through this
    // binding.
    this.titleBinding = (com.pribevo.room.databinding.RoomLayoutGuardTitleBinding) bindings[6];
    setContainedBinding(this.titleBinding);
    this.guardNameText.setTag(null);
    this.anchorNameText.setTag(null);
    setRootTag(root);
    // Must stay after titleBinding is assigned, since invalidateAll dereferences it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // A full rebind covers the included title as well.
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending bind in the included title also counts, since it is executed as part of this
    // binding's pass.
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The view model is accepted under BR.viewModel, as the including dialog binding takes it.
    if (BR.viewModel == variableId) {
      setViewModel((com.pribevo.room.ui.vm.RoomGuardAnchorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RoomGuardAnchorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both masks 0xd and 0xe, so a new view model re-reads both LiveData values and
      // re-registers both observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title binding needs the same owner for any LiveData it observes.
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // localFieldId is the slot given to updateLiveDataRegistration: 0 for userInfo and 1 for
      // targetUserInfo.
      case 0 :
        return onAnchorInfoChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.user.UserInfo>) object, fieldId);
      case 1 :
        return onGuardInfoChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.user.UserInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onAnchorInfoChanged(
      com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.user.UserInfo> ViewModelUserInfo,
      int fieldId) {
    // Only a BR._all change sets bit 0x1; returning true makes the base class request a rebind,
    // and any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
      mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onGuardInfoChanged(
      com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.user.UserInfo> ViewModelTargetUserInfo,
      int fieldId) {
    // Same rule for targetUserInfo, setting 0x2.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String anchorInfoBaseInfoNick = null;
    java.lang.String anchorInfoBaseInfoIcon = null;
    UserInfo anchorInfo = null;
    java.lang.String guardInfoBaseInfoIcon = null;
    com.pribevo.room.ui.vm.RoomGuardAnchorViewModel viewModel = mViewModel;
    LiveData viewModelTargetUserInfo = null;
    UserBaseInfo anchorInfoBaseInfo = null;
    java.lang.String textFormatterTruncateGuardInfoBaseInfoNick5 = null;
    java.lang.String textFormatterTruncateAnchorInfoBaseInfoNick5 = null;
    java.lang.String displayUtilsResolveImageUrlAnchorInfoBaseInfoIcon = null;
    UserInfo guardInfo = null;
    UserBaseInfo guardInfoBaseInfo = null;
    LiveData viewModelUserInfo = null;
    java.lang.String guardInfoBaseInfoNick = null;

    if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is 0x1, 0x4 and 0x8. Example: a targetUserInfo emission sets only 0x2, and 0x2 &
            // 0xd is 0, so this half is skipped and only the guard views change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // Registers an observer on the current userInfo LiveData in slot 0; passing
                    // null, when the view model or its LiveData is null, drops any earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelUserInfo);

                    // getValue is null until the LiveData has a value, which leaves nick and icon
                    // null; truncate and resolveImageUrl are then called with null.
                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.getValue()
                        anchorInfo = (UserInfo) viewModelUserInfo.getValue();
                    }
                    if (anchorInfo != null) {
                        // read viewModel.userInfo.getValue().userBaseInfo
                        anchorInfoBaseInfo = anchorInfo.getUserBaseInfo();
                    }
                    if (anchorInfoBaseInfo != null) {
                        // read viewModel.userInfo.getValue().userBaseInfo.nick
                        anchorInfoBaseInfoNick = anchorInfoBaseInfo.getNick();
                        // read viewModel.userInfo.getValue().userBaseInfo.icon
                        anchorInfoBaseInfoIcon = anchorInfoBaseInfo.getIcon();
                    }
                    // read TextFormatter.truncate(viewModel.userInfo.getValue().userBaseInfo.nick, 5)
                    textFormatterTruncateAnchorInfoBaseInfoNick5 = TextFormatter.truncate(anchorInfoBaseInfoNick, 5);
                    // read DisplayUtils.resolveImageUrl(viewModel.userInfo.getValue().userBaseInfo.icon)
                    displayUtilsResolveImageUrlAnchorInfoBaseInfoIcon = DisplayUtils.resolveImageUrl(anchorInfoBaseInfoIcon);
            }
            // 0xe is 0x2, 0x4 and 0x8, the targetUserInfo half.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetUserInfo
                        viewModelTargetUserInfo = viewModel.getTargetUserInfo();
                    }
                    updateLiveDataRegistration(1, viewModelTargetUserInfo);

                    if (viewModelTargetUserInfo != null) {
                        // read viewModel.targetUserInfo.getValue()
                        guardInfo = (UserInfo) viewModelTargetUserInfo.getValue();
                    }
                    if (guardInfo != null) {
                        // read viewModel.targetUserInfo.getValue().userBaseInfo
                        guardInfoBaseInfo = guardInfo.getUserBaseInfo();
                    }
                    if (guardInfoBaseInfo != null) {
                        // read viewModel.targetUserInfo.getValue().userBaseInfo.icon
                        guardInfoBaseInfoIcon = guardInfoBaseInfo.getIcon();
                        // read viewModel.targetUserInfo.getValue().userBaseInfo.nick
                        guardInfoBaseInfoNick = guardInfoBaseInfo.getNick();
                    }
                    // read TextFormatter.truncate(viewModel.targetUserInfo.getValue().userBaseInfo.nick, 5)
                    textFormatterTruncateGuardInfoBaseInfoNick5 = TextFormatter.truncate(guardInfoBaseInfoNick, 5);
            }
    }
    // anchorIcon gets the targetUserInfo icon string as read, while userIcon below gets the
    // userInfo icon after DisplayUtils.resolveImageUrl.
    if ((dirtyFlags & 0xeL) != 0) {

        ImageBindingAdapters.bindBoardImage(this.anchorIcon, guardInfoBaseInfoIcon, DisplayUtils.getDefaultAvatar(), 1, "#FFFFFF");
        // TextFormatter.truncate cuts each nick with limit 5 before display.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guardNameText, textFormatterTruncateGuardInfoBaseInfoNick5);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        ImageBindingAdapters.bindBoardImage(this.userIcon, displayUtilsResolveImageUrlAnchorInfoBaseInfoIcon, DisplayUtils.getDefaultAvatar(), 1, "#FFFFFF");
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorNameText, textFormatterTruncateAnchorInfoBaseInfoNick5);
    }
    // Runs the included title's pending bindings in the same pass, after this layout's views are
    // written.
    executeBindingsOn(titleBinding);
  }
}
