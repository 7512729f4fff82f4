/*
 * Binds the audience's live-end screen. btnFollow's background, label and text color follow the
 * view model's observable followed flag, and ivAvatar and tvStatus take its observable icon and
 * nick. ivIcon receives the exitRoomInfo icon string, and tvDuration gets a text chosen by
 * guestNum. setViewModel, setGuestNum, setExitRoomInfo and the observable-field callbacks OR bits
 * into mDirtyFlags under the instance lock. executeBindings later takes and clears those bits and
 * rewrites only the views whose masks they hit. invalidateAll sets one bit that every mask
 * contains, so a single pass refreshes all views.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import adapters.ViewBindingAdapters;
import ui.binding.ImageBindingAdapters;
import app.binding.keys.BR;
import com.pribevo.common.service.model.room.ExitRoomRES;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.AudienceLiveEndViewModel;

/**
 * Privately holds the root, ivIcon and tvStatus, which the abstract binding does not take. It also
 * owns mDirtyFlags, the state shared by setters, field callbacks and executeBindings.
 */
public class RoomFragmentAudienceLiveStreamEndBindingImpl extends RoomFragmentAudienceLiveStreamEndBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 6 and 7 of the array mapBindings
        // fills. Slots 0 to 5 hold the root and the views cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitleBg, 6);
        sViewsWithIds.put(R.id.tv_audience_go_home_page, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvStatus;

    public RoomFragmentAudienceLiveStreamEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RoomFragmentAudienceLiveStreamEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable fields this binding can listen to. These are local ids 0, 1
        // and 2, which executeBindings registers for followed, nick and icon.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.btnFollow.setTag(null);
        this.ivAvatar.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[4];
        this.tvStatus.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        // Must stay last: it schedules the first full bind, which reads every view field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x100. Every mask in
                // executeBindings includes that bit, so the next pass re-reads all inputs and
                // re-registers the three observable fields.
                mDirtyFlags = 0x100L;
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
        // Ids are matched against BR constants, and an unmatched id returns false to tell the
        // caller this layout has no such variable. A value of the wrong type makes its cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AudienceLiveEndViewModel) variable);
        }
        else if (BR.guestNum == variableId) {
            setGuestNum((Integer) variable);
        }
        else if (BR.giftNum == variableId) {
            setGiftNum((Integer) variable);
        }
        else if (BR.exitRoomInfo == variableId) {
            setExitRoomInfo((ExitRoomRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
    }
    @Override
    public void setViewModel(@Nullable AudienceLiveEndViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x111, 0x112 and 0x114, so a new view model re-reads followed, nick
            // and icon. updateRegistration then moves the listeners from the old model's fields to
            // the new one's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGuestNum(@Nullable Integer GuestNum) {
        this.guestNum = GuestNum;
        synchronized(this) {
            // 0x20 reaches only the 0x120 block, which rewrites tvDuration.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.guestNum);
        super.requestRebind();
    }
    @Override
    public void setGiftNum(@Nullable Integer GiftNum) {
        this.giftNum = GiftNum;
    }
    @Override
    public void setExitRoomInfo(@Nullable ExitRoomRES ExitRoomInfo) {
        this.exitRoomInfo = ExitRoomInfo;
        synchronized(this) {
            // 0x80 reaches only the 0x180 block, which passes a new icon string to ivIcon.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.exitRoomInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is followed,
        // 1 is nick and 2 is icon. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return markBooleanDirty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return markSubtitleDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return markTextDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean markBooleanDirty(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        // Only a whole-value change, BR._all, which ObservableField.set reports, sets the bit. Any
        // other fieldId returns false and nothing rebinds.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markTextDirty(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // 0x4 feeds the 0x114 block, which hands the icon string to bindAvatar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markSubtitleDirty(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // 0x2 feeds the 0x112 block, which sets tvStatus from nick.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelIconGet = null;
        java.lang.String viewModelTextGet = null;
        com.pribevo.common.service.model.room.ExitRoomRES exitRoomInfo = this.exitRoomInfo;
        java.lang.String tvStatusAndroidStringRoomKickEndTvStatusAndroidStringRoomLiveEnd = null;
        java.lang.Integer guestNum = this.guestNum;
        android.graphics.drawable.Drawable viewModelFollowedBooleanTrueBtnGoBackHomeAndroidDrawablePublicUnselect23dpConnerBtnGoBackHomeAndroidDrawablePublicSelected23dpConner = null;
        boolean viewModelFollowedBoolean = false;
        int viewModelFollowedBooleanTrueViewDataBindingSafeUnboxViewModelFollowedGetBtnGoBackHomeGetColorFromResourceBtnGoBackHomeAndroidColorPublicHintColorBtnGoBackHomeGetColorFromResourceBtnGoBackHomeAndroidColorPublictext = 0;
        java.lang.String viewModelFollowedBooleanTrueBtnGoBackHomeAndroidStringDynamicHasFollow = null;
        com.pribevo.room.ui.vm.AudienceLiveEndViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelFollowedGet = null;
        ObservableField<String> viewModelNick = null;
        ObservableField<String> viewModelIcon = null;
        // 0x117 joins the three observable-field masks, so the view model is not read at all when
        // only guestNum or exitRoomInfo changed.
        if ((dirtyFlags & 0x117L) != 0) {
            if ((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    viewModelFollowedGet = viewModel.getFollowed();
                }
                // Points slot 0 at the current followed observable, or unregisters the slot when
                // none was found, so later set calls on it reach markBooleanDirty.
                updateRegistration(0, viewModelFollowedGet);

                // safeUnbox turns null into false. A null view model, a null field or false
                // therefore all give public_selected_23dp_conner, common_follow and public_text.
                viewModelFollowedBoolean = ViewDataBinding.safeUnbox(viewModelFollowedGet != null ? viewModelFollowedGet.get() : null);
                if((dirtyFlags & 0x111L) != 0) {
                    if(viewModelFollowedBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Followed true instead picks public_unselect_23dp_conner, common_has_follow and
                // public_hint_color. All three resolve through btnFollow's context or resources.
                viewModelFollowedBooleanTrueBtnGoBackHomeAndroidDrawablePublicUnselect23dpConnerBtnGoBackHomeAndroidDrawablePublicSelected23dpConner = viewModelFollowedBoolean ? AppCompatResources.getDrawable(btnFollow.getContext(), R.drawable.public_unselect_23dp_conner) : AppCompatResources.getDrawable(btnFollow.getContext(), R.drawable.public_selected_23dp_conner);
                viewModelFollowedBooleanTrueBtnGoBackHomeAndroidStringDynamicHasFollow = viewModelFollowedBoolean ? btnFollow.getResources().getString(R.string.common_has_follow) : btnFollow.getResources().getString(R.string.common_follow);
                viewModelFollowedBooleanTrueViewDataBindingSafeUnboxViewModelFollowedGetBtnGoBackHomeGetColorFromResourceBtnGoBackHomeAndroidColorPublicHintColorBtnGoBackHomeGetColorFromResourceBtnGoBackHomeAndroidColorPublictext = viewModelFollowedBoolean ? ViewDataBinding.getColorFromResource(btnFollow, R.color.public_hint_color) : ViewDataBinding.getColorFromResource(btnFollow, R.color.public_text);
            }
            if ((dirtyFlags & 0x112L) != 0) {

                if (viewModel != null) {
                    viewModelNick = viewModel.getNick();
                }
                // Slot 1: a null nick observable leaves viewModelTextGet null, and that null is
                // what tvStatus receives.
                updateRegistration(1, viewModelNick);

                if (viewModelNick != null) {
                    viewModelTextGet = viewModelNick.get();
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                if (viewModel != null) {
                    viewModelIcon = viewModel.getIcon();
                }
                // Slot 2: the icon string read here is null whenever the view model or its icon
                // field is null, and it still goes to bindAvatar.
                updateRegistration(2, viewModelIcon);

                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
        }
        // If setGuestNum(3) is the only change, the flags are 0x20. Then 0x20 & 0x117 is 0, so the
        // view-model reads are skipped, and here guestNumZero is false, so tvDuration gets
        // room_kick_end.
        if ((dirtyFlags & 0x120L) != 0) {

                // a zero or missing count picks the live-end text, any other the kick text
                boolean guestNumZero = ViewDataBinding.safeUnbox(guestNum) == 0;
                if((dirtyFlags & 0x120L) != 0) {
                    if(guestNumZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                tvStatusAndroidStringRoomKickEndTvStatusAndroidStringRoomLiveEnd = guestNumZero ? tvDuration.getResources().getString(R.string.room_live_end) : tvDuration.getResources().getString(R.string.room_kick_end);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // A null exitRoomInfo leaves the string null, and it is still passed to
                // bindImageUrlBlur.
                if (exitRoomInfo != null) {
                    viewModelSubtitleGet = exitRoomInfo.getIcon();
                }
        }
        // Writes come after all reads, each gated by the mask of the read that filled its local. A
        // view is touched only when one of its inputs changed or on a full rebind.
        if ((dirtyFlags & 0x111L) != 0) {

            ViewBindingAdapter.setBackground(this.btnFollow, viewModelFollowedBooleanTrueBtnGoBackHomeAndroidDrawablePublicUnselect23dpConnerBtnGoBackHomeAndroidDrawablePublicSelected23dpConner);
            TextViewBindingAdapter.setText(this.btnFollow, viewModelFollowedBooleanTrueBtnGoBackHomeAndroidStringDynamicHasFollow);
            this.btnFollow.setTextColor(viewModelFollowedBooleanTrueViewDataBindingSafeUnboxViewModelFollowedGetBtnGoBackHomeGetColorFromResourceBtnGoBackHomeAndroidColorPublicHintColorBtnGoBackHomeGetColorFromResourceBtnGoBackHomeAndroidColorPublictext);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full rebind, and before bindAvatar on the same ivAvatar, so the
            // icon's load replaces the default avatar.
            ImageBindingAdapters.bindCenterCropUrl(this.ivAvatar, null, DisplayUtils.getDefaultAvatar(), null);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            ViewBindingAdapters.bindAvatar(this.ivAvatar, viewModelIconGet, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            ImageBindingAdapters.bindImageUrlBlur(this.ivIcon, viewModelSubtitleGet, null);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelTextGet);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, tvStatusAndroidStringRoomKickEndTvStatusAndroidStringRoomLiveEnd);
        }
    }
    /**
     * Starts as all ones, but field initializers run before the constructor body. invalidateAll
     * there replaces the value with 0x100 before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
