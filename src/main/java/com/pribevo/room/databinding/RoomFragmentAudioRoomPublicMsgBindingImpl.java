/*
 * Binds the audio room's public-message layout to a public-message view model, a base room view
 * model, a live room view model and a chat-enabled flag. Setters and the observable change
 * callbacks only raise bits in dirtyFlags under the object's lock and request a rebind.
 * executeBindings then takes and clears those bits, reads each dirty input, registers its
 * observable under a fixed slot, derives visibilities, drawables, margins and text, and writes
 * only the views whose mask is dirty. Bit 0x1000000, set by invalidateAll, is part of every mask,
 * so a full refresh recomputes everything. Within one pass, later blocks test branch bits that
 * earlier blocks add to the local flag copies, so the blocks must keep their order.
 */
package com.pribevo.room.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.pribevo.common.service.model.room.FreeGiftRES;
import com.pribevo.common.service.model.room.GiftInterceptVORES;
import com.pribevo.common.service.model.room.OpenLiveStreamRES;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList;
import com.pribevo.room.R;
import com.pribevo.room.data.PkInfoKt;
import com.pribevo.room.ui.vm.BaseRoomViewModel;
import com.pribevo.room.ui.vm.LiveRoomViewModel;
import com.pribevo.room.ui.vm.PublicMsgViewModel;

import app.binding.keys.BR;

public class RoomFragmentAudioRoomPublicMsgBindingImpl extends RoomFragmentAudioRoomPublicMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings is given null for them.
        sIncludes = null;
        // A view whose id is listed here goes into the given slot of the array that mapBindings
        // fills. The lower slots the constructor reads, such as 1 to 19, are filled from binding
        // tags on the views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAdRoot, 20);
        sViewsWithIds.put(R.id.rvMsg, 21);
        sViewsWithIds.put(R.id.rvGiftMsg, 22);
        sViewsWithIds.put(R.id.flTransGuide, 23);
        sViewsWithIds.put(R.id.iv_free_gift_tip, 24);
        sViewsWithIds.put(R.id.flHbRoot, 25);
        sViewsWithIds.put(R.id.tvHbTime, 26);
        sViewsWithIds.put(R.id.tvHbCount, 27);
        sViewsWithIds.put(R.id.llQuickInput, 28);
        sViewsWithIds.put(R.id.iv_input_close, 29);
        sViewsWithIds.put(R.id.quick_input_list, 30);
        sViewsWithIds.put(R.id.clBottomLayout, 31);
        sViewsWithIds.put(R.id.clInputMenu, 32);
        sViewsWithIds.put(R.id.ivStar, 33);
        sViewsWithIds.put(R.id.ivHasGiftTip, 34);
        sViewsWithIds.put(R.id.ivGift, 35);
        sViewsWithIds.put(R.id.ivEggHint, 36);
        sViewsWithIds.put(R.id.ivClose, 37);
        sViewsWithIds.put(R.id.ivMore, 38);
        sViewsWithIds.put(R.id.tvUnread, 39);
        sViewsWithIds.put(R.id.tvTitle, 40);
        sViewsWithIds.put(R.id.vKeyboardHeight, 41);
        sViewsWithIds.put(R.id.vDefaultBottomMargin, 42);
        sViewsWithIds.put(R.id.tvFreeGiftTip, 43);
        sViewsWithIds.put(R.id.ivFreeGiftIcon, 44);
        sViewsWithIds.put(R.id.flTransGuide, 45);
        sViewsWithIds.put(R.id.tvFreeGift, 46);
        sViewsWithIds.put(R.id.rvMineMsg, 47);
        sViewsWithIds.put(R.id.ivInputClose, 48);
        sViewsWithIds.put(R.id.tvDoInput, 49);
        sViewsWithIds.put(R.id.ivRoomClose, 50);
        sViewsWithIds.put(R.id.ivGameRank, 51);
        sViewsWithIds.put(R.id.tvUnreadCount, 52);
        sViewsWithIds.put(R.id.flFreeGift, 53);
        sViewsWithIds.put(R.id.vSoftClose, 54);
        sViewsWithIds.put(R.id.clInputLayout, 55);
        sViewsWithIds.put(R.id.tvSendMsg, 56);
        sViewsWithIds.put(R.id.ivGame, 57);
        sViewsWithIds.put(R.id.ivPk, 58);
        sViewsWithIds.put(R.id.ivGoldenEgg, 60);
        sViewsWithIds.put(R.id.vEggDot, 61);
        sViewsWithIds.put(R.id.ivInputEmoticons, 62);
        sViewsWithIds.put(R.id.ivMicStatus, 63);
        sViewsWithIds.put(R.id.clBottomBar, 64);
    }
    /**
     * The view in slot 15 has no field in the parent binding. executeBindings writes the red-dot
     * visibility to it.
     */
    @NonNull
    private final View mboundView15;
    // 标记位
    private long dirtyFlags = -1L;
    
    /**
     * Second flag word. Setters and change callbacks only ever set bits in dirtyFlags. This word's
     * bits are raised only in executeBindings's local copy, as branch results used later in the
     * same pass. Both fields start at all ones, and the invalidateAll call in the constructor then
     * sets them to the refresh bit and zero.
     */
    private long dirtyFlagsHigh = -1L;
    /**
     * Asks mapBindings for 65 slots, one for each view position the layout uses, and passes the
     * filled array to the private constructor.
     */
    public RoomFragmentAudioRoomPublicMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private RoomFragmentAudioRoomPublicMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observable local fields, slots 0 to 16. onFieldChange dispatches
        // on these slots, and executeBindings registers them.
        super(bindingComponent, root, 17
            , (com.pribevo.commonsdk.view.banner.Banner) bindings[4]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pribevo.commonsdk.view.EmoticonsEditText) bindings[18]
            , (com.pribevo.commonsdk.view.banner.Banner) bindings[20]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[12]
            , (com.pribevo.commonsdk.view.CircleCountDownView) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (com.pribevo.commonsdk.view.NestedScrollableHost) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.pribevo.commonsdk.view.RoomMsgRecyclerView) bindings[22]
            , (com.pribevo.commonsdk.view.RoomMsgRecyclerView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.FrameLayout) bindings[45]
            , (com.pribevo.commonsdk.view.GiftCountDownView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.FrameLayout) bindings[53]
            , (android.view.View) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[60]
            , (android.view.View) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            );
        // Tags are cleared on the views driven by binding expressions so they are not taken as
        // binding tags again. The root gets the binding's own tag, so the binding can be found
        // from that view.
        this.banner.setTag(null);
        this.clInputPanel.setTag(null);
        this.clTips.setTag(null);
        this.etInput.setTag(null);
        this.flFreeRose.setTag(null);
        this.ivInputToggle.setTag(null);
        this.ivFreeGift.setTag(null);
        this.tvFreeGiftNum.setTag(null);
        this.ivRoomGift.setTag(null);
        this.ivGiftAnim.setTag(null);
        this.cdFreeGift.setTag(null);
        this.ivEmoticon.setTag(null);
        this.ivMic.setTag(null);
        this.ivPkBtn.setTag(null);
        this.ivSevenDayReward.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.nestedHost.setTag(null);
        this.tvFreeGiftTip.setTag(null);
        this.tvMsgCount.setTag(null);
        this.vLeftMicList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every bound view, not
        // just the ones whose inputs have been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 24 alone is enough, because every mask tested in executeBindings includes
                // 0x1000000. Each block therefore runs and rebuilds its own branch bits from that
                // one bit.
                dirtyFlags = 0x1000000L;
                dirtyFlagsHigh = 0x0L;
        }
        // Schedules executeBindings instead of running it inline, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit in either word. After a pass both words read zero until a
            // setter or a change callback marks something again.
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlagsHigh != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when the id matches one of the seven handled variables, and false for
        // any other id. The value is cast without a check, so passing the wrong type for a known
        // id throws ClassCastException.
        boolean variableSet = true;
        if (BR.publicMsgViewModel == variableId) {
            setPublicMsgViewModel((com.pribevo.room.ui.vm.PublicMsgViewModel) variable);
        }
        else if (BR.enabled == variableId) {
            setChatEnabled((java.lang.Boolean) variable);
        }
        else if (BR.lifecycleOwner == variableId) {
            // The lifecycleOwner id is sent to setLifecycle, which stores the value and asks for a
            // rebind.
            setLifecycle((androidx.lifecycle.Lifecycle) variable);
        }
        else if (BR.mutedValue == variableId) {
            setRoomMuted((java.lang.Boolean) variable);
        }
        else if (BR.flagValue == variableId) {
            setFlagValue((java.lang.Boolean) variable);
        }
        else if (BR.baseViewModel == variableId) {
            setBaseRoomViewModel((com.pribevo.room.ui.vm.BaseRoomViewModel) variable);
        }
        else if (BR.liveRoomViewModel == variableId) {
            setLiveRoomViewModel((com.pribevo.room.ui.vm.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseRoomViewModel(@Nullable com.pribevo.room.ui.vm.BaseRoomViewModel BaseViewModel) {
        // Bit 0x400000 is part of the mask of every value read from the base view model: role, PK
        // mode, room info, badge chain and room gift. A new instance therefore recomputes all of
        // them and moves each LiveData registration to the new instance on the next pass.
        this.baseRoomViewModel = BaseViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding's own properties, then schedules the pass that applies
        // the new bit.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    public void setFlagValue(@Nullable java.lang.Boolean FlagValue) {
        this.publicMsgEnabled = FlagValue;
    }
    @Override
    public void setPublicMsgViewModel(@Nullable com.pribevo.room.ui.vm.PublicMsgViewModel PublicMsgViewModel) {
        this.publicMsgViewModel = PublicMsgViewModel;
        synchronized(this) {
            // Bit 0x20000 is in the outer public-message mask 0x1029886. It is also in the PK-mode
            // and banner mask 0x1420120, because the intercept banner reads this view model's
            // list.
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.publicMsgViewModel);
        super.requestRebind();
    }
    @Override
    public void setLiveRoomViewModel(@Nullable com.pribevo.room.ui.vm.LiveRoomViewModel LiveRoomViewModel) {
        this.liveRoomViewModel = LiveRoomViewModel;
        synchronized(this) {
            // Bit 0x800000 covers the gift bitmap, mic state and PK button status. It also covers
            // the red-dot mask 0x1c02509, since the PK-invite chain reads pkAvailable and
            // micEnabled from this view model.
            dirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.liveRoomViewModel);
        super.requestRebind();
    }
    @Override
    public void setChatEnabled(@Nullable java.lang.Boolean EnabledState) {
        this.chatEnabled = EnabledState;
        synchronized(this) {
            // Bit 0x40000 appears only in mask 0x1040000, so a new chatEnabled value changes only
            // the three bottom margins.
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setRoomMuted(@Nullable java.lang.Boolean MutedValue) {
        this.roomMuted = MutedValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Slot n raises dirty bit 1 << n; for example, slot 13 sets 0x2000 and
        // slot 16 sets 0x10000. Returning true asks the base class for a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveRoomViewModelPkAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePublicMsgViewModelCountdown((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePublicMsgViewModelHintText((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePublicMsgViewModelPkState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePublicMsgViewModelGiftCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangePublicMsgViewModelGiftInterceptList((com.pribevo.commonsdk.base.adapter.ObservableAdapterList<com.pribevo.common.service.model.room.GiftInterceptVORES>) object, fieldId);
            case 6 :
                return onChangePublicMsgViewModelMsgCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangePublicMsgViewModelTipVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangePublicMsgViewModelBarrageOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangePublicMsgViewModelLiveStream((androidx.lifecycle.MutableLiveData<com.pribevo.common.service.model.room.OpenLiveStreamRES>) object, fieldId);
            case 10 :
                return onChangeBaseViewModelHasNewNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePublicMsgViewModelRoomState((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangePublicMsgViewModelFreeGift((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.room.FreeGiftRES>) object, fieldId);
            case 13 :
                return onChangeBaseViewModelUnreadBadgeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeLiveRoomViewModelPkBtnStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangePublicMsgViewModelAnchorFlag((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeBaseViewModelShowRoomGift((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveRoomViewModelPkAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveRoomViewModelPkAvailable, int fieldId) {
        // Slot 0 is registered with liveRoomViewModel.getPkAvailable(). Like every handler here,
        // it ignores the object and marks its bit only for a whole-value change (BR._all). A
        // change reported under any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with publicMsgViewModel.getCount(), so this bit refreshes the unread
     * message count text and its visibility.
     */
    private boolean onChangePublicMsgViewModelCountdown(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> PublicMsgViewModelCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with publicMsgViewModel.getRoomNotice(), whose value becomes the input
     * field's hint.
     */
    private boolean onChangePublicMsgViewModelHintText(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> PublicMsgViewModelHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with baseViewModel.getHasPkInvite(). It is only read, and so only
     * re-registered, inside the PK-invite chain of the red dot.
     */
    private boolean onChangePublicMsgViewModelPkState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublicMsgViewModelPkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with liveRoomViewModel.getPkPoints(), and that value is handed to
     * PkInfoKt.setGiftBitmap.
     */
    private boolean onChangePublicMsgViewModelGiftCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> PublicMsgViewModelGiftCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the intercept gift list and is registered through updateRegistration, not the
     * LiveData variant. The list is read only outside PK mode.
     */
    private boolean onChangePublicMsgViewModelGiftInterceptList(com.pribevo.commonsdk.base.adapter.ObservableAdapterList<com.pribevo.common.service.model.room.GiftInterceptVORES> PublicMsgViewModelGiftInterceptList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with liveRoomViewModel.getMicState(), which picks the open or closed
     * mic icon.
     */
    private boolean onChangePublicMsgViewModelMsgCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> PublicMsgViewModelMsgCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered with publicMsgViewModel.getBarrageOpen(). It drives the toggle icon,
     * the hint colour and the input length cap.
     */
    private boolean onChangePublicMsgViewModelTipVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublicMsgViewModelTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with baseViewModel.getPkMode(). It feeds the intercept banner, the PK
     * button and the red-dot chain.
     */
    private boolean onChangePublicMsgViewModelBarrageOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublicMsgViewModelBarrageOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 9 is registered with baseViewModel.getRoomInfo(). Its anchor flag picks the emoticon
     * icon.
     */
    private boolean onChangePublicMsgViewModelLiveStream(androidx.lifecycle.MutableLiveData<com.pribevo.common.service.model.room.OpenLiveStreamRES> PublicMsgViewModelLiveStream, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered with baseViewModel.getTaskRedDot(), which is read only when the badge
     * count is zero.
     */
    private boolean onChangeBaseViewModelHasNewNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BaseViewModelHasNewNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 11 is registered with publicMsgViewModel.getInputShowing(), which shows or hides the
     * input panel group.
     */
    private boolean onChangePublicMsgViewModelRoomState(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> PublicMsgViewModelRoomState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 12 is registered with publicMsgViewModel.getFreeGift(). Its count, status and icon
     * drive the free gift views.
     */
    private boolean onChangePublicMsgViewModelFreeGift(com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.room.FreeGiftRES> PublicMsgViewModelFreeGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 13 is registered with baseViewModel.getUnreadBadgeCount(), the first input of the red
     * dot.
     */
    private boolean onChangeBaseViewModelUnreadBadgeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> BaseViewModelUnreadBadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 14 is registered with liveRoomViewModel.getPkState(), whose raw value goes to
     * PkInfoKt.bindPkBtnStatus.
     */
    private boolean onChangeLiveRoomViewModelPkBtnStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveRoomViewModelPkBtnStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 15 is registered with publicMsgViewModel.getCountLimit(). It is read only while the
     * barrage is closed.
     */
    private boolean onChangePublicMsgViewModelAnchorFlag(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> PublicMsgViewModelAnchorFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
        return true;
        }
        return false;
    }
    /**
     * Slot 16 is registered with baseViewModel.getShowRoomGift(), which shows or hides the room
     * gift icon.
     */
    private boolean onChangeBaseViewModelShowRoomGift(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BaseViewModelShowRoomGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
        return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsHigh = 0;
        // Copies and clears both words under the lock. A change that arrives during this pass then
        // sets bits for the next pass instead of being lost or cleared halfway.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlagsHigh = this.dirtyFlagsHigh;
            this.dirtyFlagsHigh = 0;
        }
        // The variables are read once into locals, so the whole pass works against one set of view
        // models even if a setter runs meanwhile.
        PublicMsgViewModel publicMsgViewModel = this.publicMsgViewModel;
        Boolean enabled = this.chatEnabled;
        BaseRoomViewModel baseViewModel = this.baseRoomViewModel;
        LiveRoomViewModel liveRoomViewModel = this.liveRoomViewModel;
        int inputBarVisibility;
        int freeGiftNumVisibility;
        Drawable barrageDrawable;
        int msgCountVisibility;
        int hintTextColor;
        String msgCountText;
        boolean barrageOpen;
        String hintText;
        String freeGiftIconUrl;
        String freeGiftNumText;
        float freeGiftAlpha;
        int freeGiftStatusVisibility;
        // Public-message block. 0x1029886 is the union of the unread count, hint, barrage, count
        // limit, input bar and free gift slots plus the view model and refresh bits.
        if ((dirtyFlags & 0x1029886L) != 0L) {
            long unreadCountFlags = dirtyFlags & 0x1020002L;
            if (unreadCountFlags != 0L) {
                // Registering with the current LiveData, or with null, moves observation to the
                // new instance when the view model has changed, and drops it when the view model
                // is null.
                LiveData unreadCount = publicMsgViewModel != null ? publicMsgViewModel.getCount() : null;
                updateLiveDataRegistration(1, unreadCount);
                Integer unreadCountValue = unreadCount != null ? (Integer) unreadCount.getValue() : null;
                msgCountText = TextFormatter.formatMsgCount(unreadCountValue);
                // safeUnbox turns a null count into 0. With no value the counter is INVISIBLE,
                // which keeps its layout space. A count of 3 gives VISIBLE with the text
                // formatMsgCount makes from 3.
                boolean hasUnread = ViewDataBinding.safeUnbox(unreadCountValue) > 0;
                if (unreadCountFlags != 0L) {
                    dirtyFlagsHigh |= hasUnread ? 0x400L : 0x200L;
                }
                msgCountVisibility = hasUnread ? View.VISIBLE : View.INVISIBLE;
            } else {
                msgCountVisibility = 0;
                msgCountText = null;
            }
            if ((dirtyFlags & 0x1020004L) != 0L) {
                LiveData inputHint = publicMsgViewModel != null ? publicMsgViewModel.getRoomNotice() : null;
                updateLiveDataRegistration(2, inputHint);
                // A null LiveData or value leaves hintText null, and setHint then shows no hint.
                hintText = inputHint != null ? (String) inputHint.getValue() : null;
            } else {
                hintText = null;
            }
            // The outer mask 0x1028080 adds the count-limit slot 0x8000, because the length cap
            // also depends on it. The icon and hint colour use the narrower mask 0x1020080.
            if ((dirtyFlags & 0x1028080L) != 0L) {
                LiveData barrage = publicMsgViewModel != null ? publicMsgViewModel.getBarrageOpen() : null;
                updateLiveDataRegistration(7, barrage);
                barrageOpen = ViewDataBinding.safeUnbox(barrage != null ? (Boolean) barrage.getValue() : null);
                if ((dirtyFlags & 0x1020080L) != 0L) {
                    if (barrageOpen) {
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                if ((dirtyFlags & 0x1028080L) != 0L) {
                    if (barrageOpen) {
                        // High bit 0x20 marks a closed barrage. Only then is the count limit read
                        // and observed further down, since an open barrage caps input at 30
                        // without it.
                        dirtyFlagsHigh |= 0x40L;
                    } else {
                        dirtyFlagsHigh |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1020080L) != 0L) {
                    // Open selects the open icon and the pink hint colour. Closed, including a
                    // null value, selects the close icon and the normal hint colour.
                    barrageDrawable = AppCompatResources.getDrawable(ivInputToggle.getContext(),
                            barrageOpen ? R.drawable.room_input_barrage_icon_open : R.drawable.room_input_barrage_icon_close);
                    hintTextColor = ViewDataBinding.getColorFromResource(etInput,
                            barrageOpen ? R.color.public_pink_text : R.color.public_hint_color);
                } else {
                    barrageDrawable = null;
                    hintTextColor = 0;
                }
            } else {
                barrageDrawable = null;
                hintTextColor = 0;
                barrageOpen = false;
            }
            long inputBarFlags = dirtyFlags & 0x1020800L;
            if (inputBarFlags != 0L) {
                LiveData inputBar = publicMsgViewModel != null ? publicMsgViewModel.getInputShowing() : null;
                updateLiveDataRegistration(11, inputBar);
                // A null value unboxes to false, so the panel group stays GONE until the view
                // model reports true.
                boolean showInputBar = ViewDataBinding.safeUnbox(inputBar != null ? (Boolean) inputBar.getValue() : null);
                if (inputBarFlags != 0L) {
                    dirtyFlags |= showInputBar ? 0x1000000000000000L : 0x800000000000000L;
                }
                inputBarVisibility = showInputBar ? View.VISIBLE : View.GONE;
            } else {
                inputBarVisibility = 0;
            }
            long freeGiftFlags = dirtyFlags & 0x1021000L;
            if (freeGiftFlags != 0L) {
                LiveData freeGift = publicMsgViewModel != null ? publicMsgViewModel.getFreeGift() : null;
                updateLiveDataRegistration(12, freeGift);
                FreeGiftRES freeGiftValue = freeGift != null ? (FreeGiftRES) freeGift.getValue() : null;
                Integer num;
                int status;
                String icon;
                // When the LiveData or its value is null, status defaults to 0 and the claimable
                // branch is taken. The countdown and tip then show at alpha 0.6, and the count
                // stays hidden because num is null.
                if (freeGiftValue != null) {
                    num = freeGiftValue.getNum();
                    status = freeGiftValue.getStatus();
                    icon = freeGiftValue.getIcon();
                } else {
                    icon = null;
                    num = null;
                    status = 0;
                }
                freeGiftNumText = TextFormatter.formatGiftNum(num);
                int numValue = ViewDataBinding.safeUnbox(num);
                // status 0 means the free gift can be claimed now
                boolean claimable = status == 0;
                freeGiftIconUrl = com.pribevo.common.utils.DisplayUtils.resolveImageUrl(icon);
                if (freeGiftFlags != 0L) {
                    if (claimable) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                // A count of 0 or null hides the number. A count of 2 shows the formatted text.
                boolean hasNum = numValue > 0;
                if ((dirtyFlags & 0x1021000L) != 0L) {
                    dirtyFlagsHigh |= hasNum ? 0x100L : 0x80L;
                }
                freeGiftStatusVisibility = claimable ? View.VISIBLE : View.GONE;
                freeGiftNumVisibility = hasNum ? View.VISIBLE : View.GONE;
                // Claimable dims the icon to 0.6 while the countdown and tip are visible. Any
                // other status gives full opacity and hides both.
                freeGiftAlpha = claimable ? 0.6F : 1.0F;
            } else {
                freeGiftNumVisibility = 0;
                freeGiftStatusVisibility = 0;
                freeGiftNumText = null;
                freeGiftIconUrl = null;
                freeGiftAlpha = 0.0F;
            }
        } else {
            freeGiftAlpha = 0.0F;
            inputBarVisibility = 0;
            barrageDrawable = null;
            freeGiftIconUrl = null;
            hintTextColor = 0;
            freeGiftNumText = null;
            hintText = null;
            msgCountVisibility = 0;
            barrageOpen = false;
            msgCountText = null;
            freeGiftNumVisibility = 0;
            freeGiftStatusVisibility = 0;
        }
        // A null chatEnabled unboxes to false and picks the normal margins and 20dp. True raises
        // the free rose, the seven-day reward and the scroll host to their up margins and 48dp.
        long enabledFlags = dirtyFlags & 0x1040000L;
        float nestedHostDimension;
        float sevenDayRewardDimension;
        float freeRoseDimension;
        if (enabledFlags != 0L) {
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0L) {
                if (enabledValue) {
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlagsHigh |= 0x1000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlagsHigh |= 0x800L;
                }
            }
            nestedHostDimension = nestedHost.getResources().getDimension(enabledValue ? R.dimen.public_48dp : R.dimen.public_20dp);
            freeRoseDimension = flFreeRose.getResources()
                    .getDimension(enabledValue ? R.dimen.public_free_rose_up : R.dimen.public_free_rose_normal);
            sevenDayRewardDimension = ivSevenDayReward.getResources()
                    .getDimension(enabledValue ? R.dimen.public_seven_day_reward_up
                    : R.dimen.public_seven_day_reward_normal);
        } else {
            nestedHostDimension = 0.0F;
            freeRoseDimension = 0.0F;
            sevenDayRewardDimension = 0.0F;
        }
        boolean audienceMode;
        boolean onMic;
        boolean pkMode;
        boolean notPkMode;
        LiveData pkModeLiveData;
        Boolean pkModeValue;
        boolean hasBadge;
        Drawable emoticonDrawable;
        int roomGiftVisibility;
        int micVisibility;
        // Base and live room block. 0x1c32729 is the union of the role, PK mode, room info, badge
        // and room gift masks.
        if ((dirtyFlags & 0x1c32729L) != 0L) {
            long roleFlags = dirtyFlags & 0x1400000L;
            if (roleFlags != 0L) {
                // Audience mode (not anchorFlag) and on-mic (liveRoomViewModel.micEnabled) are plain
                // reads, not observed. They are re-read only when the base view model is set again
                // or everything is invalidated.
                if (baseViewModel != null) {
                    audienceMode = !ViewDataBinding.safeUnbox(baseViewModel.getAnchorFlag().getValue());
                    onMic = liveRoomViewModel != null && ViewDataBinding.safeUnbox(liveRoomViewModel.getMicEnabled().getValue());
                } else {
                    audienceMode = false;
                    onMic = false;
                }
                if (roleFlags != 0L) {
                    // The audience bit 0x10000000000000 lets the off-mic check further down run
                    // only for audience members.
                    dirtyFlags |= audienceMode ? 0x10000000000000L : 0x8000000000000L;
                }
                if ((dirtyFlags & 0x1400000L) != 0L) {
                    if (onMic) {
                        dirtyFlagsHigh |= 4L;
                    } else {
                        dirtyFlagsHigh |= 2L;
                    }
                }
                // micVisibility is captured here. onMic is reused later as a scratch value for the
                // PK-invite chain, which does not affect ivMic. A voice room's anchor holds its mic
                // (onMicClick's first branch) whether or not it is mixing.
                micVisibility = onMic || (!audienceMode && baseViewModel != null && baseViewModel.isVoiceRoom()) ? View.VISIBLE : View.GONE;
            } else {
                micVisibility = 0;
                audienceMode = false;
                onMic = false;
            }
            // The PK mode mask joins the public-message view model and intercept-list bits with
            // slot 8, because PK mode decides whether the intercept list is consulted at all.
            if ((dirtyFlags & 0x1420120L) != 0L) {
                pkModeLiveData = baseViewModel != null ? baseViewModel.getPkMode() : null;
                updateLiveDataRegistration(8, pkModeLiveData);
                pkModeValue = pkModeLiveData != null ? (Boolean) pkModeLiveData.getValue() : null;
                pkMode = ViewDataBinding.safeUnbox(pkModeValue);
                if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                    if (pkMode) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x1400100L) != 0L) {
                    if (pkMode) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                notPkMode = !pkMode;
                if ((dirtyFlags & 0x1420120L) != 0L) {
                    // Bit 0x400000000 (not PK mode) is the only way the intercept list gets read
                    // below. In PK mode the list is not touched.
                    dirtyFlags |= notPkMode ? 0x400000000L : 0x200000000L;
                }
            } else {
                pkModeValue = null;
                pkModeLiveData = null;
                pkMode = false;
                notPkMode = false;
            }
            long liveStreamFlags = dirtyFlags & 0x1400200L;
            if (liveStreamFlags != 0L) {
                LiveData liveStream = baseViewModel != null ? baseViewModel.getRoomInfo() : null;
                updateLiveDataRegistration(9, liveStream);
                OpenLiveStreamRES liveStreamValue = liveStream != null ? (OpenLiveStreamRES) liveStream.getValue() : null;
                // A missing room info or value counts as not anchor, which gives the fast-input
                // icon. The anchor gets the emoticons icon.
                boolean anchor = liveStreamValue != null ? liveStreamValue.isAnchor() : false;
                if (liveStreamFlags != 0L) {
                    dirtyFlags |= anchor ? 0x100000000L : 0x80000000L;
                }
                Context context;
                int emoticonIconRes;
                if (anchor) {
                    context = ivEmoticon.getContext();
                    emoticonIconRes = R.drawable.room_audio_room_input_emoticons_icon;
                } else {
                    context = ivEmoticon.getContext();
                    emoticonIconRes = R.drawable.room_audio_room_input_fast_icon;
                }
                emoticonDrawable = AppCompatResources.getDrawable(context, emoticonIconRes);
            } else {
                emoticonDrawable = null;
            }
            long badgeFlags = dirtyFlags & 0x1c02509L;
            if (badgeFlags != 0L) {
                LiveData badgeCount = baseViewModel != null ? baseViewModel.getUnreadBadgeCount() : null;
                updateLiveDataRegistration(13, badgeCount);
                // safeUnbox maps a null count to 0, meaning no badge. High bit 8 marks that case,
                // and only then is the task red dot read below.
                hasBadge = ViewDataBinding.safeUnbox(badgeCount != null ? (Integer) badgeCount.getValue() : null) > 0;
                if (badgeFlags != 0L) {
                    dirtyFlagsHigh |= hasBadge ? 0x10L : 8L;
                }
            } else {
                hasBadge = false;
            }
            long roomGiftFlags = dirtyFlags & 0x1410000L;
            if (roomGiftFlags != 0L) {
                LiveData showRoomGift = baseViewModel != null ? baseViewModel.getShowRoomGift() : null;
                updateLiveDataRegistration(16, showRoomGift);
                // A null flag unboxes to false, so the room gift icon is GONE.
                boolean showRoomGiftValue = ViewDataBinding.safeUnbox(showRoomGift != null ? (Boolean) showRoomGift.getValue() : null);
                if (roomGiftFlags != 0L) {
                    dirtyFlags |= showRoomGiftValue ? 0x10000000L : 0x8000000L;
                }
                roomGiftVisibility = showRoomGiftValue ? View.VISIBLE : View.GONE;
            } else {
                roomGiftVisibility = 0;
            }
        } else {
            hasBadge = false;
            roomGiftVisibility = 0;
            micVisibility = 0;
            emoticonDrawable = null;
            audienceMode = false;
            onMic = false;
            pkMode = false;
            notPkMode = false;
            pkModeValue = null;
            pkModeLiveData = null;
        }
        Drawable micDrawable;
        Integer pkBtnStatusValue;
        Integer giftBitmapValue;
        // Live room block. 0x1804050 is the union of the gift bitmap, mic state and PK button
        // status masks.
        if ((dirtyFlags & 0x1804050L) != 0L) {
            if ((dirtyFlags & 0x1800010L) != 0L) {
                LiveData giftBitmapType = liveRoomViewModel != null ? liveRoomViewModel.getPkPoints() : null;
                updateLiveDataRegistration(4, giftBitmapType);
                giftBitmapValue = giftBitmapType != null ? (Integer) giftBitmapType.getValue() : null;
            } else {
                giftBitmapValue = null;
            }
            long micFlags = dirtyFlags & 0x1800040L;
            if (micFlags != 0L) {
                LiveData micStatus = liveRoomViewModel != null ? liveRoomViewModel.getMicState() : null;
                updateLiveDataRegistration(6, micStatus);
                // Only a mic state of exactly 1 counts as open. Null, 0 or any other number
                // selects the closed icon.
                boolean micOpen = ViewDataBinding.safeUnbox(micStatus != null ? (Integer) micStatus.getValue() : null) == 1;
                if (micFlags != 0L) {
                    if (micOpen) {
                        dirtyFlagsHigh |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                Context context;
                int micIconRes;
                if (micOpen) {
                    context = ivMic.getContext();
                    micIconRes = R.drawable.room_icon_bottom_mic_open;
                } else {
                    context = ivMic.getContext();
                    micIconRes = R.drawable.room_icon_bottom_mic_close;
                }
                micDrawable = AppCompatResources.getDrawable(context, micIconRes);
            } else {
                micDrawable = null;
            }
            if ((dirtyFlags & 0x1804000L) != 0L) {
                LiveData pkBtnStatus = liveRoomViewModel != null ? liveRoomViewModel.getPkState() : null;
                updateLiveDataRegistration(14, pkBtnStatus);
                // The raw Integer, which may be null, goes to PkInfoKt.bindPkBtnStatus unchanged.
                pkBtnStatusValue = pkBtnStatus != null ? (Integer) pkBtnStatus.getValue() : null;
            } else {
                pkBtnStatusValue = null;
            }
        } else {
            micDrawable = null;
            giftBitmapValue = null;
            pkBtnStatusValue = null;
        }
        long notPkModeFlag = dirtyFlags & 0x400000000L;
        int inputMaxLength;
        boolean hasGiftIntercept;
        // The intercept list is read only outside PK mode (bit 0x400000000), and the count limit
        // only with the barrage closed (high 0x20). When neither holds, both keep their defaults.
        if (notPkModeFlag == 0L && (dirtyFlagsHigh & 0x20L) == 0L) {
            inputMaxLength = 0;
            hasGiftIntercept = false;
        } else {
            if (notPkModeFlag != 0L) {
                ObservableAdapterList<GiftInterceptVORES> interceptList = publicMsgViewModel != null ? publicMsgViewModel.getInterceptGifts() : null;
                updateRegistration(5, interceptList);
                // Any element makes hasGiftIntercept true. A null view model or list counts as
                // empty.
                hasGiftIntercept = (interceptList != null ? interceptList.size() : 0) > 0;
            } else {
                hasGiftIntercept = false;
            }
            if ((dirtyFlagsHigh & 0x20L) != 0L) {
                LiveData maxLength = publicMsgViewModel != null ? publicMsgViewModel.getCountLimit() : null;
                updateLiveDataRegistration(15, maxLength);
                // A null limit unboxes to 0. That 0 is what setMaxLength receives when the barrage
                // is closed.
                inputMaxLength = ViewDataBinding.safeUnbox(maxLength != null ? (Integer) maxLength.getValue() : null);
            } else {
                inputMaxLength = 0;
            }
        }
        long audienceFlag = dirtyFlags & 0x10000000000000L;
        boolean hasNotice;
        boolean offMic;
        // Off-mic is worked out only for audience members, and the task red dot only when the
        // badge count is zero. Otherwise both stay false.
        if (audienceFlag == 0L && (dirtyFlagsHigh & 8L) == 0L) {
            hasNotice = false;
            offMic = false;
        } else {
            if (audienceFlag != 0L) {
                if (baseViewModel != null) {
                    onMic = liveRoomViewModel != null && ViewDataBinding.safeUnbox(liveRoomViewModel.getMicEnabled().getValue());
                }
                if ((dirtyFlags & 0x1400000L) != 0L) {
                    if (onMic) {
                        dirtyFlagsHigh |= 4L;
                    } else {
                        dirtyFlagsHigh |= 2L;
                    }
                }
                offMic = !onMic;
            } else {
                offMic = false;
            }
            if ((dirtyFlagsHigh & 8L) != 0L) {
                LiveData newNotice = baseViewModel != null ? baseViewModel.getTaskRedDot() : null;
                updateLiveDataRegistration(10, newNotice);
                // A null LiveData or value gives false, so no notice comes from the task red dot.
                hasNotice = ViewDataBinding.safeUnbox(newNotice != null ? (Boolean) newNotice.getValue() : null);
            } else {
                hasNotice = false;
            }
        }
        long interceptFlags = dirtyFlags & 0x1420120L;
        if (interceptFlags != 0L) {
            // PK mode forces hasGiftIntercept to false, so no intercept banner shows during PK.
            // When intercepts remain, bit 0x1000000000 gates the off-mic re-read that the banner
            // uses.
            if (!notPkMode) {
                hasGiftIntercept = false;
            }
            if (interceptFlags != 0L) {
                dirtyFlags |= hasGiftIntercept ? 0x1000000000L : 0x800000000L;
            }
        } else {
            hasGiftIntercept = false;
        }
        // The mask is only bit 24 and the base view model bit, since audience mode and mic state
        // are plain reads.
        long hideGiftFlags = dirtyFlags & 0x1400000L;
        int giftAnimVisibility;
        if (hideGiftFlags != 0L) {
            // audience members who are not on mic do not see the gift image
            boolean hideGift;
            if (audienceMode) {
                hideGift = offMic;
            } else {
                hideGift = false;
            }
            if (hideGiftFlags != 0L) {
                // Worked case: an audience member with micEnabled false gives hideGift true and
                // GONE. The anchor, or an audience member on mic, gives VISIBLE.
                dirtyFlags |= hideGift ? 0x1000000000000L : 0x800000000000L;
            }
            giftAnimVisibility = hideGift ? View.GONE : View.VISIBLE;
        } else {
            giftAnimVisibility = 0;
        }
        long noticeFlags = dirtyFlags & 0x1c02509L;
        // hasNotice becomes badge count above zero or the task red dot. When neither holds, bit
        // 0x2000000000000000 opens the PK-invite chain below.
        if (noticeFlags != 0L) {
            if (hasBadge) {
                hasNotice = true;
            }
            if (noticeFlags != 0L) {
                if (hasNotice) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
        } else {
            hasNotice = false;
        }
        // barrage messages are capped at 30 characters
        int inputMaxLengthValue = (dirtyFlags & 0x1028080L) != 0L ? barrageOpen ? 30 : inputMaxLength : 0;
        // With intercepts present, offMic is recomputed from micEnabled regardless of audience mode.
        // The banner below then shows for: not in PK mode, a non-empty intercept list, and not on
        // mic. For example, PK off, two intercepts and off mic gives VISIBLE.
        if ((dirtyFlags & 0x2000001000000000L) != 0L) {
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                if (baseViewModel != null) {
                    onMic = liveRoomViewModel != null && ViewDataBinding.safeUnbox(liveRoomViewModel.getMicEnabled().getValue());
                }
                if ((dirtyFlags & 0x1400000L) != 0L) {
                    if (onMic) {
                        dirtyFlagsHigh |= 4L;
                    } else {
                        dirtyFlagsHigh |= 2L;
                    }
                }
                offMic = !onMic;
            }
            // The PK chain runs only while no notice is showing, since a notice already turns the
            // dot on. pkMode is read again from the base view model, and bit 0x20000000 (not PK
            // mode) is what lets pkAvailable be read next.
            long noNoticeFlag = dirtyFlags & 0x2000000000000000L;
            if (noNoticeFlag != 0L) {
                LiveData pkModeData = baseViewModel != null ? baseViewModel.getPkMode() : pkModeLiveData;
                updateLiveDataRegistration(8, pkModeData);
                pkMode = ViewDataBinding.safeUnbox(pkModeData != null ? (Boolean) pkModeData.getValue() : pkModeValue);
                if (noNoticeFlag != 0L) {
                    if (pkMode) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x1400100L) != 0L) {
                    if (pkMode) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            }
        }
        long bannerFlags = dirtyFlags & 0x1420120L;
        int bannerVisibility;
        if (bannerFlags != 0L) {
            // With no intercepts, offMic is cleared here, so a stale off-mic value from the
            // audience check cannot show the banner.
            if (!hasGiftIntercept) {
                offMic = false;
            }
            if (bannerFlags != 0L) {
                dirtyFlags |= offMic ? 0x100000000000L : 0x80000000000L;
            }
            bannerVisibility = offMic ? View.VISIBLE : View.GONE;
        } else {
            bannerVisibility = 0;
        }
        boolean canStartPk;
        // canStartPk is a plain read of anchorFlag, made only on the PK-mode branch. The PK button
        // shows only to the anchor in PK mode.
        if ((dirtyFlags & 0x400000000000L) != 0L && baseViewModel != null) {
            canStartPk = ViewDataBinding.safeUnbox(baseViewModel.getAnchorFlag().getValue());
        } else {
            canStartPk = false;
        }
        int pkBtnVisibility;
        boolean pkAvailable;
        // pkAvailable is read from slot 0 only when PK mode is off and no notice shows.
        // pkBtnVisibility is preset to 0, but it reaches the view only under the PK button mask,
        // where it is recomputed.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            pkBtnVisibility = 0;
            LiveData pkAvailableData = liveRoomViewModel != null ? liveRoomViewModel.getPkAvailable() : null;
            updateLiveDataRegistration(0, pkAvailableData);
            pkAvailable = ViewDataBinding.safeUnbox(pkAvailableData != null ? (Boolean) pkAvailableData.getValue() : null);
        } else {
            pkBtnVisibility = 0;
            pkAvailable = false;
        }
        long pkAvailableFlags = dirtyFlags & 0x2000000000000000L;
        // In PK mode pkAvailable is taken as true. When the result is false, high bit 0x20000 lets
        // isManager be consulted next.
        if (pkAvailableFlags != 0L) {
            if (pkMode) {
                pkAvailable = true;
            }
            if (pkAvailableFlags != 0L) {
                dirtyFlagsHigh |= pkAvailable ? 0x40000L : 0x20000L;
            }
        } else {
            pkAvailable = false;
        }
        long pkBtnFlags = dirtyFlags & 0x1400100L;
        if (pkBtnFlags != 0L) {
            // Example: PK mode on and anchorFlag true gives VISIBLE. PK mode off forces GONE
            // whatever anchorFlag holds.
            if (!pkMode) {
                canStartPk = false;
            }
            if (pkBtnFlags != 0L) {
                dirtyFlags |= canStartPk ? 0x10000000000L : 0x8000000000L;
            }
            pkBtnVisibility = canStartPk ? View.VISIBLE : View.GONE;
        }
        boolean pkOrPermission;
        // isManager is read only when PK is not available. pkOrPermission ends as PK
        // mode, PK available or manage permission.
        if ((dirtyFlagsHigh & 0x20000L) != 0L && baseViewModel != null) {
            pkOrPermission = baseViewModel.isManager();
        } else {
            pkOrPermission = false;
        }
        long inviteFlags = dirtyFlags & 0x2000000000000000L;
        if (inviteFlags != 0L) {
            if (pkAvailable) {
                pkOrPermission = true;
            }
            if (inviteFlags != 0L) {
                dirtyFlagsHigh |= pkOrPermission ? 0x10000L : 0x8000L;
            }
        } else {
            pkOrPermission = false;
        }
        // micEnabled is re-read because onMic may still hold its default if the role mask was clean
        // on this pass.
        if ((dirtyFlagsHigh & 0x10000L) != 0L) {
            if (baseViewModel != null) {
                onMic = liveRoomViewModel != null && ViewDataBinding.safeUnbox(liveRoomViewModel.getMicEnabled().getValue());
            }
            if ((dirtyFlags & 0x1400000L) != 0L) {
                if (onMic) {
                    dirtyFlagsHigh |= 4L;
                } else {
                    dirtyFlagsHigh |= 2L;
                }
            }
        }
        // onMic now means on mic and allowed to see PK invites through PK mode, PK available or
        // manager rights. Only then, through high bit 0x4000, is the invite flag read from slot 3.
        if (inviteFlags != 0L) {
            if (!pkOrPermission) {
                onMic = false;
            }
            if (inviteFlags != 0L) {
                dirtyFlagsHigh |= onMic ? 0x4000L : 0x2000L;
            }
        } else {
            onMic = false;
        }
        boolean showRedDot;
        if ((dirtyFlagsHigh & 0x4000L) != 0L) {
            LiveData pkInvite = baseViewModel != null ? baseViewModel.getHasPkInvite() : null;
            updateLiveDataRegistration(3, pkInvite);
            showRedDot = ViewDataBinding.safeUnbox(pkInvite != null ? (Boolean) pkInvite.getValue() : null);
        } else {
            showRedDot = false;
        }
        // The invite flag counts only when no notice shows and the viewer is on mic with that
        // permission. In every other case it is cleared.
        if (inviteFlags == 0L || !onMic) {
            showRedDot = false;
        }
        // the red dot shows for unread badges, new notices, or a pending pk invite while on mic
        long redDotFlags = dirtyFlags & 0x1c02509L;
        int redDotVisibility;
        // Worked case: badge 0, no task red dot, PK off, PK available, on mic and an invite
        // pending gives VISIBLE. The same state with the viewer off mic gives GONE.
        if (redDotFlags != 0L) {
            if (hasNotice) {
                showRedDot = true;
            }
            if (redDotFlags != 0L) {
                dirtyFlags |= showRedDot ? 0x40000000000L : 0x20000000000L;
            }
            redDotVisibility = showRedDot ? View.VISIBLE : View.GONE;
        } else {
            redDotVisibility = 0;
        }
        // Each view is written only when its mask is dirty, and each mask matches the one that
        // guarded its computed value. The zero or null defaults from skipped branches therefore
        // never reach a view.
        if ((dirtyFlags & 0x1420120L) != 0L) {
            banner.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x1020800L) != 0L) {
            // The input panel and the left mic list always share one visibility; so does the tap-outside
            // area that closes the keyboard (it would take every tap on the room while the input is closed).
            clInputPanel.setVisibility(inputBarVisibility);
            vLeftMicList.setVisibility(inputBarVisibility);
            vSoftClose.setVisibility(inputBarVisibility);
            // the bar's input entry lies over the text field while the input is closed
            tvDoInput.setVisibility(inputBarVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1020004L) != 0L) {
            etInput.setHint(hintText);
        }
        if ((dirtyFlags & 0x1028080L) != 0L) {
            // setMaxLength receives 30 with the barrage open, otherwise the count limit or 0.
            TextViewBindingAdapter.setMaxLength(etInput, inputMaxLengthValue);
        }
        if ((dirtyFlags & 0x1020080L) != 0L) {
            etInput.setHintTextColor(hintTextColor);
            ViewBindingAdapter.setBackground(ivInputToggle, barrageDrawable);
        }
        if ((dirtyFlags & 0x1040000L) != 0L) {
            // getDimension returned pixel values, which setLayoutMarginBottom applies as bottom
            // margins.
            app.view.ViewExtensionsKt.setLayoutMarginBottom(flFreeRose, freeRoseDimension);
            app.view.ViewExtensionsKt.setLayoutMarginBottom(ivSevenDayReward, sevenDayRewardDimension);
            app.view.ViewExtensionsKt.setLayoutMarginBottom(nestedHost, nestedHostDimension);
        }
        if ((dirtyFlags & 0x1021000L) != 0L) {
            // View.setAlpha needs API 11, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                ivFreeGift.setAlpha(freeGiftAlpha);
            }
            // The URL was passed through DisplayUtils.resolveImageUrl first, and a null icon
            // yields whatever that method returns for null.
            ui.binding.ImageBindingAdapters.bindCenterCropUrl(ivFreeGift, freeGiftIconUrl, null, null);
            TextViewBindingAdapter.setText(tvFreeGiftNum, freeGiftNumText);
            tvFreeGiftNum.setVisibility(freeGiftNumVisibility);
            cdFreeGift.setVisibility(freeGiftStatusVisibility);
            tvFreeGiftTip.setVisibility(freeGiftStatusVisibility);
        }
        if ((dirtyFlags & 0x1410000L) != 0L) {
            ivRoomGift.setVisibility(roomGiftVisibility);
        }
        if ((dirtyFlags & 0x1400000L) != 0L) {
            // ivGiftAnim gets its visibility here and its bitmap in a separate block below. Each
            // therefore updates on its own inputs: role here, and PK points there.
            ivGiftAnim.setVisibility(giftAnimVisibility);
            ivMic.setVisibility(micVisibility);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            PkInfoKt.setGiftBitmap(ivGiftAnim, giftBitmapValue);
        }
        if ((dirtyFlags & 0x1400200L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivEmoticon, emoticonDrawable);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            // The mic icon is applied as the background, not the image, of ivMic.
            ViewBindingAdapter.setBackground(ivMic, micDrawable);
        }
        if ((dirtyFlags & 0x1400100L) != 0L) {
            ivPkBtn.setVisibility(pkBtnVisibility);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            PkInfoKt.bindPkBtnStatus(ivPkBtn, pkBtnStatusValue);
        }
        if ((dirtyFlags & 0x1c02509L) != 0L) {
            // mboundView15 carries the red dot computed from the badge, the notice and the
            // PK-invite chain.
            mboundView15.setVisibility(redDotVisibility);
        }
        if ((dirtyFlags & 0x1020002L) != 0L) {
            TextViewBindingAdapter.setText(tvMsgCount, msgCountText);
            // INVISIBLE, not GONE, keeps the counter's space when there are no unread messages.
            tvMsgCount.setVisibility(msgCountVisibility);
        }
    }
    @Override
    public void setShowInput(@Nullable Boolean showInput) {
        this.showInput = showInput;
        super.requestRebind();
    }

    @Override
    public void setShowYearMonster(@Nullable Boolean showYearMonster) {
        this.showYearMonster = showYearMonster;
        super.requestRebind();
    }

    @Override
    public void setShowBottomBar(@Nullable Boolean showBottomBar) {
        this.showBottomBar = showBottomBar;
        super.requestRebind();
    }

    @Override
    public void setLifecycle(@Nullable androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        super.requestRebind();
    }
}
