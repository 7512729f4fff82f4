/*
 * Binds the live-room layout to a LiveRoomViewModel and a BaseRoomViewModel through androidx data
 * binding, keeping 61 views and 19 observed LiveData slots. A new view model, or a change reported
 * for one of the slots, sets a bit in two long dirty-flag words and asks the base class for a
 * rebind. executeBindings then snapshots and clears those bits, reads only the LiveData whose
 * groups are dirty, and re-registers observers on them. It derives texts, drawables, a margin and
 * visibilities from the values and writes only the views whose mask matches. Bits 0 to 18 stand
 * for the LiveData slots, bit 19 for the live view model, bit 21 for the base view model and bit
 * 22 for a full refresh; higher bits and the second word record branch choices within one pass.
 * Every read and write of the stored flags happens under synchronized(this).
 */
package com.pribevo.room.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.common.service.model.room.OpenLiveStreamRES;
import com.pribevo.common.service.model.room.RoomStickersUpdateInfo;
import com.pribevo.common.service.model.room.RoomTopListRES;
import com.pribevo.common.service.model.room.RoomType;
import com.pribevo.common.service.model.room.voicechat.MusicRES;
import com.pribevo.common.service.model.user.UserBaseInfo;
import com.pribevo.common.service.model.user.UserInfo;
import com.pribevo.common.service.model.user.UserRelationInfo;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.commonsdk.view.MarqueeTextView;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.BaseRoomViewModel;
import com.pribevo.room.ui.vm.LiveRoomViewModel;

import app.binding.keys.BR;

import adapters.ViewBindingAdapters;


import java.util.ArrayList;

/**
 * The only state held here is the two dirty words and nine private view fields for views the base
 * constructor does not take; the view-model references are inherited fields set by the two setters
 * below.
 */
public class RoomFragmentLiveUiBindingImpl extends RoomFragmentLiveUiBinding  {


    /**
     * Null means no included layouts are mapped, so mapBindings finds views only by their binding
     * tags and by the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; indexes 33 to 60 are views with no bound
     * expression, found by id only.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.cs_content lands in bindings[33], which the private constructor casts to
        // ConstraintLayout for the base class.
        sViewsWithIds.put(R.id.cs_content, 33);
        sViewsWithIds.put(R.id.statusBarView, 34);
        sViewsWithIds.put(R.id.ivClose2, 35);
        sViewsWithIds.put(R.id.player, 36);
        sViewsWithIds.put(R.id.llAnchorInfo, 37);
        sViewsWithIds.put(R.id.vCharmArrow, 38);
        sViewsWithIds.put(R.id.llLuckyPoints, 39);
        sViewsWithIds.put(R.id.rl_clarity, 40);
        sViewsWithIds.put(R.id.flLuckyContent, 41);
        sViewsWithIds.put(R.id.tv_time_down, 42);
        sViewsWithIds.put(R.id.iv_lucky_packet, 43);
        sViewsWithIds.put(R.id.flMarqueePk, 44);
        sViewsWithIds.put(R.id.vsYearMonster, 45);
        sViewsWithIds.put(R.id.flPublicMsgLayout, 46);
        sViewsWithIds.put(R.id.flMarquee1, 47);
        sViewsWithIds.put(R.id.flMarquee2, 48);
        sViewsWithIds.put(R.id.flBarrageLayout, 49);
        sViewsWithIds.put(R.id.flGiftBarrage, 50);
        sViewsWithIds.put(R.id.enterRoomSVGA, 51);
        sViewsWithIds.put(R.id.svg_guard, 52);
        sViewsWithIds.put(R.id.svg_rocket, 53);
        sViewsWithIds.put(R.id.svg_monster, 54);
        sViewsWithIds.put(R.id.gameWebView, 55);
        sViewsWithIds.put(R.id.eggWebView, 56);
        sViewsWithIds.put(R.id.flMarquee3, 57);
        sViewsWithIds.put(R.id.flMarquee4, 58);
        sViewsWithIds.put(R.id.flTopMarquee, 59);
        // Index 60 is the highest slot, which is why the public constructor asks mapBindings for
        // an array of 61.
        sViewsWithIds.put(R.id.faceunityControl, 60);
    }
    // dirty flags marking which bound expressions must be re-evaluated
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word, used only inside executeBindings for branch bits. Both words start at -1L
     * until the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags2 = -1L;
    // views
    @NonNull
    private final View viewOverlay;
    /**
     * Shown only while the song is not playing; set from musicToggleVisibility in the music group.
     */
    @NonNull
    private final ImageView musicToggleImageView;
    @NonNull
    private final MarqueeTextView marqueeTextView;
    @NonNull
    private final TextView tvSubtitle;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final TextView tvLiveTitle;
    /**
     * Its bottom margin is switched between two dimension resources by the show flag.
     */
    @NonNull
    private final FrameLayout flMonsterLayout;
    @NonNull
    private final TextView tvUserId;
    /**
     * Shares emptyRankVisibility with dividerView, so it is visible only when the top list is
     * empty.
     */
    @NonNull
    private final TextView tvAnchorTag;

    /**
     * Public entry point; mapBindings fills the 61-slot array before the private constructor can
     * read any view from it.
     */
    public RoomFragmentLiveUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 slots in total. Indexes 0 to 32 are views carrying bound expressions and are found by
        // their binding tags; 33 to 60 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The order matters: the base class must receive its views first, then tags are cleared and
     * private fields assigned, and invalidateAll runs last so the first pass sees fully built
     * views.
     */
    private RoomFragmentLiveUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local LiveData slots, matching cases 0 to 18 in onFieldChange; the
        // remaining arguments hand the base class its view fields in the order its constructor
        // declares.
        super(bindingComponent, root, 19
            , (com.pribevo.common.widget.AudioAnimView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[56]
            , (com.pribevo.common.anim.EnterRoomSVGAPlayerView) bindings[51]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (com.pribevo.room.widget.LuckyBagViewFlipper) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.pribevo.common.widget.LevelTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[34]
            , (com.pribevo.room.widget.RoomGuardAnimationView) bindings[52]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[54]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[53]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[45])
            , (android.widget.FrameLayout) bindings[60]
            );
        // Each tagged view has its binding tag cleared once mapBindings has found it, so no
        // leftover tag remains on the view.
        this.audioAnimView.setTag(null);
        this.bottomConstraintLayout.setTag(null);
        this.bottomBarConstraintLayout.setTag(null);
        this.avatarImageView.setTag(null);
        this.shareImageView.setTag(null);
        this.micImageView.setTag(null);
        this.followImageView.setTag(null);
        this.rankImageView.setTag(null);
        this.settingImageView.setTag(null);
        this.luckyBagFlipper.setTag(null);
        this.bottomLinearLayout.setTag(null);
        this.dividerView.setTag(null);
        this.topRelativeLayout.setTag(null);
        // Private fields are filled from the array slots that the base constructor does not take,
        // for example index 15 for viewOverlay.
        this.viewOverlay = (android.view.View) bindings[15];
        this.viewOverlay.setTag(null);
        this.musicToggleImageView = (android.widget.ImageView) bindings[18];
        this.musicToggleImageView.setTag(null);
        this.marqueeTextView = (com.pribevo.commonsdk.view.MarqueeTextView) bindings[20];
        this.marqueeTextView.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[23];
        this.tvSubtitle.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[24];
        this.tvNickname.setTag(null);
        this.tvLiveTitle = (android.widget.TextView) bindings[27];
        this.tvLiveTitle.setTag(null);
        this.flMonsterLayout = (android.widget.FrameLayout) bindings[32];
        this.flMonsterLayout.setTag(null);
        this.tvUserId = (android.widget.TextView) bindings[4];
        this.tvUserId.setTag(null);
        this.tvAnchorTag = (android.widget.TextView) bindings[9];
        this.tvAnchorTag.setTag(null);
        this.bottomRelativeLayout.setTag(null);
        this.rootRelativeLayout.setTag(null);
        this.levelTextView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.countTextView.setTag(null);
        this.timeTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.rightDividerView.setTag(null);
        this.emptyView.setTag(null);
        // Linking the stub proxy to this binding lets a later inflation create its own binding,
        // which executeBindings then drives.
        this.vipStubProxy.setContainingBinding(this);
        // Marks the root view so it can be traced back to this binding.
        setRootTag(root);
        // Runs last so the first scheduled pass refreshes every view.
        invalidateAll();
    }

    /**
     * Full refresh: replaces any pending bits with bit 22 only, because every view-update mask in
     * executeBindings contains 0x400000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                // The second word holds only branch bits recomputed during a pass, so it is simply
                // cleared.
                mDirtyFlags2 = 0x0L;
        }
        // Schedules executeBindings through the base class instead of running it inline.
        requestRebind();
    }

    /**
     * True while either dirty word is non-zero; both are read under the same lock that setters and
     * change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the typed setter; an id other than the three handled
     * ones leaves state untouched and reports false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveRoomViewModel == variableId) {
            setLiveRoomViewModel((com.pribevo.room.ui.vm.LiveRoomViewModel) variable);
        }
        else if (BR.lifecycle == variableId) {
            setLifecycle((Lifecycle) variable);
        }
        else if (BR.baseRoomViewModel == variableId) {
            setBaseRoomViewModel((com.pribevo.room.ui.vm.BaseRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // The caller learns from this result whether the id belongs to this layout.
            return variableSet;
    }

    /**
     * Sets bit 19 (0x80000), which every mask that reads the live view model contains, such as
     * 0x484000 for the music toggle and 0x480020 for the marquee text.
     */
    @Override
    public void setLiveRoomViewModel(@Nullable LiveRoomViewModel LiveRoomViewModel) {
        this.mLiveRoomViewModel = LiveRoomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Property listeners are told of the new model first, and the rebind request then
        // schedules the UI refresh.
        notifyPropertyChanged(BR.liveRoomViewModel);
        super.requestRebind();
    }
    /**
     * Only stores the reference; unlike the two view-model setters it sets no dirty bit and
     * requests no rebind.
     */
    public void setLifecycle(@Nullable Lifecycle Lifecycle) {
        this.mLifecycle = Lifecycle;
    }
    /**
     * Sets bit 21 (0x200000), contained in every mask that reads a base view-model value, for
     * example 0x600501 for titleTextView.
     */
    @Override
    public void setBaseRoomViewModel(@Nullable BaseRoomViewModel BaseRoomViewModel) {
        this.mBaseRoomViewModel = BaseRoomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.baseRoomViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration; each case casts the observed
     * object to the type that slot holds, and any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveStatus((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeTopList((MutableLiveData<ArrayList<RoomTopListRES>>) object, fieldId);
            case 3 :
                return onChangeGuardState((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeMuteState((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeMarqueeText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeStickers((MutableLiveData<RoomStickersUpdateInfo>) object, fieldId);
            case 7 :
                return onChangeLevel((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeFollowFlag((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeSvgaVisible((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeStreamInfo((MutableLiveData<OpenLiveStreamRES>) object, fieldId);
            case 11 :
                return onChangeAnchorUser((MutableLiveData<UserInfo>) object, fieldId);
            case 12 :
                return onChangeTitleBar((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeMusic((MutableLiveData<MusicRES>) object, fieldId);
            case 14 :
                return onChangePlaying((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeUser((MutableLiveData<UserInfo>) object, fieldId);
            case 16 :
                return onChangeCountdown((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeNick((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeRoomIcon((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id used for a whole-value change, and sets the bit
     * 1 << slot; slot 0 sets 0x1, read by the title, follow and live-status groups.
     */
    private boolean onChangeLiveStatus(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, the only low bit in mask 0x600002 that rewrites tvNickname.
     */
    private boolean onChangeLiveTitle(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which drives all three rank avatars and the empty-list views through mask
     * 0x600004.
     */
    private boolean onChangeTopList(MutableLiveData<ArrayList<RoomTopListRES>> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which re-evaluates the bottom margin of flMonsterLayout.
     */
    private boolean onChangeGuardState(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10; it is part of sticker mask 0x680050, so a mute change re-evaluates sticker
     * visibility.
     */
    private boolean onChangeMuteState(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, used only by mask 0x480020 for marqueeTextView.
     */
    private boolean onChangeMarqueeText(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40; the sticker value only matters through whether it is null.
     */
    private boolean onChangeStickers(MutableLiveData<RoomStickersUpdateInfo> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which toggles luckyBagFlipper and bottomRelativeLayout.
     */
    private boolean onChangeLevel(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, used in masks 0x600501 and 0x608901 for the title and follow
     * visibilities.
     */
    private boolean onChangeFollowFlag(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which only matters for the self-room control visibility under mask
     * 0x600200.
     */
    private boolean onChangeSvgaVisible(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, present in the recycler, music, title and count-text masks because the
     * voice flag and room type come from this value.
     */
    private boolean onChangeStreamInfo(MutableLiveData<OpenLiveStreamRES> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, read only when comparing member ids for the follow visibility.
     */
    private boolean onChangeAnchorUser(MutableLiveData<UserInfo> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, used only by mask 0x601000 for tvSubtitle.
     */
    private boolean onChangeTitleBar(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000; the current music is only observed for voice rooms.
     */
    private boolean onChangeMusic(MutableLiveData<MusicRES> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which re-evaluates audioAnimView, the toggle drawable and
     * musicToggleImageView.
     */
    private boolean onChangePlaying(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000 and appears in the avatar, follow and display-name masks, since all of
     * them read the room user info.
     */
    private boolean onChangeUser(MutableLiveData<UserInfo> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, used only by mask 0x490000 for tvLiveTitle.
     */
    private boolean onChangeCountdown(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, part of mask 0x628400 for countTextView.
     */
    private boolean onChangeNick(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, used only by mask 0x640000 for statusTextView.
     */
    private boolean onChangeRoomIcon(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: read the dirty LiveData values, combine them through branch bits into
     * final values, then write only the views whose masks are dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // The stored flags are copied and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Each view model is read once into a local, so a setter called mid-pass cannot mix two
        // models within one evaluation.
        LiveRoomViewModel mLiveRoomViewModel = this.mLiveRoomViewModel;
        BaseRoomViewModel mBaseRoomViewModel = this.mBaseRoomViewModel;
        boolean musicPlaying;
        Drawable musicToggleDrawable;
        int musicToggleVisibility;
        String countdownText;
        String marqueeText;
        // 0x494020 is the union of the live-view-model groups: slots 5, 14 and 16 plus bit 19 and
        // the full-refresh bit 22.
        if ((dirtyFlags & 0x494020L) != 0) {
            if ((dirtyFlags & 0x480020L) != 0) {
                LiveData<String> marqueeTextLiveData = (mLiveRoomViewModel != null) ? mLiveRoomViewModel.getLocation() : null;
                // Points slot 5's observer at the current LiveData, replacing any earlier one, so
                // a later value change reaches onChangeMarqueeText; a null view model yields null
                // here.
                updateLiveDataRegistration(5, marqueeTextLiveData);
                marqueeText = (marqueeTextLiveData != null) ? marqueeTextLiveData.getValue() : null;
            } else {
                marqueeText = null;
            }
            long musicPlayingDirty = dirtyFlags & 0x484000L;
            if (musicPlayingDirty != 0) {
                LiveData<Boolean> musicPlayingLiveData = (mLiveRoomViewModel != null) ? mLiveRoomViewModel.getSongPlaying() : null;
                updateLiveDataRegistration(14, musicPlayingLiveData);
                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // counts as not playing.
                musicPlaying = ViewDataBinding.safeUnbox((musicPlayingLiveData != null) ? musicPlayingLiveData.getValue() : null);
                if (musicPlayingDirty != 0) {
                    // These branch bits only record which side was taken; none of the view masks
                    // tests them.
                    if (musicPlaying) {
                        dirtyFlags2 |= 0x1L;
                        dirtyFlags2 |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                        dirtyFlags2 |= 0x800L;
                    }
                }
                // The drawable is resolved with shareImageView's context because that is the view
                // it is set on; true selects the pause icon.
                musicToggleDrawable = AppCompatResources.getDrawable(this.shareImageView.getContext(),
                        musicPlaying ? R.drawable.room_audio_room_music_pause : R.drawable.room_audio_room_music_start);
                // Example: playing true gives the pause drawable and musicToggleImageView GONE;
                // false gives the start drawable and VISIBLE.
                musicToggleVisibility = musicPlaying ? View.GONE : View.VISIBLE;
            } else {
                musicToggleDrawable = null;
                musicPlaying = false;
                musicToggleVisibility = 0;
            }
            if ((dirtyFlags & 0x490000L) != 0) {
                // getTitle feeds countdownText, which is written to tvLiveTitle.
                LiveData<String> countdownLiveData = (mLiveRoomViewModel != null) ? mLiveRoomViewModel.getTitle() : null;
                updateLiveDataRegistration(16, countdownLiveData);
                countdownText = (countdownLiveData != null) ? countdownLiveData.getValue() : null;
            } else {
                countdownText = null;
            }
        } else {
            // Defaults for a pass where no live-model group is dirty; the apply phase never reads
            // them because its masks are also clean.
            marqueeText = null;
            musicToggleDrawable = null;
            musicPlaying = false;
            musicToggleVisibility = 0;
            countdownText = null;
        }
        LiveData<Boolean> liveStatusLiveData;
        Boolean liveStatusValue;
        LiveData<OpenLiveStreamRES> streamInfoLiveData;
        UserBaseInfo anchorBaseInfo;
        int recyclerViewVisibility;
        boolean notLive;
        OpenLiveStreamRES streamInfo;
        int luckyBagVisibility;
        boolean hasThirdRank;
        float monsterMargin;
        String statusText;
        String anchorIcon;
        boolean notFollowed;
        boolean hasStickers;
        boolean isAnchor;
        ArrayList<RoomTopListRES> topList;
        String liveTitle;
        UserInfo anchorUserInfo;
        String anchorIdText;
        boolean hasFirstRank;
        String subtitle;
        int anchorLevel;
        boolean voice;
        boolean liveStatus;
        boolean hasSecondRank;
        int bottomLayoutVisibility;
        int viewerVisibility;
        int anchorVisibility;
        LiveData<UserInfo> anchorUserLiveData;
        int emptyRankVisibility;
        // 0x6ebfdf is the union of every base-view-model group mask, so one test skips all of
        // these reads when none of them changed.
        if ((dirtyFlags & 0x6ebfdfL) != 0) {
            if ((dirtyFlags & 0x600501L) != 0) {
                // roomReady is true for an empty (offline) room, so the room counts as live while it
                // is false or unset.
                liveStatusLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getRoomReady() : null;
                updateLiveDataRegistration(0, liveStatusLiveData);
                liveStatusValue = (liveStatusLiveData != null) ? liveStatusLiveData.getValue() : null;
                // Example: a null model or unset value unboxes to false, so liveStatus is true and
                // notLive is false.
                liveStatus = !ViewDataBinding.safeUnbox(liveStatusValue);
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    if (liveStatus) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                notLive = !liveStatus;
                if ((dirtyFlags & 0x600501L) != 0) {
                    // Bit 0x4000000 marks notLive and later makes the follow block read the anchor
                    // flag.
                    dirtyFlags |= notLive ? 0x4000000L : 0x2000000L;
                }
            } else {
                liveStatusLiveData = null;
                liveStatusValue = null;
                liveStatus = false;
                notLive = false;
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                // getAnchorIncome feeds liveTitle, which ends up in tvNickname.
                LiveData<String> liveTitleLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getAnchorIncome() : null;
                updateLiveDataRegistration(1, liveTitleLiveData);
                liveTitle = (liveTitleLiveData != null) ? liveTitleLiveData.getValue() : null;
            } else {
                liveTitle = null;
            }
            long topListDirty = dirtyFlags & 0x600004L;
            if (topListDirty != 0) {
                LiveData<ArrayList<RoomTopListRES>> topListLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getTop3Guests() : null;
                updateLiveDataRegistration(2, topListLiveData);
                topList = (topListLiveData != null) ? topListLiveData.getValue() : null;
                // A null list counts as size 0. Example: size 2 gives hasFirstRank and
                // hasSecondRank true, hasThirdRank false and hasRank true.
                int size = (topList != null) ? topList.size() : 0;
                hasSecondRank = size >= 2;
                hasFirstRank = size >= 1;
                hasThirdRank = size >= 3;
                boolean hasRank = size > 0;
                if (topListDirty != 0) {
                    // The hasSecondRank bits are the only way the later get(1) and icon reads run,
                    // so list access never goes past the size.
                    if (hasSecondRank) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                long topListRankDirty = dirtyFlags & 0x600004L;
                if (topListRankDirty != 0) {
                    // The first-rank bits live in the second word, where 0x100000 gates presence
                    // and 0x400000 gates the icon read.
                    if (hasFirstRank) {
                        dirtyFlags2 |= 0x100000L;
                        dirtyFlags2 |= 0x400000L;
                    } else {
                        dirtyFlags2 |= 0x80000L;
                        dirtyFlags2 |= 0x200000L;
                    }
                }
                if (topListRankDirty != 0) {
                    // The third rank uses one bit in each word: 0x40000000000L gates presence and
                    // dirtyFlags2 0x10000 gates the icon.
                    if (hasThirdRank) {
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags2 |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags2 |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x600004L) != 0) {
                    dirtyFlags |= hasRank ? 0x4000000000000000L : 0x2000000000000000L;
                }
                // INVISIBLE rather than GONE: with no ranks the divider and tag keep their space;
                // with at least one rank they are hidden but still laid out.
                emptyRankVisibility = hasRank ? View.INVISIBLE : View.VISIBLE;
            } else {
                topList = null;
                emptyRankVisibility = 0;
                hasThirdRank = false;
                hasSecondRank = false;
                hasFirstRank = false;
            }
            long monsterDirty = dirtyFlags & 0x600008L;
            if (monsterDirty != 0) {
                LiveData<Boolean> monsterLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getShowFlag() : null;
                updateLiveDataRegistration(3, monsterLiveData);
                // A null flag unboxes to false and selects the normal dimension.
                boolean monsterMoveUp = ViewDataBinding.safeUnbox((monsterLiveData != null) ? monsterLiveData.getValue() : null);
                if (monsterDirty != 0) {
                    dirtyFlags |= monsterMoveUp ? 0x1000000000000000L : 0x800000000000000L;
                }
                Resources resources = flMonsterLayout.getResources();
                // getDimension returns pixels as a float, passed unchanged to the margin setter in
                // the apply phase.
                monsterMargin = resources.getDimension(monsterMoveUp ? R.dimen.public_monster_move_up : R.dimen.public_monster_normal);
            } else {
                monsterMargin = 0.0F;
            }
            long stickersDirty = dirtyFlags & 0x680050L;
            if (stickersDirty != 0) {
                LiveData<RoomStickersUpdateInfo> stickersLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getStickerUpdate() : null;
                updateLiveDataRegistration(6, stickersLiveData);
                // Only whether a sticker update exists matters here, not its contents.
                hasStickers = ((stickersLiveData != null) ? stickersLiveData.getValue() : null) != null;
                if (stickersDirty != 0) {
                    // Bit 0x400000000000L is what later lets the mute LiveData be read; without
                    // stickers mute is never observed.
                    dirtyFlags |= hasStickers ? 0x400000000000L : 0x200000000000L;
                }
            } else {
                hasStickers = false;
            }
            long luckyBagDirty = dirtyFlags & 0x600080L;
            if (luckyBagDirty != 0) {
                LiveData<Integer> luckyBagLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getLuckyCount() : null;
                updateLiveDataRegistration(7, luckyBagLiveData);
                // Example: 1 shows luckyBagFlipper and hides bottomRelativeLayout, 2 does the
                // opposite, and 0 or a null value hides both.
                int luckyBagState = ViewDataBinding.safeUnbox((luckyBagLiveData != null) ? luckyBagLiveData.getValue() : null);
                boolean luckyBagStateTwo = luckyBagState == 2;
                boolean luckyBagStateOne = luckyBagState == 1;
                if (luckyBagDirty != 0) {
                    dirtyFlags |= luckyBagStateTwo ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x600080L) != 0) {
                    dirtyFlags2 |= luckyBagStateOne ? 0x400L : 0x200L;
                }
                bottomLayoutVisibility = luckyBagStateTwo ? View.VISIBLE : View.GONE;
                luckyBagVisibility = luckyBagStateOne ? View.VISIBLE : View.GONE;
            } else {
                bottomLayoutVisibility = 0;
                luckyBagVisibility = 0;
            }
            // 0x6aa400 covers every group that depends on the room info value, whose voice flag
            // steers several views.
            if ((dirtyFlags & 0x6aa400L) != 0) {
                streamInfoLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getRoomInfo() : null;
                updateLiveDataRegistration(10, streamInfoLiveData);
                streamInfo = (streamInfoLiveData != null) ? streamInfoLiveData.getValue() : null;
                // A missing room info counts as not voice.
                voice = (streamInfo != null) ? streamInfo.isVoice() : false;
                if ((dirtyFlags & 0x682400L) != 0) {
                    // Bit 0x40000000000000L is set only for voice rooms and gates observing the
                    // current music in slot 13.
                    dirtyFlags |= voice ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((dirtyFlags & 0x628400L) != 0) {
                    // These second-word bits choose the display-name source: 0x10 reads the room
                    // name for voice rooms and 0x8 reads the anchor nick otherwise.
                    dirtyFlags2 |= voice ? 0x10L : 0x8L;
                }
                long streamDirty = dirtyFlags & 0x600400L;
                if (streamDirty != 0) {
                    dirtyFlags2 |= voice ? 0x4000L : 0x2000L;
                }
                // The recycler is hidden only for a voice room read in this pass; any other room
                // gets VISIBLE.
                recyclerViewVisibility = (streamDirty != 0 && voice) ? View.GONE : View.VISIBLE;
            } else {
                streamInfoLiveData = null;
                streamInfo = null;
                voice = false;
                recyclerViewVisibility = 0;
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                // getAnchorCharm feeds the text of tvSubtitle.
                LiveData<String> subtitleLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getAnchorCharm() : null;
                updateLiveDataRegistration(12, subtitleLiveData);
                subtitle = (subtitleLiveData != null) ? subtitleLiveData.getValue() : null;
            } else {
                subtitle = null;
            }
            // 0x608901 is the follow-visibility mask; the room user info is read for it and for
            // the avatar group.
            long anchorDirty = dirtyFlags & 0x608901L;
            if (anchorDirty != 0) {
                anchorUserLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getRoomUserInfo() : null;
                updateLiveDataRegistration(15, anchorUserLiveData);
                anchorUserInfo = (anchorUserLiveData != null) ? anchorUserLiveData.getValue() : null;
                UserRelationInfo userRelationInfo = (anchorUserInfo != null) ? anchorUserInfo.getUserRelationInfo() : null;
                // Example: no relation info or a null follow type unboxes to 0, so notFollowed is
                // true.
                notFollowed = ViewDataBinding.safeUnbox((userRelationInfo != null) ? userRelationInfo.getFollowType() : null) == 0;
                if (anchorDirty != 0) {
                    dirtyFlags |= notFollowed ? 0x400000000000000L : 0x200000000000000L;
                }
                // The base-info fields are taken only when slot 15 or a base-model or full refresh
                // is dirty (0x608000).
                if ((dirtyFlags & 0x608000L) != 0) {
                    anchorBaseInfo = (anchorUserInfo != null) ? anchorUserInfo.getUserBaseInfo() : null;
                    Integer level;
                    Long userNo;
                    if (anchorBaseInfo != null) {
                        userNo = anchorBaseInfo.getUserNo();
                        anchorIcon = anchorBaseInfo.getIcon();
                        level = anchorBaseInfo.getAnchorLevel();
                    } else {
                        userNo = null;
                        level = null;
                        anchorIcon = null;
                    }
                    // The user number is appended to a fixed ID prefix, so a null number becomes
                    // the text null.
                    anchorIdText = "ID\uff1a" + userNo;
                    // A null level becomes 0 before reaching levelTextView.
                    anchorLevel = ViewDataBinding.safeUnbox(level);
                } else {
                    anchorIdText = null;
                    anchorBaseInfo = null;
                    anchorIcon = null;
                    anchorLevel = 0;
                }
            } else {
                anchorIdText = null;
                anchorBaseInfo = null;
                anchorUserInfo = null;
                anchorLevel = 0;
                notFollowed = false;
                anchorIcon = null;
                anchorUserLiveData = null;
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                // getRoomGuestNum supplies the text for statusTextView.
                LiveData<String> statusTextLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getRoomGuestNum() : null;
                updateLiveDataRegistration(18, statusTextLiveData);
                statusText = (statusTextLiveData != null) ? statusTextLiveData.getValue() : null;
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                // isSelfRoom is a plain call, not a LiveData, so no observer tracks it; it is
                // re-read only when these group bits are dirty.
                isAnchor = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.isSelfRoom() : false;
                if ((dirtyFlags & 0x600000L) != 0) {
                    dirtyFlags |= isAnchor ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x600200L) != 0) {
                    // Second-word bit 0x4 is set only in the self room and gates reading the
                    // anchor flag into slot 9.
                    dirtyFlags2 |= isAnchor ? 0x4L : 0x2L;
                }
                // Anchor and viewer views are exclusive. Example: the self room gives
                // settingImageView VISIBLE and bottomLinearLayout GONE.
                long anchorRoleDirty = dirtyFlags & 0x600000L;
                if (anchorRoleDirty != 0) {
                    anchorVisibility = isAnchor ? View.VISIBLE : View.GONE;
                    boolean notAnchor = !isAnchor;
                    if (anchorRoleDirty != 0) {
                        dirtyFlags2 |= notAnchor ? 0x100L : 0x80L;
                    }
                    viewerVisibility = notAnchor ? View.VISIBLE : View.GONE;
                } else {
                    anchorVisibility = 0;
                    viewerVisibility = 0;
                }
            } else {
                anchorVisibility = 0;
                viewerVisibility = 0;
                isAnchor = false;
            }
        } else {
            // Defaults for a pass with no base-model group dirty; each matching view write is
            // skipped.
            viewerVisibility = 0;
            anchorIcon = null;
            topList = null;
            anchorLevel = 0;
            emptyRankVisibility = 0;
            anchorIdText = null;
            anchorVisibility = 0;
            anchorUserInfo = null;
            streamInfo = null;
            statusText = null;
            liveStatusLiveData = null;
            monsterMargin = 0.0F;
            liveStatusValue = null;
            liveTitle = null;
            subtitle = null;
            bottomLayoutVisibility = 0;
            liveStatus = false;
            notLive = false;
            hasSecondRank = false;
            hasThirdRank = false;
            hasFirstRank = false;
            streamInfoLiveData = null;
            voice = false;
            hasStickers = false;
            isAnchor = false;
            anchorBaseInfo = null;
            notFollowed = false;
            luckyBagVisibility = 0;
            anchorUserLiveData = null;
            recyclerViewVisibility = 0;
        }
        long thirdRankDirty = dirtyFlags & 0x40000000000L;
        boolean thirdRankPresent;
        String thirdRankIcon;
        // Both third-rank bits are set only when the list has at least three entries, so get(2)
        // runs only then.
        if (thirdRankDirty == 0 && (dirtyFlags2 & 0x10000L) == 0) {
            thirdRankIcon = null;
            thirdRankPresent = false;
        } else {
            RoomTopListRES thirdRank = (topList != null) ? topList.get(2) : null;
            thirdRankPresent = thirdRankDirty != 0 && thirdRank != null;
            thirdRankIcon = ((dirtyFlags2 & 0x10000L) != 0 && thirdRank != null) ? thirdRank.getIcon() : null;
        }
        boolean stickerShown;
        boolean hasMusic;
        // These two reads depend on branch bits set above, so mute and current music are observed
        // only when stickers exist or the room is voice.
        if ((dirtyFlags & 0x40400000000000L) != 0) {
            if ((dirtyFlags & 0x400000000000L) != 0) {
                LiveData<Boolean> muteLiveData = (mLiveRoomViewModel != null) ? mLiveRoomViewModel.getMuteEnabled() : null;
                updateLiveDataRegistration(4, muteLiveData);
                // Stickers show only while mute is off; a null mute value unboxes to false, so
                // stickerShown becomes true.
                stickerShown = !ViewDataBinding.safeUnbox((muteLiveData != null) ? muteLiveData.getValue() : null);
            } else {
                stickerShown = false;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                LiveData<MusicRES> musicLiveData = (mLiveRoomViewModel != null) ? mLiveRoomViewModel.getCurrentMusic() : null;
                updateLiveDataRegistration(13, musicLiveData);
                hasMusic = ((musicLiveData != null) ? musicLiveData.getValue() : null) != null;
            } else {
                hasMusic = false;
            }
        } else {
            stickerShown = false;
            hasMusic = false;
        }
        boolean firstRankPresent;
        String firstRankIcon;
        // 0x500000 holds both first-rank bits in the second word, set only when the list is
        // non-empty, which bounds get(0).
        if ((dirtyFlags2 & 0x500000L) != 0) {
            RoomTopListRES firstRank = (topList != null) ? topList.get(0) : null;
            firstRankIcon = ((dirtyFlags2 & 0x400000L) != 0 && firstRank != null) ? firstRank.getIcon() : null;
            firstRankPresent = (dirtyFlags2 & 0x100000L) != 0 && firstRank != null;
        } else {
            firstRankIcon = null;
            firstRankPresent = false;
        }
        boolean secondRankPresent;
        String secondRankIcon;
        // Both bits tested here are set only when the list has at least two entries, which bounds
        // get(1).
        if ((dirtyFlags & 0x100100000000L) != 0) {
            RoomTopListRES secondRank = (topList != null) ? topList.get(1) : null;
            secondRankPresent = (dirtyFlags & 0x100000000000L) != 0 && secondRank != null;
            secondRankIcon = ((dirtyFlags & 0x100000000L) != 0 && secondRank != null) ? secondRank.getIcon() : null;
        } else {
            secondRankPresent = false;
            secondRankIcon = null;
        }
        // The follow block runs when notFollowed or notLive was recorded, or when the second word
        // asks for the self-room flag (0x4) or a display name (0x8, 0x10).
        long followFlagDirty = dirtyFlags & 0x400000004000000L;
        boolean showFollow;
        boolean anchorFollowFlag;
        boolean followFlag;
        String roomName;
        String nick;
        if (followFlagDirty == 0 && (dirtyFlags2 & 0x1cL) == 0) {
            nick = null;
            roomName = null;
            showFollow = false;
            followFlag = false;
            anchorFollowFlag = false;
        } else {
            if (followFlagDirty != 0) {
                LiveData<Boolean> followFlagLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getAnchorFlag() : null;
                updateLiveDataRegistration(8, followFlagLiveData);
                followFlag = ViewDataBinding.safeUnbox((followFlagLiveData != null) ? followFlagLiveData.getValue() : null);
                // showFollow is true only when the anchor is not followed and the anchor flag is
                // false.
                showFollow = ((dirtyFlags & 0x400000000000000L) != 0) ? !followFlag : false;
            } else {
                followFlag = false;
                showFollow = false;
            }
            if ((dirtyFlags2 & 0x4L) != 0) {
                // The same getter is observed again in slot 9, read only for the self room to
                // decide anchorControlVisibility.
                LiveData<Boolean> anchorFollowFlagLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getAnchorFlag() : null;
                updateLiveDataRegistration(9, anchorFollowFlagLiveData);
                anchorFollowFlag = ViewDataBinding.safeUnbox((anchorFollowFlagLiveData != null) ? anchorFollowFlagLiveData.getValue() : null);
            } else {
                anchorFollowFlag = false;
            }
            // For non-voice rooms the nick comes from the room user info; it falls back to the
            // LiveData and values read earlier if the model is null now, and slot 15 is
            // re-registered.
            if ((dirtyFlags2 & 0x8L) != 0) {
                if (mBaseRoomViewModel != null) {
                    anchorUserLiveData = mBaseRoomViewModel.getRoomUserInfo();
                }
                updateLiveDataRegistration(15, anchorUserLiveData);
                if (anchorUserLiveData != null) {
                    anchorUserInfo = anchorUserLiveData.getValue();
                }
                if (anchorUserInfo != null) {
                    anchorBaseInfo = anchorUserInfo.getUserBaseInfo();
                }
                nick = (anchorBaseInfo != null) ? anchorBaseInfo.getNick() : null;
            } else {
                nick = null;
            }
            if ((dirtyFlags2 & 0x10L) != 0) {
                // For voice rooms the display name comes from getRoomName in slot 17.
                LiveData<String> roomNameLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getRoomName() : null;
                updateLiveDataRegistration(17, roomNameLiveData);
                roomName = (roomNameLiveData != null) ? roomNameLiveData.getValue() : null;
            } else {
                roomName = null;
            }
        }
        long liveStatusDirty = dirtyFlags & 0x600501L;
        if (liveStatusDirty != 0) {
            // After this step followFlag means notLive and the anchor flag both true; bit
            // 0x1000000000000L records that and later enables the room-type check.
            if (!notLive) {
                followFlag = false;
            }
            if (liveStatusDirty != 0) {
                if (followFlag) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        } else {
            followFlag = false;
        }
        long rankDirty = dirtyFlags & 0x600004L;
        int firstRankVisibility;
        int secondRankVisibility;
        int thirdRankVisibility;
        // Missing ranks get an empty icon and GONE. Example: size 1 keeps the first avatar, while
        // the second and third get an empty icon and GONE.
        if (rankDirty != 0) {
            if (!hasSecondRank) {
                secondRankIcon = "";
            }
            if (!hasThirdRank) {
                thirdRankPresent = false;
            }
            if (!hasSecondRank) {
                secondRankPresent = false;
            }
            if (!hasThirdRank) {
                thirdRankIcon = "";
            }
            if (!hasFirstRank) {
                firstRankPresent = false;
            }
            if (!hasFirstRank) {
                firstRankIcon = "";
            }
            if (rankDirty != 0) {
                dirtyFlags |= thirdRankPresent ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                dirtyFlags |= firstRankPresent ? 0x10000000000000L : 0x8000000000000L;
            }
            thirdRankVisibility = thirdRankPresent ? View.VISIBLE : View.GONE;
            secondRankVisibility = secondRankPresent ? View.VISIBLE : View.GONE;
            firstRankVisibility = firstRankPresent ? View.VISIBLE : View.GONE;
        } else {
            secondRankVisibility = 0;
            thirdRankVisibility = 0;
            secondRankIcon = null;
            firstRankVisibility = 0;
            firstRankIcon = null;
            thirdRankIcon = null;
        }
        long stickerVisibilityDirty = dirtyFlags & 0x680050L;
        int stickerVisibility;
        if (stickerVisibilityDirty != 0) {
            // Final rule: the sticker views are VISIBLE only when a sticker update exists and mute
            // is off.
            if (!hasStickers) {
                stickerShown = false;
            }
            if (stickerVisibilityDirty != 0) {
                dirtyFlags |= stickerShown ? 0x100000000000000L : 0x80000000000000L;
            }
            stickerVisibility = stickerShown ? View.VISIBLE : View.GONE;
        } else {
            stickerVisibility = 0;
        }
        long musicDirty = dirtyFlags & 0x682400L;
        int musicVisibility;
        if (musicDirty != 0) {
            // Final rule: the music container is VISIBLE only in a voice room whose current music
            // is non-null.
            if (!voice) {
                hasMusic = false;
            }
            if (musicDirty != 0) {
                dirtyFlags |= hasMusic ? 0x4000000000000L : 0x2000000000000L;
            }
            musicVisibility = hasMusic ? View.VISIBLE : View.GONE;
        } else {
            musicVisibility = 0;
        }
        long notFollowedDirty = dirtyFlags & 0x608901L;
        if (notFollowedDirty != 0) {
            // showFollow survives only when notFollowed holds; bit 0x1000000000L then enables the
            // live-status re-check and the member comparison.
            if (!notFollowed) {
                showFollow = false;
            }
            if (notFollowedDirty != 0) {
                if (showFollow) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            showFollow = false;
        }
        // The top controls are VISIBLE only in the self room with the anchor flag set; other rooms
        // get GONE.
        int anchorControlVisibility = ((dirtyFlags & 0x600200L) != 0) ? ((isAnchor && anchorFollowFlag) ? View.VISIBLE : View.GONE) : 0;
        // The voice flag picks the room name or the anchor nick, and the chosen text is passed
        // through TextFormatter.truncateTo8 before reaching countTextView.
        String displayName = ((dirtyFlags & 0x628400L) != 0) ? TextFormatter.truncateTo8(voice ? roomName : nick) : null;
        // The voice room-type value is fetched only when followFlag was recorded, because only the
        // title visibility compares against it.
        int voiceRoomType = ((dirtyFlags & 0x1000000000000L) != 0) ? RoomType.VOICE.getValue() : 0;
        boolean notVoiceRoom;
        if ((dirtyFlags & 0x1001000000000L) != 0) {
            long liveStatusCheckDirty = dirtyFlags & 0x1000000000L;
            if (liveStatusCheckDirty != 0) {
                // If the model is gone, the LiveData and raw value read earlier are reused, so
                // liveStatus stays consistent within the pass.
                LiveData<Boolean> liveStatusCheckLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getRoomReady() : liveStatusLiveData;
                updateLiveDataRegistration(0, liveStatusCheckLiveData);
                liveStatus = !ViewDataBinding.safeUnbox((liveStatusCheckLiveData != null) ? liveStatusCheckLiveData.getValue() : liveStatusValue);
                if (liveStatusCheckDirty != 0) {
                    if (liveStatus) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                LiveData<OpenLiveStreamRES> roomTypeLiveData = (mBaseRoomViewModel != null) ? mBaseRoomViewModel.getRoomInfo() : streamInfoLiveData;
                updateLiveDataRegistration(10, roomTypeLiveData);
                if (roomTypeLiveData != null) {
                    streamInfo = roomTypeLiveData.getValue();
                }
                // A null room info or room type unboxes to 0 before the comparison.
                notVoiceRoom = ViewDataBinding.safeUnbox((streamInfo != null) ? streamInfo.getRoomType() : null) != voiceRoomType;
            } else {
                notVoiceRoom = false;
            }
        } else {
            notVoiceRoom = false;
        }
        long titleDirty = dirtyFlags & 0x600501L;
        int titleVisibility;
        if (titleDirty != 0) {
            // Example: roomReady true, anchor flag true and a non-voice room type give
            // titleTextView VISIBLE; any one missing gives GONE.
            if (!followFlag) {
                notVoiceRoom = false;
            }
            if (titleDirty != 0) {
                dirtyFlags |= notVoiceRoom ? 0x10000000L : 0x8000000L;
            }
            titleVisibility = notVoiceRoom ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = 0;
        }
        boolean otherUser;
        // Compares the room user's member id with the current user's; bit 0x10000000000L is set
        // only when liveStatus held in the re-check above.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            LiveData<UserInfo> myUserLiveData;
            if (mBaseRoomViewModel != null) {
                myUserLiveData = mBaseRoomViewModel.getCurrentUserInfo();
                anchorUserLiveData = mBaseRoomViewModel.getRoomUserInfo();
            } else {
                myUserLiveData = null;
            }
            updateLiveDataRegistration(11, myUserLiveData);
            updateLiveDataRegistration(15, anchorUserLiveData);
            UserInfo myUserInfo = (myUserLiveData != null) ? myUserLiveData.getValue() : null;
            if (anchorUserLiveData != null) {
                anchorUserInfo = anchorUserLiveData.getValue();
            }
            UserBaseInfo myBaseInfo = (myUserInfo != null) ? myUserInfo.getUserBaseInfo() : null;
            if (anchorUserInfo != null) {
                anchorBaseInfo = anchorUserInfo.getUserBaseInfo();
            }
            // A missing user counts as member id 0. Example: both missing gives 0 equal to 0, so
            // otherUser is false.
            long myMemberId = (myBaseInfo != null) ? myBaseInfo.getMemberId() : 0L;
            otherUser = ((anchorBaseInfo != null) ? anchorBaseInfo.getMemberId() : 0L) != myMemberId;
        } else {
            otherUser = false;
        }
        // The member comparison counts only when the showFollow path was taken and the room is
        // live.
        if ((dirtyFlags & 0x1000000000L) == 0 || !liveStatus) {
            otherUser = false;
        }
        long followDirty = dirtyFlags & 0x608901L;
        int followVisibility;
        if (followDirty != 0) {
            // Example: nameTextView is VISIBLE only if the anchor is not followed, the anchor flag
            // is false, roomReady is false and the room user differs from the current user.
            if (!showFollow) {
                otherUser = false;
            }
            if (followDirty != 0) {
                dirtyFlags |= otherUser ? 0x40000000L : 0x20000000L;
            }
            followVisibility = otherUser ? View.VISIBLE : View.GONE;
        } else {
            followVisibility = 0;
        }
        // Apply phase: each block tests the same mask its values were computed under, so views of
        // clean groups are left as they are.
        if ((dirtyFlags & 0x484000L) != 0) {
            this.audioAnimView.setIsPlaying(musicPlaying);
            // The play-state drawable is set on shareImageView, while musicToggleImageView only
            // has its visibility changed.
            ImageViewBindingAdapter.setImageDrawable(this.shareImageView, musicToggleDrawable);
            this.musicToggleImageView.setVisibility(musicToggleVisibility);
        }
        if ((dirtyFlags & 0x680050L) != 0) {
            this.bottomBarConstraintLayout.setVisibility(stickerVisibility);
            this.timeTextView.setVisibility(stickerVisibility);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            // The avatar uses the default from DisplayUtils as fallback, with the remaining
            // arguments passed as shown.
            ViewBindingAdapters.bindRoundImage(this.avatarImageView, anchorIcon, DisplayUtils.getDefaultAvatar(), true, 0);
            TextViewBindingAdapter.setText(this.tvUserId, anchorIdText);
            this.levelTextView.setLevel(anchorLevel);
        }
        // Rank views pair up: micImageView and viewOverlay follow the first rank, followImageView
        // and emptyView the second, rankImageView and rightDividerView the third.
        if ((dirtyFlags & 0x600004L) != 0) {
            this.micImageView.setVisibility(firstRankVisibility);
            // All three rank avatars are loaded with circle cropping turned on.
            Boolean circleCrop = Boolean.TRUE;
            ViewBindingAdapters.bindImageUrl(this.micImageView, firstRankIcon, circleCrop, null);
            this.followImageView.setVisibility(secondRankVisibility);
            ViewBindingAdapters.bindImageUrl(this.followImageView, secondRankIcon, circleCrop, null);
            this.rankImageView.setVisibility(thirdRankVisibility);
            ViewBindingAdapters.bindImageUrl(this.rankImageView, thirdRankIcon, circleCrop, null);
            this.dividerView.setVisibility(emptyRankVisibility);
            this.viewOverlay.setVisibility(firstRankVisibility);
            this.tvAnchorTag.setVisibility(emptyRankVisibility);
            this.rightDividerView.setVisibility(thirdRankVisibility);
            this.emptyView.setVisibility(secondRankVisibility);
        }
        // Only a base-model change or a full refresh reaches this block, since isSelfRoom has no
        // observer.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.settingImageView.setVisibility(anchorVisibility);
            this.bottomLinearLayout.setVisibility(viewerVisibility);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.luckyBagFlipper.setVisibility(luckyBagVisibility);
            this.bottomRelativeLayout.setVisibility(bottomLayoutVisibility);
        }
        // anchorControlVisibility needs both the self-room test and slot 9's anchor flag.
        if ((dirtyFlags & 0x600200L) != 0) {
            this.topRelativeLayout.setVisibility(anchorControlVisibility);
        }
        // TextViewBindingAdapter.setText is used for every bound text here.
        if ((dirtyFlags & 0x480020L) != 0) {
            TextViewBindingAdapter.setText(this.marqueeTextView, marqueeText);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, liveTitle);
        }
        if ((dirtyFlags & 0x490000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLiveTitle, countdownText);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // Applies the pixel value from the chosen dimension resource as the bottom margin.
            app.view.ViewExtensionsKt.setLayoutMarginBottom(this.flMonsterLayout, monsterMargin);
        }
        if ((dirtyFlags & 0x682400L) != 0) {
            // rootRelativeLayout follows musicVisibility, which needs both a voice room and
            // current music.
            this.rootRelativeLayout.setVisibility(musicVisibility);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x600501L) != 0) {
            // titleTextView is refreshed whenever room readiness, the anchor flag or room info
            // changes.
            this.titleTextView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x608901L) != 0) {
            // nameTextView depends on four slots (0, 8, 11 and 15), matching mask 0x608901.
            this.nameTextView.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x628400L) != 0) {
            // countTextView shows displayName, refreshed when room info, the room user or the room
            // name changes.
            TextViewBindingAdapter.setText(this.countTextView, displayName);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // statusTextView shows the guest-number string from slot 18 unchanged.
            TextViewBindingAdapter.setText(this.statusTextView, statusText);
        }
        // Once the stub has been inflated, its own binding is executed in the same pass; before
        // that the proxy has no binding and nothing runs.
        if (this.vipStubProxy.getBinding() != null) {
            executeBindingsOn(this.vipStubProxy.getBinding());
        }
    }
}
