/*
 * Binds a music-list fragment's views to three variables: a MusicViewMode, a LiveRoomViewModel and
 * a ListPresenter. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the LiveData whose bits
 * are set, re-registers each one in its slot 0 to 5, and pushes the derived values into views.
 * Each LiveData slot has its own bit (0x1 to 0x20), each variable has one (0x40 to 0x100), and
 * 0x200 stands for everything. The tab index picks which list views show, the current song fills
 * the music card, and two LiveRoomViewModel booleans pick the mode and play icons.
 */
package com.pribevo.room.databinding;

import app.binding.adapters.ListPresenter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.common.service.model.room.voicechat.MusicRES;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.commonsdk.view.statusview.MultipleStatusView;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.LiveRoomViewModel;
import com.pribevo.room.ui.vm.MusicViewMode;
import com.lihang.ShadowLayout;


import app.binding.keys.BR;


import adapters.ViewBindingAdapters;


public class RoomFragmentMusicListBindingImpl extends RoomFragmentMusicListBinding {

    /**
     * No included layouts are used, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, mapped to their index in the 17-entry
        // bindings array; entries 12 to 16 reach the base class only for id-based access.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vCurPlay, 12);
        sViewsWithIds.put(R.id.vMusicVolume, 13);
        sViewsWithIds.put(R.id.rvvMusic, 14);
        sViewsWithIds.put(R.id.vNextMusic, 15);
        sViewsWithIds.put(R.id.vExitMusic, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These private views are written only from executeBindings: modeButton and modeLabel show the
     * play-order mode, statusView the list load state, and musicShadowLayout with musicInfoText
     * the current-song card.
     */
    @NonNull
    private final View modeButton;
    @NonNull
    private final TextView modeLabel;
    @NonNull
    private final MultipleStatusView statusView;
    @NonNull
    private final ShadowLayout musicShadowLayout;
    @NonNull
    private final TextView musicInfoText;

    public RoomFragmentMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-slot array, placing tagged bound
        // views by their tag index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RoomFragmentMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots that updateLiveDataRegistration uses here, numbered 0
        // to 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pribevo.room.widget.RoomVolumeView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            );
        // Each bound view's layout tag is cleared once mapBindings has used it to find the view.
        this.imageView.setTag(null);
        this.llRandom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modeButton = (android.view.View) bindings[10];
        this.modeButton.setTag(null);
        this.modeLabel = (android.widget.TextView) bindings[11];
        this.modeLabel.setTag(null);
        this.statusView = (com.pribevo.commonsdk.view.statusview.MultipleStatusView) bindings[2];
        this.statusView.setTag(null);
        this.musicShadowLayout = (com.lihang.ShadowLayout) bindings[5];
        this.musicShadowLayout.setTag(null);
        this.musicInfoText = (android.widget.TextView) bindings[7];
        this.musicInfoText.setTag(null);
        this.refreshLayout.setTag(null);
        this.playlistView.setTag(null);
        this.recyclerView.setTag(null);
        this.vPlayOrStop.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings pass to compute every value and register every LiveData
        // slot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask that executeBindings tests, so one pass after this
                // refreshes all views. The assignment replaces the field's all-ones starting value
                // rather than OR-ing into it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a variable that was set but not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can try other bindings; a value of the wrong type
        // for a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.musicViewModel == variableId) {
            setMusicViewModel((com.pribevo.room.ui.vm.MusicViewMode) variable);
        }
        else if (BR.liveRoomViewModel == variableId) {
            setLiveRoomViewModel((com.pribevo.room.ui.vm.LiveRoomViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicViewModel(@Nullable com.pribevo.room.ui.vm.MusicViewMode MusicViewModel) {
        this.musicViewModel = MusicViewModel;
        synchronized(this) {
            // 0x40 is in masks 0x241, 0x244, 0x248 and 0x260, so all four MusicViewMode LiveData
            // are re-read. With a null model they are all null, so the tab falls back to 0 and the
            // song card is set to GONE.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.musicViewModel);
        super.requestRebind();
    }
    @Override
    public void setLiveRoomViewModel(@Nullable com.pribevo.room.ui.vm.LiveRoomViewModel LiveRoomViewModel) {
        this.liveRoomViewModel = LiveRoomViewModel;
        synchronized(this) {
            // 0x80 is in masks 0x282 and 0x290, so both icons are recomputed. With a null model
            // both booleans unbox to false, which gives the order icon and text and the play icon.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.liveRoomViewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x100 reaches only the 0x300 block, which re-attaches the error and refresh
            // handlers; no LiveData is re-read.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and the handler name does
        // not decide which bit is set. For example, slot 0 holds getErrorState and sets 0x1.
        switch (localFieldId) {
            case 0 :
                return onVolumeChanged((ObservableItemField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onRandomChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCountChanged((ObservableItemField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onMusicChanged((ObservableItemField<com.pribevo.common.service.model.room.voicechat.MusicRES>) object, fieldId);
            case 4 :
                return onPlayingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onPlayModeChanged((ObservableItemField<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0 to 5 are never registered, so they report no change.
        return false;
    }
    /**
     * Handles slot 0; its 0x1 bit drives only the refreshing state of refreshLayout. A bit is set
     * only for BR.all, and returning true asks the binding to rebind.
     */
    private boolean onVolumeChanged(ObservableItemField<java.lang.Integer> VolumeChanged, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getSongPlaying; 0x2 makes the mode icon and text be picked again.
     */
    private boolean onRandomChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RandomChanged, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getTabType; 0x4 makes the visibility of the three list views be picked again.
     */
    private boolean onCountChanged(ObservableItemField<java.lang.Integer> CountChanged, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getCurrentMusic; 0x8 refreshes the image, text and visibility of the song card.
     */
    private boolean onMusicChanged(ObservableItemField<com.pribevo.common.service.model.room.voicechat.MusicRES> MusicChanged, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getMicEnabled; 0x10 makes the play or pause icon be picked again.
     */
    private boolean onPlayingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayingChanged, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getLoadingState; 0x20 sends the load state to statusView again.
     */
    private boolean onPlayModeChanged(ObservableItemField<java.lang.Integer> PlayModeChanged, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once into locals so a whole pass works from one consistent set.
        MusicViewMode musicViewModel = this.musicViewModel;
        LiveRoomViewModel liveRoomViewModel = this.liveRoomViewModel;
        ListPresenter presenter = this.presenter;
        Drawable playDrawable = null;
        int visibilityTabIndexIntegerValueOf0;
        String musicIconUrl;
        String musicInfo;
        int visibilityTabIndexIntegerValueOf1;
        int musicVisibility;
        Integer refreshStateValue;
        Integer listStatusValue;

        // 0x26d joins 0x200, 0x40 and the four MusicViewMode slot bits. When a bit is absent, the
        // zero or null placeholders chosen are never applied, because each view update below is
        // guarded by the same mask as its value.
        if ((dirtyFlags & 0x26dL) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                LiveData<?> refreshState = musicViewModel != null ? musicViewModel.getErrorState() : null;
                // Registering in the same slot on every pass moves observation to whichever
                // LiveData the current model returns.
                updateLiveDataRegistration(0, refreshState);
                refreshStateValue = refreshState != null ? (Integer) refreshState.getValue() : null;
            } else {
                refreshStateValue = null;
            }

            long tabFlags = dirtyFlags & 0x244L;
            musicVisibility = View.GONE;
            if (tabFlags != 0) {
                LiveData<?> tabIndex = musicViewModel != null ? musicViewModel.getTabType() : null;
                updateLiveDataRegistration(2, tabIndex);
                // safeUnbox turns null into 0, so a missing model or an unset tab shows tab 0.
                // Example: value 1 makes llRandom and playlistView GONE and recyclerView VISIBLE,
                // while a value such as 2 hides all three.
                int tabIndexValue = ViewDataBinding.safeUnbox(tabIndex != null ? (Integer) tabIndex.getValue() : null);
                boolean tabIndexIntegerValueOf0 = tabIndexValue == 0;
                boolean tabIndexIntegerValueOf1 = tabIndexValue == 1;
                if (tabFlags != 0) {
                    dirtyFlags |= tabIndexIntegerValueOf0 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x244L) != 0) {
                    dirtyFlags |= tabIndexIntegerValueOf1 ? 0x200000L : 0x100000L;
                }
                visibilityTabIndexIntegerValueOf0 = tabIndexIntegerValueOf0 ? View.VISIBLE : View.GONE;
                visibilityTabIndexIntegerValueOf1 = tabIndexIntegerValueOf1 ? View.VISIBLE : View.GONE;
            } else {
                visibilityTabIndexIntegerValueOf1 = 0;
                visibilityTabIndexIntegerValueOf0 = 0;
            }

            long musicFlags = dirtyFlags & 0x248L;
            if (musicFlags != 0) {
                LiveData<?> music = musicViewModel != null ? musicViewModel.getCurrentMusic() : null;
                updateLiveDataRegistration(3, music);
                MusicRES musicLiveMusicValue = music != null ? (MusicRES) music.getValue() : null;
                boolean musicLiveMusicValueNull = musicLiveMusicValue == null;
                if (musicFlags != 0) {
                    dirtyFlags |= musicLiveMusicValueNull ? 0x20000L : 0x10000L;
                }
                String musicLiveMusicValueMusicName = null;
                String musicLiveMusicValueMusicIcon = null;
                String musicLiveMusicValueSinger = null;
                if (musicLiveMusicValue != null) {
                    musicLiveMusicValueMusicName = musicLiveMusicValue.getMusicName();
                    musicLiveMusicValueMusicIcon = musicLiveMusicValue.getMusicIcon();
                    musicLiveMusicValueSinger = musicLiveMusicValue.getSinger();
                }
                // the current music card is only shown while a song is set
                if (!musicLiveMusicValueNull) {
                    musicVisibility = View.VISIBLE;
                }
                // With no song set these helpers receive nulls, and the card is set to GONE in
                // that case.
                musicIconUrl = DisplayUtils.resolveImageUrl(musicLiveMusicValueMusicIcon);
                musicInfo = TextFormatter.joinWithDash(musicLiveMusicValueMusicName, musicLiveMusicValueSinger);
            } else {
                musicInfo = null;
                musicIconUrl = null;
                musicVisibility = 0;
            }

            if ((dirtyFlags & 0x260L) != 0) {
                LiveData<?> listStatus = musicViewModel != null ? musicViewModel.getLoadingState() : null;
                updateLiveDataRegistration(5, listStatus);
                listStatusValue = listStatus != null ? (Integer) listStatus.getValue() : null;
            } else {
                listStatusValue = null;
            }
        } else {
            listStatusValue = null;
            refreshStateValue = null;
            musicInfo = null;
            musicIconUrl = null;
            musicVisibility = 0;
            visibilityTabIndexIntegerValueOf1 = 0;
            visibilityTabIndexIntegerValueOf0 = 0;
        }

        String modeText;
        Drawable modeDrawable;
        // 0x292 joins 0x200, the LiveRoomViewModel bit and that model's two slot bits.
        if ((dirtyFlags & 0x292L) != 0) {
            long randomFlags = dirtyFlags & 0x282L;
            if (randomFlags != 0) {
                LiveData<?> random = liveRoomViewModel != null ? liveRoomViewModel.getSongPlaying() : null;
                updateLiveDataRegistration(1, random);
                // Null unboxes to false. Example: true picks the random string and drawable, and
                // false or null picks the order ones, each loaded from modeLabel's resources and
                // modeButton's context.
                boolean randomValue = ViewDataBinding.safeUnbox(random != null ? (Boolean) random.getValue() : null);
                if (randomFlags != 0) {
                    if (randomValue) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                modeText = modeLabel.getResources().getString(randomValue ? R.string.room_ic_music_random : R.string.room_ic_music_order);
                modeDrawable = AppCompatResources.getDrawable(modeButton.getContext(), randomValue ? R.drawable.room_ic_music_random : R.drawable.room_ic_music_order);
            } else {
                modeDrawable = null;
                modeText = null;
            }

            long playingFlags = dirtyFlags & 0x290L;
            if (playingFlags != 0) {
                LiveData<?> playing = liveRoomViewModel != null ? liveRoomViewModel.getMicEnabled() : null;
                updateLiveDataRegistration(4, playing);
                // true shows the pause icon; false or null shows the play icon.
                boolean playingValue = ViewDataBinding.safeUnbox(playing != null ? (Boolean) playing.getValue() : null);
                if (playingFlags != 0) {
                    dirtyFlags |= playingValue ? 0x80000L : 0x40000L;
                }
                playDrawable = AppCompatResources.getDrawable(vPlayOrStop.getContext(), playingValue ? R.drawable.room_icon_pause_2 : R.drawable.room_icon_play_2);
            }
        } else {
            modeDrawable = null;
            modeText = null;
            playDrawable = null;
        }

        // Example: if only the tab index changed (0x4), this block and the mode, play, presenter,
        // status and refresh blocks are skipped, and only the three list views are updated.
        if ((dirtyFlags & 0x248L) != 0) {
            ViewBindingAdapters.bindRoundImage(this.imageView, musicIconUrl, DisplayUtils.getDefaultIcon(), true, DisplayUtils.dpToPx(6));
            this.musicShadowLayout.setVisibility(musicVisibility);
            TextViewBindingAdapter.setText(this.musicInfoText, musicInfo);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            this.llRandom.setVisibility(visibilityTabIndexIntegerValueOf0);
            this.playlistView.setVisibility(visibilityTabIndexIntegerValueOf0);
            this.recyclerView.setVisibility(visibilityTabIndexIntegerValueOf1);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            ViewBindingAdapter.setBackground(this.modeButton, modeDrawable);
            TextViewBindingAdapter.setText(this.modeLabel, modeText);
        }
        // Runs on a full pass or after setPresenter; presenter is passed as is, even when null.
        if ((dirtyFlags & 0x300L) != 0) {
            app.binding.helpers.BindingAdapters.setOnError(this.statusView, presenter);
            app.binding.adapters.BindingAdapters.bindOnRefresh(this.refreshLayout, presenter);
        }
        // listStatusValue may be null, either when getLoadingState has no value or when
        // musicViewModel is null.
        if ((dirtyFlags & 0x260L) != 0) {
            app.binding.adapters.BindingAdapters.bindStatus(this.statusView, listStatusValue);
        }
        // refreshStateValue comes from getErrorState in slot 0, so refreshLayout's refreshing
        // state follows that LiveData.
        if ((dirtyFlags & 0x241L) != 0) {
            app.binding.adapters.BindingAdapters.bindRefreshing(this.refreshLayout, refreshStateValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            ViewBindingAdapter.setBackground(this.vPlayOrStop, playDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
