/*
 * Binds the anchor's end-of-stream screen from two inputs. liveType decides whether the viewer
 * count comes from guestNum or inRoomNum, and whether the mike total views are shown. exitRoomInfo
 * supplies the avatar, nickname, duration, gift profit and mike total. Their setters set a dirty
 * bit and request a rebind; executeBindings takes and clears the bits under the lock, adds a
 * derived LIVE or not-LIVE bit to its local copy, and updates only the affected views. visible and
 * viewModel are stored but not read during binding. No observables are watched, so changes inside
 * an ExitRoomRES object appear only after the next setExitRoomInfo or invalidateAll.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.common.service.model.room.ExitRoomRES;
import com.pribevo.common.service.model.room.RoomType;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.AnchorLiveStreamEndViewModel;

import adapters.ViewBindingAdapters;

import app.binding.keys.BR;

import ui.binding.ImageBindingAdapters;

import app.view.ViewExtensionsKt;

public class RoomFragmentAnchorLiveStreamEndBindingImpl extends RoomFragmentAnchorLiveStreamEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
		sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9–15 hold views that are only looked up by id. Slots 1–8 hold the views bound in
        // executeBindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.vTitleBg, 10);
        sViewsWithIds.put(R.id.tv_time_num, 11);
        sViewsWithIds.put(R.id.tv_earning_num, 12);
        sViewsWithIds.put(R.id.tv_audience_num, 13);
        sViewsWithIds.put(R.id.tvGoBackHome, 14);
        sViewsWithIds.put(R.id.tvSubtitle, 15);
    }
    // views
    @NonNull
    private final ImageView ivBlurBackground;
    @NonNull
    private final TextView tvNick;
    @NonNull
    private final TextView tvDuration;
    @NonNull
    private final TextView tvGiftProfit;
    @NonNull
    private final TextView tvViewerNum;
    @NonNull
    private final TextView tvMikeTotalNum;

    public RoomFragmentAnchorLiveStreamEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the highest index assigned, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RoomFragmentAnchorLiveStreamEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts must follow the
        // layout's slots: for example, bindings[7] is tvMikeTotalLabel and bindings[8] is
        // tvMikeTotalNum.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        this.rootLayout.setTag(null);
        this.ivAvatar.setTag(null);
        // Views that are bound by expressions but not exposed in the base class are kept as
        // private fields here.
        this.ivBlurBackground = (ImageView) bindings[1];
        this.ivBlurBackground.setTag(null);
        this.tvNick = (TextView) bindings[3];
        this.tvNick.setTag(null);
        this.tvDuration = (TextView) bindings[4];
        this.tvDuration.setTag(null);
        this.tvGiftProfit = (TextView) bindings[5];
        this.tvGiftProfit.setTag(null);
        this.tvViewerNum = (TextView) bindings[6];
        this.tvViewerNum.setTag(null);
        this.tvMikeTotalNum = (TextView) bindings[8];
        this.tvMikeTotalNum.setTag(null);
        this.tvMikeTotalLabel.setTag(null);
        setRootTag(root);
        // Starting with 0x10 runs every block on the first pass. Each mask tested includes 0x10,
        // or a bit that is derived when 0x10 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x10 lies in 0x1c, 0x14 and 0x18, and is checked on
                // its own for the default avatar.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AnchorLiveStreamEndViewModel) variable);
        }
        else if (BR.liveType == variableId) {
            setLiveType((Integer) variable);
        }
        else if (BR.exitRoomInfo == variableId) {
            setExitRoomInfo((ExitRoomRES) variable);
        }
        else {
            // Any other id returns false and stores nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Only stores the value. No dirty bit is set and no rebind follows.
        this.visible = Visible;
    }
    public void setViewModel(@Nullable AnchorLiveStreamEndViewModel ViewModel) {
        // Also only stores the value, with no dirty bit or rebind.
        this.viewModel = ViewModel;
    }
    @Override
    public void setLiveType(@Nullable Integer LiveType) {
        this.liveType = LiveType;
        synchronized(this) {
            // Bit 0x4 re-runs the isLive and isVoice checks, the viewer count text and the mike
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveType);
        super.requestRebind();
    }
    @Override
    public void setExitRoomInfo(@Nullable ExitRoomRES ExitRoomInfo) {
        this.exitRoomInfo = ExitRoomInfo;
        synchronized(this) {
            // Bit 0x8 re-reads every ExitRoomRES field and, through the 0x1c mask, the viewer
            // count as well.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.exitRoomInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, every field change returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a setter called during the pass
            // leaves new bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer liveType = this.liveType;
        ExitRoomRES exitRoomInfo = this.exitRoomInfo;
        int roomTypeLiveGetValue = 0;
        int liveTypeSafeUnbox = 0;
        boolean isLive = false;
        boolean isVoice = false;
        Long exitRoomInfoGuestGiftProfit = null;
        String exitRoomInfoNick = null;
        Integer exitRoomInfoMikeTotalNum = null;
        String exitRoomInfoIcon = null;
        Long exitRoomInfoDuration = null;
        String exitRoomInfoGuestGiftProfitAmountToString = null;
        String exitRoomInfoMikeTotalNumberToString = null;
        String exitRoomInfoDurationFormatHms = null;
        String exitRoomInfoInRoomNumberToString = null;
        String exitRoomInfoGuestNumberToString = null;
        String viewerNumberText = null;

        // 0x1c covers liveType, exitRoomInfo or invalidate-all, which are the inputs of the viewer
        // count. safeUnbox turns a null liveType into 0 before it is compared with RoomType.LIVE's
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read com.pribevo.common.service.model.room.RoomType.LIVE.value
                roomTypeLiveGetValue = RoomType.LIVE.getValue();
                // read androidx.databinding.ViewDataBinding.safeUnbox(liveType)
                liveTypeSafeUnbox = ViewDataBinding.safeUnbox(liveType);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(liveType)) == (com.pribevo.common.service.model.room.RoomType.LIVE.value)
                isLive = (liveTypeSafeUnbox == roomTypeLiveGetValue);
            // Bits 0x40 (LIVE) and 0x20 (not LIVE) are added only to the local copy and pick which
            // count the 0x60 block formats. Example: setExitRoomInfo alone gives 0x8; since 0x8 &
            // 0x1c is nonzero, isLive is recomputed from the stored liveType and one bit is added.
            if((dirtyFlags & 0x1cL) != 0) {
                if(isLive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x14 is a subset of 0x1c, so liveTypeSafeUnbox is already computed when this runs.
        // Example: flags of 0x8 give 0x8 & 0x14 = 0, so isVoice stays false and the visibility
        // block is skipped as well.
        if ((dirtyFlags & 0x14L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(liveType)) == (com.pribevo.common.service.model.room.RoomType.VOICE.value)
                isVoice = (liveTypeSafeUnbox == RoomType.VOICE.getValue());
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null exitRoomInfo leaves all five values null. The formatters then get null,
                // except formatHms, which gets 0 through safeUnbox.
                if (exitRoomInfo != null) {
                    exitRoomInfoGuestGiftProfit = exitRoomInfo.getGuestGiftProfit();
                    exitRoomInfoNick = exitRoomInfo.getNick();
                    exitRoomInfoMikeTotalNum = exitRoomInfo.getMikeTotalNum();
                    exitRoomInfoIcon = exitRoomInfo.getIcon();
                    exitRoomInfoDuration = exitRoomInfo.getDuration();
                }

                // read TextFormatter.amountToString(exitRoomInfo != null ? exitRoomInfo.guestGiftProfit : null)
                exitRoomInfoGuestGiftProfitAmountToString = TextFormatter.formatAmount(exitRoomInfoGuestGiftProfit);
                // read TextFormatter.integerToString(exitRoomInfo != null ? exitRoomInfo.mikeTotalNum : null)
                exitRoomInfoMikeTotalNumberToString = TextFormatter.integerToString(exitRoomInfoMikeTotalNum);
                // read TextFormatter.formatHms(androidx.databinding.ViewDataBinding.safeUnbox(exitRoomInfo != null ? exitRoomInfo.duration : null))
                exitRoomInfoDurationFormatHms = TextFormatter.formatHms(ViewDataBinding.safeUnbox(exitRoomInfoDuration));
        }
        // Only one count is formatted per pass: inRoomNum when not LIVE, guestNum when LIVE. The
        // other string stays null.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x20L) != 0) {
                    // read TextFormatter.integerToString(exitRoomInfo != null ? exitRoomInfo.inRoomNum : null)
                    exitRoomInfoInRoomNumberToString = TextFormatter.integerToString(exitRoomInfo != null ? exitRoomInfo.getInRoomNum() : null);
            }
            if((dirtyFlags & 0x40L) != 0) {
                    // read TextFormatter.integerToString(exitRoomInfo != null ? exitRoomInfo.guestNum : null)
                    exitRoomInfoGuestNumberToString = TextFormatter.integerToString(exitRoomInfo != null ? exitRoomInfo.getGuestNum() : null);
            }
        }
        // Chooses between the two strings using the isLive result from the same pass.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read isLive ? exitRoomInfoGuestNumberToString : exitRoomInfoInRoomNumberToString
                viewerNumberText = isLive ? exitRoomInfoGuestNumberToString : exitRoomInfoInRoomNumberToString;
        }
        // Runs only on invalidate-all, not when exitRoomInfo changes later. It comes before
        // bindAvatar on the same ivAvatar, so the icon's load replaces the default avatar.
        if ((dirtyFlags & 0x10L) != 0) {
            ImageBindingAdapters.bindCenterCropUrl(this.ivAvatar, null, DisplayUtils.getDefaultAvatar(), null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The icon URL is null when exitRoomInfo is null. The same icon also feeds the blurred
            // background.
            ViewBindingAdapters.bindAvatar(this.ivAvatar, exitRoomInfoIcon, Boolean.TRUE, null);
            ImageBindingAdapters.bindImageUrlBlur(this.ivBlurBackground, exitRoomInfoIcon, null);
            TextViewBindingAdapter.setText(this.tvNick, exitRoomInfoNick);
            TextViewBindingAdapter.setText(this.tvDuration, exitRoomInfoDurationFormatHms);
            TextViewBindingAdapter.setText(this.tvGiftProfit, exitRoomInfoGuestGiftProfitAmountToString);
            TextViewBindingAdapter.setText(this.tvMikeTotalNum, exitRoomInfoMikeTotalNumberToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs under the same 0x1c mask as the choice of count, so the text and the chosen
            // field stay in step.
            TextViewBindingAdapter.setText(this.tvViewerNum, viewerNumberText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The mike total number and its label follow isVoice, and are updated only when
            // liveType changes or everything is invalidated.
            ViewExtensionsKt.setGoneVisible(this.tvMikeTotalNum, isVoice);
            ViewExtensionsKt.setGoneVisible(this.tvMikeTotalLabel, isVoice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): liveType
        flag 3 (0x8L): exitRoomInfo
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): liveType is not LIVE
        flag 6 (0x40L): liveType is LIVE
    flag mapping end*/
}
