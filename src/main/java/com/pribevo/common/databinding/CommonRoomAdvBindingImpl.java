/*
 * Binds one room banner object to a sixteen-view layout. setRoomBanner stores the banner and marks
 * it dirty, and executeBindings later reads it, picks which containers show, and fills the texts
 * and the cover image. The dirty flags are the state shared by the setter, invalidateAll and
 * executeBindings. Bit 0x1 means "banner changed" and bit 0x2 means "rebind everything"; the
 * higher bits only record which side of each show-type or monster-status test a pass took. No
 * includes or id lookups are declared, so every view is located by its tag.
 */
package com.pribevo.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.keys.BR;
import ui.binding.ImageBindingAdapters;

public class CommonRoomAdvBindingImpl extends CommonRoomAdvBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings finds every view by its binding tag, so no view is
        // reached by resource id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 through mboundView15 hold views that are bound but have no public field; the
     * number in each name is that view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    public CommonRoomAdvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of slots mapBindings fills: slot 0 is the root ConstraintLayout and
        // slots 1 to 15 are the tagged child views, each cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CommonRoomAdvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, so only setRoomBanner or
        // invalidateAll can cause a rebind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared once mapBindings has located it, so the binding tags do not
        // stay on the views.
        this.leftLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.bannerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, so the views are filled even before a banner is set; in that case the banner-field
        // texts get null and both show-type containers go GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so any pending bits are replaced by 0x2 alone,
                // which still passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x1 from setRoomBanner, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the roomBanner id is accepted; for any other id the value is ignored and false is
        // returned. A value of the wrong type fails the cast with ClassCastException.
        if (BR.roomBanner == variableId) {
            setRoomBanner((com.pribevo.common.service.model.room.RoomBannerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomBanner(@Nullable com.pribevo.common.service.model.room.RoomBannerBean RoomBanner) {
        // The field is written before the dirty bit is set, so the pass that consumes bit 0x1
        // reads this banner. Null is allowed and binds the defaults: null strings, show type 0 and
        // monster status 0.
        this.roomBanner = RoomBanner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the roomBanner property are notified first, then requestRebind schedules a
        // pass instead of binding immediately.
        notifyPropertyChanged(BR.roomBanner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and clearing the shared field under one lock means a setter call that
        // arrives while this pass runs sets its bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean roomBannerShowTypeInt1 = false;
        boolean roomBannerShowTypeInt2 = false;
        int roomBannerShowTypeInt1ViewVISIBLEViewGONE = 0;
        int roomBannerShowTypeInt2ViewVISIBLEViewGONE = 0;
        com.pribevo.common.service.model.room.RoomBannerBean roomBanner = this.roomBanner;
        java.lang.String roomBannerPoint = null;
        java.lang.String roomBannerYearMonsterLiveBannerResultVOBeatRewardStar = null;
        com.pribevo.common.service.model.room.YearMonsterLiveBannerResultVO roomBannerYearMonsterLiveBannerResultVO = null;
        java.lang.String roomBannerActivityTitleRank = null;
        java.lang.String roomBannerYearMonsterLiveBannerResultVOTotalRewardPoolStar = null;
        // This stays 0 when the banner or its yearMonsterLiveBannerResultVO is null, and that 0 is
        // still compared against each MonsterStatus value below.
        int roomBannerYearMonsterLiveBannerResultVOYearMonsterStatus = 0;
        java.lang.String roomBannerActivityTitlePoint = null;
        java.lang.String roomBannerRank = null;
        int roomBannerShowType = 0;
        java.lang.String roomBannerActivityIcon = null;
        java.lang.String roomBannerYearMonsterIcon = null;
        java.lang.String roomBannerIcon = null;
        java.lang.String totalRewardText = null;
        java.lang.String remainingRewardText = null;
        java.lang.String amountText = null;
        java.lang.String rewardText = null;
        boolean yearMonsterInvade = false;
        boolean yearMonsterSleep = false;
        boolean yearMonsterDead = false;
        boolean yearMonsterNormal = false;
        boolean yearMonsterAwake = false;
        boolean yearMonsterNormalOrAwake = false;
        int yearMonsterInvadeViewVISIBLEViewGONE = 0;
        int yearMonsterSleepViewVISIBLEViewGONE = 0;
        int yearMonsterDeadViewVISIBLEViewGONE = 0;
        int yearMonsterNormalOrAwakeViewVISIBLEViewGONE = 0;

        // Either bit 0x1 or bit 0x2 triggers the full recompute; with neither set, nothing below
        // touches the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null banner skips every getter, so the show type stays 0 and neither show-type
                // test passes.
                if (roomBanner != null) {
                    // read roomBanner.point
                    roomBannerPoint = roomBanner.getPoint();
                    // read roomBanner.activityTitlePoint
                    roomBannerActivityTitlePoint = roomBanner.getActivityTitlePoint();
                    // read roomBanner.rank
                    roomBannerRank = roomBanner.getRank();
                    // read roomBanner.showType
                    roomBannerShowType = roomBanner.getShowType();
                    // read roomBanner.activityTitleRank
                    roomBannerActivityTitleRank = roomBanner.getActivityTitleRank();
                    // read roomBanner.yearMonsterLiveBannerResultVO
                    roomBannerYearMonsterLiveBannerResultVO = roomBanner.getYearMonsterLiveBannerResultVO();
                }


                // read roomBanner.showType == 1
                roomBannerShowTypeInt1 = (roomBannerShowType) == (1);
                // read roomBanner.showType == 2
                roomBannerShowTypeInt2 = (roomBannerShowType) == (2);
            // Records which side of the show type 1 test was taken (0x80 for yes, 0x40 for no); no
            // later step in this method reads these two bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(roomBannerShowTypeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Show type 2 sets 0x20, which later allows reading the VO icon; any other type sets
            // 0x10, which allows reading activityIcon instead. The paired bits 0x200 and 0x100 are
            // not read later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(roomBannerShowTypeInt2) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }

                // The VO is read whatever the show type, so its status and reward strings drive
                // the views even for show type 1. Null star strings are passed to the
                // TextFormatter methods as they are.
                if (roomBannerYearMonsterLiveBannerResultVO != null) {
                    // read roomBanner.yearMonsterLiveBannerResultVO.totalRewardPoolStar
                    roomBannerYearMonsterLiveBannerResultVOTotalRewardPoolStar = roomBannerYearMonsterLiveBannerResultVO.getTotalRewardPoolStar();
                    // read roomBanner.yearMonsterLiveBannerResultVO.beatRewardStar
                    roomBannerYearMonsterLiveBannerResultVOBeatRewardStar = roomBannerYearMonsterLiveBannerResultVO.getBeatRewardStar();
                    // read roomBanner.yearMonsterLiveBannerResultVO.yearMonsterStatus
                    roomBannerYearMonsterLiveBannerResultVOYearMonsterStatus = roomBannerYearMonsterLiveBannerResultVO.getYearMonsterStatus();
                }


                // read roomBanner.showType == 1 ?  View.VISIBLE : View.GONE
                roomBannerShowTypeInt1ViewVISIBLEViewGONE = ((roomBannerShowTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read roomBanner.showType == 2 ?  View.VISIBLE : View.GONE
                roomBannerShowTypeInt2ViewVISIBLEViewGONE = ((roomBannerShowTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextFormatter.formatTotalReward(roomBanner.yearMonsterLiveBannerResultVO.totalRewardPoolStar)
                totalRewardText = com.pribevo.common.utils.TextFormatter.formatTotalReward(roomBannerYearMonsterLiveBannerResultVOTotalRewardPoolStar);
                // read TextFormatter.formatRemainingReward(roomBanner.yearMonsterLiveBannerResultVO.totalRewardPoolStar)
                remainingRewardText = com.pribevo.common.utils.TextFormatter.formatRemainingReward(roomBannerYearMonsterLiveBannerResultVOTotalRewardPoolStar);
                // read TextFormatter.formatAmountText(roomBanner.yearMonsterLiveBannerResultVO.totalRewardPoolStar)
                amountText = com.pribevo.common.utils.TextFormatter.formatAmountText(roomBannerYearMonsterLiveBannerResultVOTotalRewardPoolStar);
                // read TextFormatter.roomRewardText(roomBanner.yearMonsterLiveBannerResultVO.beatRewardStar)
                rewardText = com.pribevo.common.utils.TextFormatter.roomRewardText(roomBannerYearMonsterLiveBannerResultVOBeatRewardStar);


                // read roomBanner.yearMonsterLiveBannerResultVO.yearMonsterStatus == MonsterStatus.INVADE.value
                yearMonsterInvade = roomBannerYearMonsterLiveBannerResultVOYearMonsterStatus == (com.pribevo.common.service.model.room.MonsterStatus.INVADE.getValue());
                // read roomBanner.yearMonsterLiveBannerResultVO.yearMonsterStatus == MonsterStatus.SLEEP.value
                yearMonsterSleep = roomBannerYearMonsterLiveBannerResultVOYearMonsterStatus == (com.pribevo.common.service.model.room.MonsterStatus.SLEEP.getValue());
                // read roomBanner.yearMonsterLiveBannerResultVO.yearMonsterStatus == MonsterStatus.DEAD.value
                yearMonsterDead = roomBannerYearMonsterLiveBannerResultVOYearMonsterStatus == (com.pribevo.common.service.model.room.MonsterStatus.DEAD.getValue());
                // read roomBanner.yearMonsterLiveBannerResultVO.yearMonsterStatus == MonsterStatus.NORMAL.value
                yearMonsterNormal = roomBannerYearMonsterLiveBannerResultVOYearMonsterStatus == (com.pribevo.common.service.model.room.MonsterStatus.NORMAL.getValue());
            // The invade, sleep and dead outcome bits set here and just below only record the
            // branch taken; nothing later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(yearMonsterInvade) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(yearMonsterSleep) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(yearMonsterDead) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // A status other than NORMAL sets 0x1000, and only that bit lets the AWAKE comparison
            // run below; NORMAL sets 0x2000 and skips it.
            if((dirtyFlags & 0x3L) != 0) {
                if(yearMonsterNormal) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read roomBanner.yearMonsterLiveBannerResultVO.yearMonsterStatus == MonsterStatus.INVADE.value ?  View.VISIBLE : View.GONE
                yearMonsterInvadeViewVISIBLEViewGONE = ((yearMonsterInvade) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read roomBanner.yearMonsterLiveBannerResultVO.yearMonsterStatus == MonsterStatus.SLEEP.value ?  View.VISIBLE : View.GONE
                yearMonsterSleepViewVISIBLEViewGONE = ((yearMonsterSleep) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read roomBanner.yearMonsterLiveBannerResultVO.yearMonsterStatus == MonsterStatus.DEAD.value ?  View.VISIBLE : View.GONE
                yearMonsterDeadViewVISIBLEViewGONE = ((yearMonsterDead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // This runs only when the status is not NORMAL; otherwise yearMonsterAwake stays false,
        // which changes nothing because NORMAL already shows the left layout. Example: a status
        // equal to AWAKE gives normal false, sets 0x1000 and makes awake true, so leftLayout
        // becomes VISIBLE.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read roomBanner.yearMonsterLiveBannerResultVO.yearMonsterStatus == MonsterStatus.AWAKE.value
                yearMonsterAwake = roomBannerYearMonsterLiveBannerResultVOYearMonsterStatus == (com.pribevo.common.service.model.room.MonsterStatus.AWAKE.getValue());
        }
        // Reached only when the show type is not 2, and it needs a non-null banner; otherwise
        // activityIcon stays null.
        if ((dirtyFlags & 0x10L) != 0) {
                if (roomBanner != null) {
                    // read roomBanner.activityIcon
                    roomBannerActivityIcon = roomBanner.getActivityIcon();
                }
        }
        // Reached only when the show type is 2 and the VO is non-null, so a show-type-2 banner
        // without a VO gets a null icon.
        if ((dirtyFlags & 0x20L) != 0) {
                if (roomBannerYearMonsterLiveBannerResultVO != null) {
                    // read roomBanner.yearMonsterLiveBannerResultVO.icon
                    roomBannerYearMonsterIcon = roomBannerYearMonsterLiveBannerResultVO.getIcon();
                }
        }
        // Example: show type 2 takes the VO icon read above, while show type 1 or any other value
        // takes activityIcon; the icon not chosen was never read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read roomBanner.showType == 2 ? yearMonsterLiveBannerResultVO.icon : activityIcon
                roomBannerIcon = ((roomBannerShowTypeInt2) ? (roomBannerYearMonsterIcon) : (roomBannerActivityIcon));
                // read status == NORMAL ? true : status == AWAKE
                yearMonsterNormalOrAwake = ((yearMonsterNormal) ? (true) : (yearMonsterAwake));
            // Bits 0x800 and 0x400 record the combined NORMAL-or-AWAKE result and are not read
            // later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(yearMonsterNormalOrAwake) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                yearMonsterNormalOrAwakeViewVISIBLEViewGONE = ((yearMonsterNormalOrAwake) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every bound view is written on each full pass, even when its value did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each status container shows only for its own status and is GONE otherwise: left for
            // NORMAL or AWAKE, center for DEAD, right for INVADE, banner for SLEEP. A status
            // matching none of these hides all four.
            this.leftLayout.setVisibility(yearMonsterNormalOrAwakeViewVISIBLEViewGONE);
            this.centerLayout.setVisibility(yearMonsterDeadViewVISIBLEViewGONE);
            this.rightLayout.setVisibility(yearMonsterInvadeViewVISIBLEViewGONE);
            this.bannerLayout.setVisibility(yearMonsterSleepViewVISIBLEViewGONE);
            // Show type 1 shows rootLayout and show type 2 shows mboundView7; any other value,
            // including 0 from a null banner, hides both.
            this.rootLayout.setVisibility(roomBannerShowTypeInt1ViewVISIBLEViewGONE);
            // The chosen icon URL, null included, goes to ImageBindingAdapters.bindImageUrl with
            // null as the third argument.
            ImageBindingAdapters.bindImageUrl(this.coverImage, roomBannerIcon, null);
            // The four unnamed text views take the formatted VO reward strings: amount, remaining
            // and total all come from totalRewardPoolStar, and mboundView13 comes from
            // beatRewardStar.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, remainingRewardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, rewardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, totalRewardText);
            this.mboundView7.setVisibility(roomBannerShowTypeInt2ViewVISIBLEViewGONE);
            // The named text views show the banner's rank, point, activityTitleRank and
            // activityTitlePoint strings as they are, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, roomBannerRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, roomBannerPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, roomBannerActivityTitleRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, roomBannerActivityTitlePoint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
