/*
 * Implements the rank binding by reading four LiveData values from RankViewModel (rank result,
 * rank status, empty state and refreshing) and mapping them onto text, an icon, alpha and
 * visibilities. Each LiveData is registered as a local field, so a change calls onFieldChange,
 * which ORs that field's bit into mDirtyFlags. Setting the view model sets bit 0x10, and
 * invalidateAll sets 0x40. executeBindings copies and clears the mask, recomputes only the
 * sections whose masks match it, then applies the results to the views in the same groups.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import adapters.ViewBindingAdapters;

import com.pribevo.common.service.model.room.RankRES;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.room.R;

import app.binding.keys.BR;

public class RoomFragmentRankBindingImpl extends RoomFragmentRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 12 hold views referenced only by field; slots 0 to 8 are the views tagged for
     * binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_user, 9);
        sViewsWithIds.put(R.id.cl_my_charm, 10);
        sViewsWithIds.put(R.id.iv_empty, 11);
        sViewsWithIds.put(R.id.tv_empty_warning, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public RoomFragmentRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 13 slots, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RoomFragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots (ids 0 to 3) that executeBindings registers.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.ivRankIcon.setTag(null);
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRankStatus.setTag(null);
        this.tvNick.setTag(null);
        this.tvAnchorRankStatus.setTag(null);
        setRootTag(root);
        // Makes the first pass compute everything, since 0x40 is part of each of the 0x5f, 0x51,
        // 0x52, 0x54, 0x58 and 0x59 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Returns false for an unknown id; for a known id, a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.rankViewModel == variableId) {
            setRankViewModel((com.pribevo.room.ui.vm.RankViewModel) variable);
        }
        else if (BR.baseViewModel == variableId) {
            setBaseViewModel((com.pribevo.room.ui.vm.BaseRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankViewModel(@Nullable com.pribevo.room.ui.vm.RankViewModel RankViewModel) {
        // Replacing the view model sets 0x10, which every section tests, so all four LiveData are
        // looked up again and the registrations move to the new model's instances.
        this.rankViewModel = RankViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rankViewModel);
        super.requestRebind();
    }
    /**
     * Stores the reference only: it sets no dirty bit, sends no notification and requests no
     * rebind.
     */
    public void setBaseViewModel(@Nullable com.pribevo.room.ui.vm.BaseRoomViewModel BaseViewModel) {
        this.baseViewModel = BaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls: 0 is the rank result, 1 the
        // rank status, 2 the empty state and 3 refreshing; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRankViewModelRankRes((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.room.RankRES>) object, fieldId);
            case 1 :
                return onChangeRankViewModelRankStatus((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRankViewModelOpen((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRankViewModelMyCharm((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankViewModelRankRes(com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.room.RankRES> RankViewModelRankRes, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, which makes the
        // base binding request a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankViewModelRankStatus(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> RankViewModelRankStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankViewModelOpen(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> RankViewModelOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankViewModelMyCharm(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> RankViewModelMyCharm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives during binding
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.room.ui.vm.RankViewModel rankViewModel = this.rankViewModel;
        LiveData<RankRES> rankViewModelRankRes = null;
        RankRES rankViewModelRankResGetValue = null;
        java.lang.String rankViewModelRankResIcon = null;
        java.lang.String rankViewModelRankResGap = null;
        java.lang.Double rankViewModelRankResMemberScore = null;
        java.lang.String rankViewModelRankResNick = null;
        java.lang.String rankViewModelRankResRank = null;
        java.lang.String rankViewModelRankResMemberScoreText = null;
        java.lang.Integer rankViewModelRankResAnchorType = null;
        LiveData<java.lang.Integer> rankViewModelRankStatus = null;
        java.lang.Integer rankViewModelRankStatusGetValue = null;
        boolean rankStatusIsOne = false;
        java.lang.String tvRankStatusText = null;
        java.lang.String tvAnchorRankStatusText = null;
        float rankStatusAlpha = 0.0f;
        LiveData<java.lang.Boolean> rankViewModelEmptyState = null;
        java.lang.Boolean rankViewModelEmptyStateGetValue = null;
        boolean emptyState = false;
        int llContentVisibility = 0;
        LiveData<java.lang.Boolean> rankViewModelRefreshing = null;
        java.lang.Boolean rankViewModelRefreshingGetValue = null;
        boolean rankRefreshingGetValue = false;
        boolean notRefreshing = false;
        int tvAnchorRankStatusVisibility = 0;
        int anchorType = 0;
        boolean anchorTypeIsOne = false;
        boolean anchorTypeNotOne = false;
        int mboundView5Visibility = 0;
        int tvRankStatusVisibility = 0;

        // 0x5f is the union of the four source bits plus the view-model and full-refresh bits;
        // when none is set, the whole derivation block is skipped.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Rank result section: each step is null-checked, so a missing model, LiveData or
            // value leaves all five text values null, and the views receive null text.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (rankViewModel != null) {
                        // read rankViewModel.rankRes
                        rankViewModelRankRes = rankViewModel.getRankRes();
                    }
                    // Registers even when the LiveData is null, which drops any earlier
                    // registration in slot 0.
                    updateLiveDataRegistration(0, rankViewModelRankRes);


                    if (rankViewModelRankRes != null) {
                        // read rankViewModel.rankRes.getValue()
                        rankViewModelRankResGetValue = rankViewModelRankRes.getValue();
                    }


                    if (rankViewModelRankResGetValue != null) {
                        rankViewModelRankResIcon = rankViewModelRankResGetValue.getIcon();
                        rankViewModelRankResGap = rankViewModelRankResGetValue.getGap();
                        rankViewModelRankResMemberScore = rankViewModelRankResGetValue.getMemberScore();
                        rankViewModelRankResNick = rankViewModelRankResGetValue.getNick();
                        rankViewModelRankResRank = rankViewModelRankResGetValue.getRank();
                    }

                    rankViewModelRankResMemberScoreText = TextFormatter.formatDouble(rankViewModelRankResMemberScore);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (rankViewModel != null) {
                        // read rankViewModel.rankStatus
                        rankViewModelRankStatus = rankViewModel.getRankStatus();
                    }
                    updateLiveDataRegistration(1, rankViewModelRankStatus);


                    if (rankViewModelRankStatus != null) {
                        rankViewModelRankStatusGetValue = rankViewModelRankStatus.getValue();
                    }


                    // safeUnbox turns a null status into 0, so only a status of exactly 1 counts
                    // as open.
                    rankStatusIsOne = safeUnbox(rankViewModelRankStatusGetValue) == 1;
                if((dirtyFlags & 0x52L) != 0) {
                    if(rankStatusIsOne) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // tvRankStatus and tvAnchorRankStatus always get the same text and the same alpha.
                    tvRankStatusText = rankStatusIsOne ? tvRankStatus.getResources().getString(R.string.room_rank_open)
                            : tvRankStatus.getResources().getString(R.string.room_rank_hide);
                    // For example, status 1 gives the open string and alpha 1.0; status 0, 2 or
                    // null gives the hide string and alpha 0.4.
                    tvAnchorRankStatusText = rankStatusIsOne ? tvAnchorRankStatus.getResources().getString(R.string.room_rank_open)
                            : tvAnchorRankStatus.getResources().getString(R.string.room_rank_hide);
                    rankStatusAlpha = rankStatusIsOne ? 1.0f : 0.4f;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (rankViewModel != null) {
                        // read rankViewModel.emptyState
                        rankViewModelEmptyState = rankViewModel.getEmptyState();
                    }
                    updateLiveDataRegistration(2, rankViewModelEmptyState);


                    if (rankViewModelEmptyState != null) {
                        rankViewModelEmptyStateGetValue = rankViewModelEmptyState.getValue();
                    }


                    // A null empty state unboxes to false.
                    emptyState = safeUnbox(rankViewModelEmptyStateGetValue);
                if((dirtyFlags & 0x54L) != 0) {
                    if(emptyState) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // llContent is VISIBLE (0) when emptyState is true and GONE (8) when it is
                    // false or null.
                    llContentVisibility = (emptyState) ? (0) : (8);
            }
            // 0x59 includes the rank result bit 0x1 as well as refreshing, because the
            // visibilities derived below also depend on the anchor type from the rank result.
            if ((dirtyFlags & 0x59L) != 0) {
                    if (rankViewModel != null) {
                        // read rankViewModel.refreshing
                        rankViewModelRefreshing = rankViewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(3, rankViewModelRefreshing);


                    if (rankViewModelRefreshing != null) {
                        rankViewModelRefreshingGetValue = rankViewModelRefreshing.getValue();
                    }


                    // A null refreshing value unboxes to false, so the anchor-type read below
                    // runs.
                    rankRefreshingGetValue = safeUnbox(rankViewModelRefreshingGetValue);
                if((dirtyFlags & 0x58L) != 0) {
                    if(rankRefreshingGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // Bits 0x100 and 0x40000, set only in the not-refreshing branch below, are
                    // what allow the anchor-type section to run.
                    notRefreshing = !rankRefreshingGetValue;
                if((dirtyFlags & 0x59L) != 0) {
                    if(notRefreshing) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x58L) != 0) {
                    // tvAnchorRankStatus is VISIBLE only while refreshing.
                    tvAnchorRankStatusVisibility = (rankRefreshingGetValue) ? (0) : (8);
                }
            }
        }
        // the anchor type is only read while the refreshing flag is off
        if ((dirtyFlags & 0x40100L) != 0) {
                    if (rankViewModel != null) {
                        rankViewModelRankRes = rankViewModel.getRankRes();
                    }
                    // Registers slot 0 to the same rank result LiveData that the first section may
                    // already have registered.
                    updateLiveDataRegistration(0, rankViewModelRankRes);
                    if (rankViewModelRankRes != null) {
                        rankViewModelRankResGetValue = rankViewModelRankRes.getValue();
                    }
                    if (rankViewModelRankResGetValue != null) {
                        rankViewModelRankResAnchorType = rankViewModelRankResGetValue.getAnchorType();
                    }
                    // A missing rank result or anchor type unboxes to 0, which counts as not 1.
                    anchorType = safeUnbox(rankViewModelRankResAnchorType);
                    if ((dirtyFlags & 0x100L) != 0) {
                        anchorTypeIsOne = anchorType == 1;
                    }
                    if ((dirtyFlags & 0x40000L) != 0) {
                        anchorTypeNotOne = anchorType != 1;
                    }
        }
        if ((dirtyFlags & 0x59L) != 0) {
                // While refreshing, both anchor tests are forced false, so the outcome doesn't
                // depend on the anchor type.
                if (!notRefreshing) {
                    anchorTypeIsOne = false;
                }
                if (!notRefreshing) {
                    anchorTypeNotOne = false;
                }
            if ((dirtyFlags & 0x59L) != 0) {
                if(anchorTypeIsOne) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x59L) != 0) {
                if(anchorTypeNotOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // With no refresh running, anchor type 1 hides mboundView5 and tvRankStatus, while
                // type 0 or 2 shows both. While refreshing, mboundView5 is shown and tvRankStatus
                // is hidden.
                mboundView5Visibility = (anchorTypeIsOne) ? (8) : (0);
                tvRankStatusVisibility = (anchorTypeNotOne) ? (0) : (8);
        }

        if ((dirtyFlags & 0x51L) != 0) {
            // The icon and the four texts are applied together whenever the rank result bit, the
            // model bit or the full-refresh bit is set.
            ViewBindingAdapters.bindRoundImage(this.ivRankIcon, rankViewModelRankResIcon, null, true, 0);
            TextViewBindingAdapter.setText(this.mboundView1, rankViewModelRankResRank);
            TextViewBindingAdapter.setText(this.mboundView4, rankViewModelRankResMemberScoreText);
            TextViewBindingAdapter.setText(this.mboundView5, rankViewModelRankResGap);
            TextViewBindingAdapter.setText(this.tvNick, rankViewModelRankResNick);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.llContent.setVisibility(llContentVisibility);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.tvRankStatus.setVisibility(tvRankStatusVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // setAlpha is applied only when the build SDK level is 11 or higher; below that, only
            // the text changes.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.tvRankStatus.setAlpha(rankStatusAlpha);
                this.tvAnchorRankStatus.setAlpha(rankStatusAlpha);
            }
            TextViewBindingAdapter.setText(this.tvRankStatus, tvRankStatusText);
            TextViewBindingAdapter.setText(this.tvAnchorRankStatus, tvAnchorRankStatusText);
        }
        // Uses 0x58 rather than 0x59 because tvAnchorRankStatusVisibility is computed only under
        // 0x58; a rank result change alone leaves this view's visibility as it was.
        if ((dirtyFlags & 0x58L) != 0) {
            this.tvAnchorRankStatus.setVisibility(tvAnchorRankStatusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankViewModel.rankRes
        flag 1 (0x2L): rankViewModel.rankStatus
        flag 2 (0x4L): rankViewModel.emptyState
        flag 3 (0x8L): rankViewModel.refreshing
        flag 4 (0x10L): rankViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
