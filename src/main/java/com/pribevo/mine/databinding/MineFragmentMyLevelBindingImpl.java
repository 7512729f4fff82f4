/*
 * Binds the level screen's views to MyLevelViewModel. Setting the view model, or a change in one
 * of its five observed LiveData values, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values whose bits are set,
 * moves its observers to them and pushes the results into the views. Bits 0 to 4 stand for
 * userInfo, levelUpText, levelText, levelRank and levelValue, bit 5 (0x20) for the view model
 * itself and bit 7 (0x80) for a full invalidation. Every value mask also includes 0x20 and 0x80,
 * so replacing the view model or invalidating refreshes all five values.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.R;

import adapters.ViewBindingAdapters;
import ui.binding.ImageBindingAdapters;
import app.binding.keys.BR;

public class MineFragmentMyLevelBindingImpl extends MineFragmentMyLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no layout tag are found by id. Each id gets a fixed slot, 6 to 11, in
        // the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_level, 6);
        sViewsWithIds.put(R.id.vLevelDetail, 7);
        sViewsWithIds.put(R.id.vLevelUpTip, 8);
        sViewsWithIds.put(R.id.tv_des, 9);
        sViewsWithIds.put(R.id.vLevelPrivilege, 10);
        sViewsWithIds.put(R.id.rv_privilege, 11);
    }

    public MineFragmentMyLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 12 slots. Slots 6 to 11 come from the
        // ids in sViewsWithIds, and slots 0 to 5 are the views whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineFragmentMyLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 matches the observer ids 0 to 4 used by updateLiveDataRegistration and
        // onFieldChange. Each array slot is cast to the type of the base constructor parameter in
        // the same position.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.pribevo.common.widget.LevelTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate views 0 to 5, now that these views are
        // held in fields.
        this.levelLayout.setTag(null);
        this.avatarView.setTag(null);
        this.valueText.setTag(null);
        this.levelTextView.setTag(null);
        this.nickText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80, so the first
        // executeBindings runs every block, including the default-avatar one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x80 alone already selects every block in executeBindings,
        // because each mask includes it, so any bits set earlier add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and field callbacks use to write
        // them. Any set bit counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set variables by BR id. It returns false for an id this layout does
        // not declare and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.MyLevelViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pribevo.common.vm.viewmodel.PartialHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.MyLevelViewModel ViewModel) {
        // The field is written before the lock is taken. So whichever executeBindings pass takes
        // the 0x20 bit afterwards reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged reports the change to listeners on this binding, and requestRebind
        // schedules executeBindings to apply it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel Presenter) {
        // Only stores the presenter, with no dirty bit and no rebind request. getPresenter returns
        // the stored value.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observer registered through updateLiveDataRegistration fires.
        // localFieldId is the slot given at registration: 0 for userInfo through 4 for levelValue.
        // Returning true lets the base class schedule a rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.user.UserInfo>) object, fieldId);
            case 1 :
                return onDetailChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 2 :
                return onDescChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 3 :
                return onAnchorChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onLevelChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onUserInfoChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.user.UserInfo> ViewModelUserInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks userInfo dirty with 0x1. Any other field id
        // is ignored and returns false, so no rebind follows. The four handlers below apply the
        // same rule for bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> ViewModelLevelUpText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> ViewModelLevelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnchorChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelLevelRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLevelChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelLevelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being updated therefore sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false. That default is what the views receive when the
        // view model, its LiveData or the value inside is null.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLevelUpText = null;
        java.lang.String ViewModelUserInfoNick = null;
        java.lang.String ViewModelUserInfoIcon = null;
        int ViewModelLevelValueGet = 0;
        com.pribevo.mine.ui.vm.MyLevelViewModel ViewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLevelText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLevelRankGetInt2 = false;
        com.pribevo.common.service.model.user.UserInfo androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoGet = null;
        com.pribevo.common.service.model.user.UserBaseInfo ViewModelUserInfoUserBaseInfo = null;
        androidx.lifecycle.LiveData<com.pribevo.common.service.model.user.UserInfo> ViewModelUserInfo = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelLevelValueGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLevelRankGetInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLevelRank = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelLevelText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLevelValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelLevelUpText = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelLevelRankGet = null;

        // 0xbf covers bits 0 to 5 and bit 7, so when no relevant bit is set, nothing is read.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 combines the userInfo bit 0x1 with 0x20 and 0x80; the other blocks use 0xa2,
            // 0xa4, 0xa8 and 0xb0 the same way. For example, a levelText update sets only 0x4, so
            // only the 0xa4 blocks run, here and when the views are set below.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.userInfo
                        ViewModelUserInfo = ViewModel.getUserInfo();
                    }
                    // Runs even when the LiveData is null. It moves observer slot 0 to the current
                    // view model's LiveData, or drops the old observer when there is none, so a
                    // replaced view model's userInfo no longer marks this binding dirty.
                    updateLiveDataRegistration(0, ViewModelUserInfo);


                    if (ViewModelUserInfo != null) {
                        // read viewModel.userInfo.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoGet = ViewModelUserInfo.getValue();
                    }


                    // Each step of userInfo value, userBaseInfo, nick and icon is null-checked. A
                    // null anywhere leaves both nick and icon null, so nickText gets no text and
                    // bindRoundImage gets a null URL.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoGet != null) {
                        // read viewModel.userInfo.get().userBaseInfo
                        ViewModelUserInfoUserBaseInfo = androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoGet.getUserBaseInfo();
                    }


                    if (ViewModelUserInfoUserBaseInfo != null) {
                        // read viewModel.userInfo.get().userBaseInfo.nick
                        ViewModelUserInfoNick = ViewModelUserInfoUserBaseInfo.getNick();
                        // read viewModel.userInfo.get().userBaseInfo.icon
                        ViewModelUserInfoIcon = ViewModelUserInfoUserBaseInfo.getIcon();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.levelUpText
                        ViewModelLevelUpText = ViewModel.getLevelUpText();
                    }
                    // Slots 1 to 4 below are re-registered the same way as slot 0, each tied to
                    // the LiveData whose bit it sets in onFieldChange.
                    updateLiveDataRegistration(1, ViewModelLevelUpText);


                    if (ViewModelLevelUpText != null) {
                        // read viewModel.levelUpText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLevelUpText = ViewModelLevelUpText.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.levelText
                        ViewModelLevelText = ViewModel.getLevelText();
                    }
                    updateLiveDataRegistration(2, ViewModelLevelText);


                    if (ViewModelLevelText != null) {
                        // read viewModel.levelText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLevelText = ViewModelLevelText.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.levelRank
                        ViewModelLevelRank = ViewModel.getLevelRank();
                    }
                    updateLiveDataRegistration(3, ViewModelLevelRank);


                    if (ViewModelLevelRank != null) {
                        // read viewModel.levelRank.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLevelRankGet = ViewModelLevelRank.getValue();
                    }


                    // safeUnbox turns a null rank into 0, so the anchor flag is true only for a
                    // rank of exactly 2. A null rank gives 0 and false, 2 gives true, and 3 gives
                    // false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLevelRankGetInt = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLevelRankGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.levelRank.get()) == 2
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLevelRankGetInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLevelRankGetInt) == (2);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.levelValue
                        ViewModelLevelValue = ViewModel.getLevelValue();
                    }
                    updateLiveDataRegistration(4, ViewModelLevelValue);


                    if (ViewModelLevelValue != null) {
                        // read viewModel.levelValue.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLevelValueGet = ViewModelLevelValue.getValue();
                    }


                    // A null level unboxes to 0, so levelTextView is then set to level 0.
                    ViewModelLevelValueGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLevelValueGet);
            }
        }
        // Runs only on a full invalidation (bit 0x80), not when the view model or userInfo alone
        // changes. It comes before bindRoundImage on the same avatarView, so the icon's load
        // replaces the default avatar.
        if ((dirtyFlags & 0x80L) != 0) {

            ImageBindingAdapters.bindCenterCropUrl(this.avatarView, null, com.pribevo.common.utils.DisplayUtils.getDefaultAvatar(), null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Nick and icon come from the same read, so both update together whenever userInfo,
            // the view model or a full invalidation marks 0xa1. The icon is drawn round at a size
            // derived from 50 dp.
            ViewBindingAdapters.bindRoundImage(this.avatarView, ViewModelUserInfoIcon, null, true, com.pribevo.common.utils.DisplayUtils.dpToPx(50));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, ViewModelUserInfoNick);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, androidxDatabindingViewDataBindingSafeUnboxViewModelLevelText);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Rank and level drive two separate setters on levelTextView, each gated by its own
            // mask. A rank change therefore does not reapply the level, and a level change does
            // not reapply the rank.
            this.levelTextView.setIsAnchor(androidxDatabindingViewDataBindingSafeUnboxViewModelLevelRankGetInt2);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.levelTextView.setLevel(ViewModelLevelValueGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // detailText receives levelUpText, and valueText above receives levelText. Each is set
            // only when its own bit, 0x20 or 0x80 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, androidxDatabindingViewDataBindingSafeUnboxViewModelLevelUpText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel.levelUpText
        flag 2 (0x4L): viewModel.levelText
        flag 3 (0x8L): viewModel.levelRank
        flag 4 (0x10L): viewModel.levelValue
        flag 5 (0x20L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
