/*
 * Binds the charm-contribution screen to its view model, showing the user's avatar, avatar frame
 * and nickname from one LiveData and the user's charm value and rank from another. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind; executeBindings later
 * takes and clears those bits and recomputes just the branches they select. Bit 1 marks a
 * user-info change, 2 a charm change, 4 a new view model and 16 a full invalidation, while 0x20
 * and 0x40 are computed during a pass to pick the rank text. Each pass also re-registers observers
 * on whichever LiveData objects the current view model returns.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ViewBindingAdapters;

import app.binding.keys.BR;

import com.pribevo.common.service.model.mine.CharmContributionBean;
import com.pribevo.common.service.model.user.UserBaseInfo;
import com.pribevo.common.service.model.user.UserInfo;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.common.widget.AvatarView;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.BaseRoomViewModel;
import com.pribevo.room.ui.vm.RoomCharmContentViewModel;

public class RoomFragmentCharmContentBindingImpl extends RoomFragmentCharmContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views found by id; slots 0 to 4 hold the
     * root and the views the layout tags for binding expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-invalidation bit 16 before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvCharmValue;

    public RoomFragmentCharmContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of view slots, indices 0 to 11, that mapBindings fills from the
        // inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RoomFragmentCharmContentBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // The 2 reserves observer slots 0 and 1 for the user-info and charm LiveData; each cast
        // index must match the slot that the layout tag or sViewsWithIds assigns to that view.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[6],
                (ImageView) bindings[10], (AvatarView) bindings[2], (LinearLayout) bindings[7],
                (LinearLayout) bindings[9], (RecyclerView) bindings[5], (TextView) bindings[11],
                (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[1]);
        // Binding tags are cleared once the views are captured; views found only by id carry no
        // binding tag, so they are not touched here.
        this.ivUserIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCharmValue = (TextView) bindings[4];
        this.tvCharmValue.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are populated even before any view model is set,
        // with every read chain yielding null.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.rv_user, 5);
        sViewsWithIds.put(R.id.cl_my_charm, 6);
        sViewsWithIds.put(R.id.ll_my_charm, 7);
        sViewsWithIds.put(R.id.tv_giving_gift, 8);
        sViewsWithIds.put(R.id.ll_not_content, 9);
        sViewsWithIds.put(R.id.iv_empty, 10);
        sViewsWithIds.put(R.id.tv_empty_warning, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 alone selects every branch in executeBindings, since the masks 0x15 and 0x16 both
            // contain it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so a caller can tell the variable was
     * ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RoomCharmContentViewModel) variable);
        }
        else if (BR.roomViewModel == variableId) {
            setRoomViewModel((BaseRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoomCharmContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in both 0x15 and 0x16, so a new view model refreshes the user and charm
            // views and re-registers both observers.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setRoomViewModel(@Nullable BaseRoomViewModel RoomViewModel) {
        // Only stores the reference: no flag is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mRoomViewModel = RoomViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for user info and 1 for
        // charm; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((ObservableItemField<UserInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelCharm((ObservableItemField<CharmContributionBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(ObservableItemField<UserInfo> ViewModelUserInfo, int fieldId) {
        // A LiveData change arrives as BR._all, so any update to the user info marks bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharm(ObservableItemField<CharmContributionBean> ViewModelCharm, int fieldId) {
        // Works like the user-info handler but marks bit 2, which only the charm branch (mask
        // 0x16) reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomCharmContentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelUserInfoUserBaseInfoIconFrameId = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCharmRankInt0 = 0;
        com.pribevo.common.service.model.user.UserBaseInfo viewModelUserInfoUserBaseInfo = null;
        java.lang.String formatDoubleViewModelCharmCharm = null;
        java.lang.String viewModelUserInfoUserBaseInfoIcon = null;
        androidx.lifecycle.LiveData viewModelCharmLiveData = null;
        com.pribevo.common.service.model.mine.CharmContributionBean viewModelCharmValue = null;
        androidx.lifecycle.LiveData viewModelUserInfoLiveData = null;
        java.lang.String resolveImageUrlViewModelUserInfoUserBaseInfoIcon = null;
        java.lang.Double viewModelCharmCharm = null;
        java.lang.Integer viewModelCharmRank = null;
        com.pribevo.common.service.model.user.UserInfo viewModelUserInfoValue = null;
        java.lang.String viewModelUserInfoUserBaseInfoNick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCharmRankInt00 = false;
        java.lang.String viewModelCharmRankText = null;

        // 0x17 covers bits 1, 2, 4 and 16, so any recorded change reaches this block.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfoLiveData = viewModel.getUserInfo();
                }
                // Moves observer slot 0 to the LiveData just read; if the view model or its getter
                // gives null, the slot stops observing.
                updateLiveDataRegistration(0, viewModelUserInfoLiveData);


                // Each read below is guarded, so a missing view model, LiveData value or base info
                // leaves nick, icon and frame id null, and those nulls are still passed on to the
                // adapters.
                if (viewModelUserInfoLiveData != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoValue = (UserInfo) viewModelUserInfoLiveData.getValue();
                }


                if (viewModelUserInfoValue != null) {
                    // read viewModel.userInfo.getValue().userBaseInfo
                    viewModelUserInfoUserBaseInfo = viewModelUserInfoValue.getUserBaseInfo();
                }


                if (viewModelUserInfoUserBaseInfo != null) {
                    // read viewModel.userInfo.getValue().userBaseInfo.nick
                    viewModelUserInfoUserBaseInfoNick = viewModelUserInfoUserBaseInfo.getNick();
                    // read viewModel.userInfo.getValue().userBaseInfo.icon
                    viewModelUserInfoUserBaseInfoIcon = viewModelUserInfoUserBaseInfo.getIcon();
                    // read viewModel.userInfo.getValue().userBaseInfo.iconFrameId
                    viewModelUserInfoUserBaseInfoIconFrameId = viewModelUserInfoUserBaseInfo.getIconFrameId();
                }


                // read DisplayUtils.resolveImageUrl(viewModel.userInfo.getValue().userBaseInfo.icon)
                resolveImageUrlViewModelUserInfoUserBaseInfoIcon = DisplayUtils.resolveImageUrl(viewModelUserInfoUserBaseInfoIcon);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.charm
                    viewModelCharmLiveData = viewModel.getCharmContribution();
                }
                // Slot 1 follows the charm LiveData the same way slot 0 follows user info.
                updateLiveDataRegistration(1, viewModelCharmLiveData);


                if (viewModelCharmLiveData != null) {
                    // read viewModel.charm.getValue()
                    viewModelCharmValue = (CharmContributionBean) viewModelCharmLiveData.getValue();
                }


                // A null bean leaves both rank and charm null; the charm value still goes through
                // formatDouble below.
                if (viewModelCharmValue != null) {
                    // read viewModel.charm.getValue().rank
                    viewModelCharmRank = viewModelCharmValue.getRank();
                    // read viewModel.charm.getValue().charm
                    viewModelCharmCharm = viewModelCharmValue.getCharm();
                }


                // read ViewDataBinding.safeUnbox(viewModel.charm.getValue().rank)
                androidxDatabindingViewDataBindingSafeUnboxViewModelCharmRankInt0 = ViewDataBinding.safeUnbox(viewModelCharmRank);


                // read TextFormatter.formatDouble(viewModel.charm.getValue().charm)
                formatDoubleViewModelCharmCharm = TextFormatter.formatDouble(viewModelCharmCharm);
                // safeUnbox turns a null rank into 0, so a missing bean or rank counts as
                // unranked: rank null gives 0, this is true and 0x40 is set, while rank 3 gives
                // false and 0x20 is set.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCharmRankInt00 = androidxDatabindingViewDataBindingSafeUnboxViewModelCharmRankInt0 == 0;
                if ((dirtyFlags & 0x16L) != 0) {
                    // 0x40: not ranked yet, show the hint; 0x20: show the rank number
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelCharmRankInt00 ? 0x40L : 0x20L;
                }
            }
        }

        // Runs only for a non-zero rank, turning rank 3 into the text "3".
        if ((dirtyFlags & 0x20L) != 0 && viewModelCharmRank != null) {
            // read viewModel.charm.getValue().rank.toString()
            viewModelCharmRankText = viewModelCharmRank.toString();
        }
        // On a charm pass the hint string replaces the text when unranked; otherwise the number
        // from above stays.
        if ((dirtyFlags & 0x16L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelCharmRankInt00) {
                viewModelCharmRankText = tvRank.getResources().getString(R.string.room_charm_not_rank_hint);
            }
        } else {
            // Without a charm change tvRank is not written below, so this value goes unused.
            viewModelCharmRankText = null;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // Frame id, image URL and nickname are written on every user-info pass, null values
            // included.
            ViewBindingAdapters.bindNobility(this.ivUserIcon, viewModelUserInfoUserBaseInfoIconFrameId);
            ViewBindingAdapters.bindRoundImage(this.ivUserIcon, resolveImageUrlViewModelUserInfoUserBaseInfoIcon, null, true, 0);
            TextViewBindingAdapter.setText(this.tvNickname, viewModelUserInfoUserBaseInfoNick);
        }
        // Bit 16 comes only from invalidateAll, so this is applied on the first pass and after
        // later full invalidations, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivUserIcon.setStaticImage(true);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Charm value and rank text are written together whenever charm data or the view model
            // changes.
            TextViewBindingAdapter.setText(this.tvCharmValue, formatDoubleViewModelCharmCharm);
            TextViewBindingAdapter.setText(this.tvRank, viewModelCharmRankText);
        }
    }
}
