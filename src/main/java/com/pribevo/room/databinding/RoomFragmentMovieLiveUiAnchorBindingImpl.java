/*
 * Keeps an anchor-side movie room layout in step with a BaseMovieRoomViewModel: eleven LiveData
 * values from the view model drive the text, drawables, visibility and seek-bar values of views
 * found by id. setViewModel, setVariable and each LiveData change reported through onFieldChange
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the object lock, reads only the LiveData whose bits are set, derives the view states and
 * writes only the views whose masks match. Higher bits that it sets along the way record which
 * side of a condition was taken, so that later steps re-read a value only when their result
 * depends on it.
 */
package com.pribevo.room.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.android.cast.dlna.media.media.MediaInfo;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.BaseMovieRoomViewModel;

import app.binding.keys.BR;

/**
 * Adds private fields for the four bound views that the parent binding does not expose, and
 * implements the dirty-bit bookkeeping and view writes for them and for the parent's views.
 */
public class RoomFragmentMovieLiveUiAnchorBindingImpl extends RoomFragmentMovieLiveUiAnchorBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 19 to 28, after the slots of
        // the bound views, so the binding array holds 29 entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMoviePlayerRoot, 19);
        sViewsWithIds.put(R.id.vNoSourceIcon, 20);
        sViewsWithIds.put(R.id.groupLoading, 21);
        sViewsWithIds.put(R.id.vLoadingIcon, 22);
        sViewsWithIds.put(R.id.tvLoadingHint, 23);
        sViewsWithIds.put(R.id.vAudienceMoviePauseIcon, 24);
        sViewsWithIds.put(R.id.tvAudienceMoviePauseHint, 25);
        sViewsWithIds.put(R.id.llControlRoot, 26);
        sViewsWithIds.put(R.id.spaceVolume, 27);
        sViewsWithIds.put(R.id.tvAnchorPlayer, 28);
    }
    // views
    @NonNull
    private final android.widget.ImageView coverImage;
    /**
     * The root layout takes slot 0, and the other private views take slots 15, 8 and 10; only
     * executeBindings writes to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout movieRootLayout;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView titleText;

    /**
     * mapBindings walks the view tree under root and fills a 29-slot array, which the private
     * constructor then unpacks by slot index.
     */
    public RoomFragmentMovieLiveUiAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed up is the number of observed LiveData fields, ids 0 to 10, which must match
     * the cases in onFieldChange and the ids passed to updateLiveDataRegistration.
     */
    private RoomFragmentMovieLiveUiAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.Space) bindings[27]
            , (android.view.TextureView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.view.TextureView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            );
        // Bound views carry layout tags that mapBindings uses to locate their slots; these are
        // cleared once each view is held in its field.
        this.btnPlay.setTag(null);
        this.clParent.setTag(null);
        this.groupLive.setTag(null);
        this.groupAnchor.setTag(null);
        this.groupControls.setTag(null);
        this.movieRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.movieRootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[15];
        this.coverImage.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.seekBarVolume.setTag(null);
        this.seekBarProgress.setTag(null);
        this.textureCamera.setTag(null);
        this.tvCurrent.setTag(null);
        this.tvOpenLive.setTag(null);
        this.tvCount.setTag(null);
        this.vAnchorCamera.setTag(null);
        this.vAnchorMic.setTag(null);
        this.vChangeSource.setTag(null);
        this.vVolume.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so that the first pass writes every bound view before any
        // LiveData has been observed.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the invalidate-all bit only; every mask tested in
     * executeBindings includes 0x1000, so every step runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set, including the branch bits that are never
     * cleared outside executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id leaves the binding unchanged and returns false so
     * that the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.room.ui.vm.BaseMovieRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view-model bit 0x800 is part of every mask in executeBindings, so a new view model, or
     * null, makes every step re-read its LiveData and re-register observers under the same ids.
     */
    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.BaseMovieRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding about the new variable before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passes to updateLiveDataRegistration for each
     * LiveData, so case n must set the bit that the mapping gives for flag n; a true result lets
     * the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPositionChanged((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onMicEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCoverUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onMicStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onNoSourceChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onDurationChanged((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 6 :
                return onCameraStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onPauseFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onPlayStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onControlVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onMediaInfoChanged((androidx.lifecycle.MutableLiveData<MediaInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these eleven handlers follows the same pattern: set one dirty bit under the lock and
     * return true, so that a change to one LiveData only refreshes the views whose masks include
     * that bit.
     */
    private boolean onPositionChanged(androidx.lifecycle.MutableLiveData<java.lang.Long> position, int fieldId) {
        // A LiveData value change arrives with BR._all; any other field id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMicEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> micEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> coverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMicStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> micState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoSourceChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> noSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDurationChanged(androidx.lifecycle.MutableLiveData<java.lang.Long> duration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCameraStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> cameraState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPauseFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> pauseFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlayStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> playState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onControlVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The media title bit 0x400 is tested only together with the view-model and invalidate-all
     * bits, so a new current media rewrites tvCurrent's text alone.
     */
    private boolean onMediaInfoChanged(androidx.lifecycle.MutableLiveData<MediaInfo> mediaInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in four stages: reading the LiveData behind each set bit, re-reading values that a
     * derived state needs when its own bit is clear, combining them into visibilities and texts,
     * and finally writing views under the same masks. A default given in an else branch never
     * reaches a view, because each write is guarded by a mask that implies the matching compute
     * branch ran.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so that a change arriving during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A local copy keeps the whole pass working on one view model even if setViewModel runs on
        // another thread meanwhile.
        BaseMovieRoomViewModel viewModel = mViewModel;
        // Stays null; titleText gets it only in a case that its own write mask never reaches.
        String noText = null;
        LiveData positionLiveData;
        int durationNegative;
        Integer playStateValue;
        String mediaTitle;
        int positionProgress;
        int inactiveVisibility;
        Drawable micDrawable;
        int activeVisibility;
        LiveData playStateLiveData;
        Boolean controlVisibleValue;
        long duration;
        String hintText;
        Drawable playControlDrawable;
        Long positionValue;
        int durationProgress;
        int playActive;
        boolean micEnabled;
        boolean noSource;
        int noSourceVisibility;
        boolean hasSource;
        Boolean noSourceValue;
        Drawable hintBackground;
        Drawable cameraDrawable;
        String coverUrl;
        LiveData noSourceLiveData;
        int cameraClosedVisibility;
        int controlVisibility;
        String positionText;
        LiveData controlVisibleLiveData;
        // 0x1fff covers the thirteen bits listed in the mapping; when none is set, every step
        // below is skipped and all derived values keep empty defaults.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // 0x1801 is position, view model and invalidate all.
            if ((dirtyFlags & 0x1801L) != 0L) {
                if (viewModel != null) {
                    positionLiveData = viewModel.getLastStartDuration();
                } else {
                    positionLiveData = null;
                }
                // Registering under id 0 routes later changes of this LiveData to
                // onPositionChanged; passing null drops any observer held under that id.
                updateLiveDataRegistration(0, positionLiveData);
                if (positionLiveData != null) {
                    positionValue = (Long) positionLiveData.getValue();
                } else {
                    positionValue = null;
                }
                // safeUnbox turns a null Long into 0, so an unset position formats as zero, while
                // a missing view model leaves the text null and the progress 0.
                long position = ViewDataBinding.safeUnbox(positionValue);
                if (viewModel != null) {
                    positionText = viewModel.formatDuration(position);
                    positionProgress = viewModel.toIntValue(position);
                } else {
                    positionProgress = 0;
                    positionText = null;
                }
            } else {
                positionProgress = 0;
                positionLiveData = null;
                positionValue = null;
                positionText = null;
            }
            // 0x1992 covers micEnabled, noSource, pauseFlag, playState, the view model and
            // invalidate all; the getCameraOn value gates the anchor and volume states, which also
            // depend on those other values.
            long micEnabledDirty = dirtyFlags & 0x1992L;
            if (micEnabledDirty != 0L) {
                LiveData micEnabledLiveData;
                if (viewModel != null) {
                    micEnabledLiveData = viewModel.getCameraOn();
                } else {
                    micEnabledLiveData = null;
                }
                updateLiveDataRegistration(1, micEnabledLiveData);
                micEnabled = ViewDataBinding.safeUnbox(micEnabledLiveData != null ? (Boolean) micEnabledLiveData.getValue() : null);
                if (micEnabledDirty != 0L) {
                    // When the value is true, the 0x1000000 bit set here later makes playStatus be
                    // read again so that playActive is known even when playStatus itself did not
                    // change.
                    dirtyFlags |= micEnabled ? 16777216L : 8388608L;
                }
            } else {
                micEnabled = false;
            }
            // Reads getRoomName, which the cover image step then loads as its image source.
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData coverUrlLiveData;
                if (viewModel != null) {
                    coverUrlLiveData = viewModel.getRoomName();
                } else {
                    coverUrlLiveData = null;
                }
                updateLiveDataRegistration(2, coverUrlLiveData);
                if (coverUrlLiveData != null) {
                    coverUrl = (String) coverUrlLiveData.getValue();
                } else {
                    coverUrl = null;
                }
            } else {
                coverUrl = null;
            }
            long micStateDirty = 0x1808L & dirtyFlags;
            if (micStateDirty != 0L) {
                LiveData micStateLiveData;
                if (viewModel != null) {
                    micStateLiveData = viewModel.getMicStatus();
                } else {
                    micStateLiveData = null;
                }
                updateLiveDataRegistration(3, micStateLiveData);
                int micOpen;
                // Only a micStatus of exactly 1 selects the open drawable; a null value unboxes to
                // 0 and, like any other number, selects the closed one.
                if (ViewDataBinding.safeUnbox(micStateLiveData != null ? (Integer) micStateLiveData.getValue() : null) == 1) {
                    micOpen = 1;
                } else {
                    micOpen = 0;
                }
                if (micStateDirty != 0L) {
                    dirtyFlags |= micOpen != 0 ? 4294967296L : 2147483648L;
                }
                micDrawable = AppCompatResources.getDrawable(vAnchorMic.getContext(),
                        micOpen != 0 ? R.drawable.room_movie_anchor_mic_open : R.drawable.room_movie_anchor_mic_close);
            } else {
                micDrawable = null;
            }
            // 0x1b10 covers noSource, playState, controlVisible, the view model and invalidate
            // all, since the paused group and count hint also depend on getLinkActive.
            if ((0x1b10L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    noSourceLiveData = viewModel.getLinkActive();
                } else {
                    noSourceLiveData = null;
                }
                updateLiveDataRegistration(4, noSourceLiveData);
                if (noSourceLiveData != null) {
                    noSourceValue = (Boolean) noSourceLiveData.getValue();
                } else {
                    noSourceValue = null;
                }
                noSource = ViewDataBinding.safeUnbox(noSourceValue);
                // A true value sets 0x10000000, which later triggers a fresh read of getPlaying
                // for the count hint.
                if ((dirtyFlags & 0x1a10L) != 0L) {
                    if (noSource) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1810L) != 0L) {
                    if (noSource) {
                        dirtyFlags = dirtyFlags | 0x10000000000L | 0x40000000000000L | 0x100000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000000L | 0x20000000000000L | 0x80000000000000L;
                    }
                }
                // hasSource is the inverse of getLinkActive; a true value sets 0x400000, which
                // allows the paused group check to read playStatus again.
                long hasSourceDirty = dirtyFlags & 0x1910L;
                if (hasSourceDirty != 0L) {
                    hasSource = !noSource;
                    if (hasSourceDirty != 0L) {
                        dirtyFlags |= hasSource ? 4194304L : 2097152L;
                    }
                } else {
                    hasSource = false;
                }
                // For example, with getLinkActive true the hint gets the room_movie_hint_bg
                // background and the room_clickToAddMovieSource string, and btnPlay, vChangeSource
                // and vVolume become VISIBLE (0); with false there is no background,
                // room_waitAddMovieSource is used and those views become GONE (8).
                if ((dirtyFlags & 0x1810L) != 0L) {
                    if (noSource) {
                        hintBackground = AppCompatResources.getDrawable(tvOpenLive.getContext(), R.drawable.room_movie_hint_bg);
                    } else {
                        hintBackground = null;
                    }
                    if (noSource) {
                        noSourceVisibility = 0;
                    } else {
                        noSourceVisibility = 8;
                    }
                    hintText = tvOpenLive.getResources()
                            .getString(noSource ? R.string.room_clickToAddMovieSource
                            : R.string.room_waitAddMovieSource);
                } else {
                    hintText = null;
                    hintBackground = null;
                    noSourceVisibility = 0;
                }
            } else {
                hintText = null;
                hintBackground = null;
                noSourceLiveData = null;
                noSourceValue = null;
                noSourceVisibility = 0;
                noSource = false;
                hasSource = false;
            }
            // 0x1831 covers position, noSource and duration, because the progress text and
            // visibility combine all three values.
            long durationDirty = dirtyFlags & 0x1831L;
            if (durationDirty != 0L) {
                LiveData durationLiveData;
                if (viewModel != null) {
                    durationLiveData = viewModel.getDuration();
                } else {
                    durationLiveData = null;
                }
                updateLiveDataRegistration(5, durationLiveData);
                Long durationValue;
                if (durationLiveData != null) {
                    durationValue = (Long) durationLiveData.getValue();
                } else {
                    durationValue = null;
                }
                // A null duration unboxes to 0, which counts as not negative.
                duration = ViewDataBinding.safeUnbox(durationValue);
                // A negative duration sets 1048576, while a non-negative one sets 0x80000
                // (524288), which later drives a fresh read of getLinkActive for hideProgress.
                if (duration < 0L) {
                    durationNegative = 1;
                } else {
                    durationNegative = 0;
                }
                if (durationDirty != 0L) {
                    dirtyFlags |= durationNegative != 0 ? 1048576L : 524288L;
                }
                // The seek-bar maximum only depends on duration, so it is converted only when
                // duration, the view model or invalidate all is dirty.
                if ((dirtyFlags & 0x1820L) != 0L && viewModel != null) {
                    durationProgress = viewModel.toIntValue(duration);
                } else {
                    durationProgress = 0;
                }
            } else {
                duration = 0L;
                durationNegative = 0;
                durationProgress = 0;
            }
            // cameraStatus picks two outputs independently: 1 selects the open camera drawable,
            // and 0 shows coverImage. For example, a status of 2 gives the closed drawable and
            // hides the cover (8).
            long cameraStateDirty = dirtyFlags & 0x1840L;
            if (cameraStateDirty != 0L) {
                LiveData cameraStateLiveData;
                if (viewModel != null) {
                    cameraStateLiveData = viewModel.getCameraStatus();
                } else {
                    cameraStateLiveData = null;
                }
                updateLiveDataRegistration(6, cameraStateLiveData);
                int cameraState = ViewDataBinding.safeUnbox(cameraStateLiveData != null ? (Integer) cameraStateLiveData.getValue() : null);
                int cameraOpen;
                if (cameraState == 1) {
                    cameraOpen = 1;
                } else {
                    cameraOpen = 0;
                }
                int cameraClosed;
                if (cameraState == 0) {
                    cameraClosed = 1;
                } else {
                    cameraClosed = 0;
                }
                if (cameraStateDirty != 0L) {
                    dirtyFlags |= cameraOpen != 0 ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x1840L) != 0L) {
                    dirtyFlags |= cameraClosed != 0 ? 4503599627370496L : 2251799813685248L;
                }
                if (cameraOpen != 0) {
                    cameraDrawable = AppCompatResources.getDrawable(vAnchorCamera.getContext(),
                            R.drawable.room_movie_anchor_camera_open);
                } else {
                    cameraDrawable = AppCompatResources.getDrawable(vAnchorCamera.getContext(),
                            R.drawable.room_movie_anchor_camera_close);
                }
                // 0 is VISIBLE and 8 is GONE, so the cover appears only while cameraStatus is
                // exactly 0.
                cameraClosedVisibility = cameraClosed != 0 ? 0 : 8;
            } else {
                cameraDrawable = null;
                cameraClosedVisibility = 0;
            }
            // playStatus yields two flags: playing when it equals 1, and playActive when it is not
            // 0. For example, a status of 2 shows the play drawable, hides groupControls and shows
            // textureCamera.
            long playStateDirty = dirtyFlags & 0x1900L;
            if (playStateDirty != 0L) {
                if (viewModel != null) {
                    playStateLiveData = viewModel.getPlayStatus();
                } else {
                    playStateLiveData = null;
                }
                updateLiveDataRegistration(8, playStateLiveData);
                if (playStateLiveData != null) {
                    playStateValue = (Integer) playStateLiveData.getValue();
                } else {
                    playStateValue = null;
                }
                int playState = ViewDataBinding.safeUnbox(playStateValue);
                int playing;
                if (playState == 1) {
                    playing = 1;
                } else {
                    playing = 0;
                }
                if (playState != 0) {
                    playActive = 1;
                } else {
                    playActive = 0;
                }
                if (playStateDirty != 0L) {
                    dirtyFlags |= playing != 0 ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x1900L) != 0L) {
                    long flagsWithActive;
                    long activeFlag;
                    if (playActive != 0) {
                        flagsWithActive = dirtyFlags | 0x4000000L;
                        activeFlag = 1125899906842624L;
                    } else {
                        flagsWithActive = dirtyFlags | 0x2000000L;
                        activeFlag = 562949953421312L;
                    }
                    dirtyFlags = flagsWithActive | activeFlag;
                }
                // btnPlay shows the pause drawable only while the status is 1, and the play
                // drawable otherwise.
                if (playing != 0) {
                    playControlDrawable = AppCompatResources.getDrawable(btnPlay.getContext(),
                            R.drawable.room_movie_control_pause);
                } else {
                    playControlDrawable = AppCompatResources.getDrawable(btnPlay.getContext(),
                            R.drawable.room_movie_control_play);
                }
                // groupControls and textureCamera get opposite visibilities, so exactly one of
                // them is shown after this step writes.
                inactiveVisibility = playActive != 0 ? 8 : 0;
                activeVisibility = playActive != 0 ? 0 : 8;
            } else {
                playControlDrawable = null;
                playStateValue = null;
                playStateLiveData = null;
                playActive = 0;
                inactiveVisibility = 0;
                activeVisibility = 0;
            }
            // getPlaying drives clParent directly: false gives GONE (8) and true gives VISIBLE
            // (0).
            long controlVisibleDirty = dirtyFlags & 0x1a00L;
            if (controlVisibleDirty != 0L) {
                if (viewModel != null) {
                    controlVisibleLiveData = viewModel.getPlaying();
                } else {
                    controlVisibleLiveData = null;
                }
                updateLiveDataRegistration(9, controlVisibleLiveData);
                if (controlVisibleLiveData != null) {
                    controlVisibleValue = (Boolean) controlVisibleLiveData.getValue();
                } else {
                    controlVisibleValue = null;
                }
                // A null value unboxes to false, so clParent is hidden until getPlaying holds
                // true.
                boolean controlVisible = ViewDataBinding.safeUnbox(controlVisibleValue);
                if (controlVisibleDirty != 0L) {
                    dirtyFlags |= controlVisible ? 1073741824L : 536870912L;
                }
                if (!controlVisible) {
                    controlVisibility = 8;
                } else {
                    controlVisibility = 0;
                }
            } else {
                controlVisibleLiveData = null;
                controlVisibleValue = null;
                controlVisibility = 0;
            }
            // 0x1c00 is the mediaInfo, view model and invalidate all bits.
            if ((dirtyFlags & 0x1c00L) != 0L) {
                LiveData mediaInfoLiveData;
                if (viewModel != null) {
                    mediaInfoLiveData = viewModel.getCurrentMedia();
                } else {
                    mediaInfoLiveData = null;
                }
                updateLiveDataRegistration(10, mediaInfoLiveData);
                MediaInfo mediaInfo;
                if (mediaInfoLiveData != null) {
                    mediaInfo = (MediaInfo) mediaInfoLiveData.getValue();
                } else {
                    mediaInfo = null;
                }
                // A null current media leaves tvCurrent with null text rather than keeping the old
                // title.
                if (mediaInfo != null) {
                    mediaTitle = mediaInfo.title;
                } else {
                    mediaTitle = null;
                }
            } else {
                mediaTitle = null;
            }
        } else {
            // Only reached when no observed bit is set; every write mask below then fails too, so
            // these defaults never reach a view.
            hintText = null;
            playControlDrawable = null;
            cameraDrawable = null;
            hintBackground = null;
            coverUrl = null;
            controlVisibleLiveData = null;
            noSourceLiveData = null;
            noSourceValue = null;
            positionValue = null;
            positionLiveData = null;
            positionText = null;
            mediaTitle = null;
            micDrawable = null;
            playStateLiveData = null;
            controlVisibleValue = null;
            playStateValue = null;
            duration = 0L;
            inactiveVisibility = 0;
            cameraClosedVisibility = 0;
            activeVisibility = 0;
            noSourceVisibility = 0;
            controlVisibility = 0;
            micEnabled = false;
            durationNegative = 0;
            playActive = 0;
            hasSource = false;
            noSource = false;
            durationProgress = 0;
            positionProgress = 0;
        }
        // The 0x80000 bit means duration was read and is not negative; getLinkActive is read again
        // because, when only duration or position changed, the noSource step above was skipped and
        // noSource would still be false.
        boolean hideProgress;
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                noSourceLiveData = viewModel.getLinkActive();
            }
            updateLiveDataRegistration(4, noSourceLiveData);
            if (noSourceLiveData != null) {
                noSourceValue = (Boolean) noSourceLiveData.getValue();
            }
            noSource = ViewDataBinding.safeUnbox(noSourceValue);
            if ((dirtyFlags & 0x1a10L) != 0L) {
                if (noSource) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                if (noSource) {
                    dirtyFlags = dirtyFlags | 0x10000000000L | 0x40000000000000L | 0x100000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000000000L | 0x20000000000000L | 0x80000000000000L;
                }
            }
            // For example, with getLinkActive false and a duration of 5000, hideProgress becomes
            // true, so the progress views turn INVISIBLE and titleText shows the position.
            hideProgress = !noSource;
        } else {
            hideProgress = false;
        }
        int showPausedGroup;
        // 0x1400000 combines the getCameraOn-true bit and the hasSource-true bit; both later steps
        // need playStatus even when its own bit is clear.
        if ((dirtyFlags & 0x1400000L) != 0L) {
            LiveData playStateData = viewModel != null ? viewModel.getPlayStatus() : playStateLiveData;
            updateLiveDataRegistration(8, playStateData);
            int playState = ViewDataBinding.safeUnbox(playStateData != null ? (Integer) playStateData.getValue() : playStateValue);
            // When getCameraOn is true, playActive is recomputed here. For example, if only
            // getCameraOn changes to true while playStatus stays 1, the playStatus step is
            // skipped, leaving playActive 0, and this read sets it back to 1.
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (playState != 0) {
                    playActive = 1;
                } else {
                    playActive = 0;
                }
                if ((dirtyFlags & 0x1900L) != 0L) {
                    long flagsWithActive;
                    long activeFlag;
                    if (playActive != 0) {
                        flagsWithActive = dirtyFlags | 0x4000000L;
                        activeFlag = 1125899906842624L;
                    } else {
                        flagsWithActive = dirtyFlags | 0x2000000L;
                        activeFlag = 562949953421312L;
                    }
                    dirtyFlags = flagsWithActive | activeFlag;
                }
            }
            // The paused group is only possible with hasSource true and a playStatus of exactly 2.
            if ((dirtyFlags & 0x400000L) != 0L && playState == 2) {
                showPausedGroup = 1;
            } else {
                showPausedGroup = 0;
            }
        } else {
            showPausedGroup = 0;
        }
        // A negative duration forces hideProgress to true whatever getLinkActive holds. For
        // example, a duration of -1 gives INVISIBLE progress views and position text in titleText.
        long progressDirty = dirtyFlags & 0x1831L;
        int progressVisibility;
        if (progressDirty != 0L) {
            if (durationNegative != 0) {
                hideProgress = true;
            }
            if (progressDirty != 0L) {
                // The two bits chosen here decide which text gets formatted: 0x400000000000 (hide)
                // reformats the position and 0x200000000000 (show) formats the duration.
                dirtyFlags |= hideProgress ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags & 0x1830L) != 0L) {
                dirtyFlags |= hideProgress ? 281474976710656L : 140737488355328L;
            }
            // 4 is INVISIBLE, which keeps the space that timeText and seekBarVolume take in the
            // layout, unlike the GONE used elsewhere.
            if ((dirtyFlags & 0x1830L) != 0L && hideProgress) {
                progressVisibility = 4;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
            hideProgress = false;
        }
        // 0x1910 covers noSource, playState, the view model and invalidate all.
        long pausedGroupDirty = dirtyFlags & 0x1910L;
        int pausedGroupVisibility;
        if (pausedGroupDirty != 0L) {
            // getLinkActive true cancels the paused group whatever playStatus holds; for example,
            // linkActive false with status 2 gives groupLive VISIBLE, and any other combination
            // gives GONE.
            if (!hasSource) {
                showPausedGroup = 0;
            }
            if (pausedGroupDirty != 0L) {
                dirtyFlags |= showPausedGroup != 0 ? 274877906944L : 137438953472L;
            }
            if (showPausedGroup == 0) {
                pausedGroupVisibility = 8;
            } else {
                pausedGroupVisibility = 0;
            }
        } else {
            pausedGroupVisibility = 0;
        }
        // groupAnchor and tvCurrent show only when getCameraOn is true and playStatus is not 0;
        // for example, camera on with status 1 gives VISIBLE, while camera off gives GONE whatever
        // the status.
        int anchorVisibility;
        if ((dirtyFlags & 0x1992L) != 0L) {
            if (!micEnabled) {
                playActive = 0;
            }
            if ((dirtyFlags & 0x1902L) != 0L) {
                dirtyFlags |= playActive != 0 ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x1992L) != 0L) {
                // A still-true playActive sets 0x400000000, which is the only path that reads
                // getMuted below.
                dirtyFlags |= playActive != 0 ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x1902L) != 0L) {
                anchorVisibility = playActive != 0 ? 0 : 8;
            } else {
                anchorVisibility = 0;
            }
        } else {
            anchorVisibility = 0;
            playActive = 0;
        }
        // The hide branch bit reformats the position when only noSource or duration changed, since
        // positionText is otherwise computed only when its own bit is set.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            LiveData positionData = viewModel != null ? viewModel.getLastStartDuration() : positionLiveData;
            updateLiveDataRegistration(0, positionData);
            // Without a view model this falls back to the LiveData and value kept from the
            // position step, and positionText stays as it was.
            long position = ViewDataBinding.safeUnbox(positionData != null ? (Long) positionData.getValue() : positionValue);
            if (viewModel != null) {
                positionText = viewModel.formatDuration(position);
            }
        }
        // Formatted only for the show branch; duration is set here because this bit can only be
        // set when the duration step ran, through the same 0x1831 mask.
        String durationText = (dirtyFlags & 0x200000000000L) != 0L && viewModel != null ? viewModel.formatDuration(duration) : null;
        boolean pauseFlag;
        // getMuted is read, and its observer registered under id 7, only when playActive survived
        // the getCameraOn check.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            LiveData pauseFlagLiveData;
            if (viewModel != null) {
                pauseFlagLiveData = viewModel.getMuted();
            } else {
                pauseFlagLiveData = null;
            }
            updateLiveDataRegistration(7, pauseFlagLiveData);
            pauseFlag = ViewDataBinding.safeUnbox(pauseFlagLiveData != null ? (Boolean) pauseFlagLiveData.getValue() : null);
        } else {
            pauseFlag = false;
        }
        // pauseFlag ends up as getMuted and playActive together; a true value sets 0x100000000000,
        // which triggers a fresh read of getLinkActive.
        long pauseFlagDirty = dirtyFlags & 0x1992L;
        if (pauseFlagDirty != 0L) {
            if (playActive == 0) {
                pauseFlag = false;
            }
            if (pauseFlagDirty != 0L) {
                dirtyFlags |= pauseFlag ? 17592186044416L : 8796093022208L;
            }
        } else {
            pauseFlag = false;
        }
        // Without any of the position, noSource and duration bits, titleText is not written, so
        // the null noText never reaches it.
        String progressText = (dirtyFlags & 0x1831L) != 0L ? hideProgress ? positionText : durationText : noText;
        // getLinkActive is read again here because, when only getMuted changed, the noSource step
        // above did not run.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            LiveData noSourceData = viewModel != null ? viewModel.getLinkActive() : noSourceLiveData;
            updateLiveDataRegistration(4, noSourceData);
            noSource = ViewDataBinding.safeUnbox(noSourceData != null ? (Boolean) noSourceData.getValue() : noSourceValue);
            if ((dirtyFlags & 0x1a10L) != 0L) {
                if (noSource) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                long flagsWithNoSource;
                long noSourceFlag;
                if (noSource) {
                    flagsWithNoSource = dirtyFlags | 0x10000000000L | 0x40000000000000L;
                    noSourceFlag = 72057594037927936L;
                } else {
                    flagsWithNoSource = dirtyFlags | 0x8000000000L | 0x20000000000000L;
                    noSourceFlag = 36028797018963968L;
                }
                dirtyFlags = flagsWithNoSource | noSourceFlag;
            }
        }
        // seekBarProgress shows only when getMuted is true, playActive holds and getLinkActive is
        // true; for example, getMuted true and status 1 with getLinkActive false still gives GONE.
        long volumeDirty = dirtyFlags & 0x1992L;
        int volumeVisibility;
        if (volumeDirty != 0L) {
            boolean showVolume;
            if (pauseFlag) {
                showVolume = noSource;
            } else {
                showVolume = false;
            }
            if (volumeDirty != 0L) {
                dirtyFlags |= showVolume ? 65536L : 32768L;
            }
            volumeVisibility = showVolume ? 0 : 8;
        } else {
            volumeVisibility = 0;
        }
        boolean showCountHint;
        // Set only when getLinkActive is true; getPlaying is read again because, when only
        // getLinkActive changed, the controlVisible step did not run.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (viewModel != null) {
                controlVisibleLiveData = viewModel.getPlaying();
            }
            updateLiveDataRegistration(9, controlVisibleLiveData);
            boolean controlVisible = ViewDataBinding.safeUnbox(controlVisibleLiveData != null ? (Boolean) controlVisibleLiveData.getValue() : controlVisibleValue);
            if ((dirtyFlags & 0x1a00L) != 0L) {
                dirtyFlags |= controlVisible ? 1073741824L : 536870912L;
            }
            showCountHint = !controlVisible;
        } else {
            showCountHint = false;
        }
        // tvCount shows only when getLinkActive is true and getPlaying is false; for example, both
        // true gives GONE.
        long countDirty = dirtyFlags & 0x1a10L;
        int countVisibility;
        if (countDirty != 0L) {
            if (!noSource) {
                showCountHint = false;
            }
            if (countDirty != 0L) {
                dirtyFlags |= showCountHint ? 4398046511104L : 2199023255552L;
            }
            countVisibility = showCountHint ? 0 : 8;
        } else {
            countVisibility = 0;
        }
        // View writes start here; each one uses the mask of the values it depends on, so an
        // untouched view keeps its current state.
        if ((dirtyFlags & 0x1900L) != 0L) {
            ViewBindingAdapter.setBackground(btnPlay, playControlDrawable);
            groupControls.setVisibility(inactiveVisibility);
            textureCamera.setVisibility(activeVisibility);
        }
        // btnPlay takes its background from playStatus and its visibility from getLinkActive, so
        // the two properties refresh independently.
        if ((dirtyFlags & 0x1810L) != 0L) {
            btnPlay.setVisibility(noSourceVisibility);
            ViewBindingAdapter.setBackground(tvOpenLive, hintBackground);
            TextViewBindingAdapter.setText(tvOpenLive, hintText);
            vChangeSource.setVisibility(noSourceVisibility);
            vVolume.setVisibility(noSourceVisibility);
        }
        // clParent's visibility depends only on getPlaying, the view model and invalidate all.
        if ((0x1a00L & dirtyFlags) != 0L) {
            clParent.setVisibility(controlVisibility);
        }
        if ((dirtyFlags & 0x1910L) != 0L) {
            groupLive.setVisibility(pausedGroupVisibility);
        }
        // groupAnchor and tvCurrent share one visibility, while tvCurrent's text is refreshed
        // separately from the current media.
        if ((0x1902L & dirtyFlags) != 0L) {
            groupAnchor.setVisibility(anchorVisibility);
            tvCurrent.setVisibility(anchorVisibility);
        }
        // titleText shows either the formatted position or the formatted duration, depending on
        // hideProgress.
        if ((dirtyFlags & 0x1831L) != 0L) {
            TextViewBindingAdapter.setText(titleText, progressText);
        }
        // The cover's visibility follows cameraStatus here, while its image is reloaded in the
        // next step only when getRoomName changes.
        if ((0x1840L & dirtyFlags) != 0L) {
            coverImage.setVisibility(cameraClosedVisibility);
            ViewBindingAdapter.setBackground(vAnchorCamera, cameraDrawable);
        }
        if ((0x1804L & dirtyFlags) != 0L) {
            // The cover loads again whenever coverUrl, the view model or invalidate all changes,
            // using the default icon from DisplayUtils.
            adapters.ViewBindingAdapters.bindRoundImage(coverImage, coverUrl, com.pribevo.common.utils.DisplayUtils.getDefaultIcon(), false, 10);
        }
        // seekBarVolume's progress comes from getLastStartDuration, converted by toIntValue.
        if ((0x1801L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(timeText, positionText);
            SeekBarBindingAdapter.setProgress(seekBarVolume, positionProgress);
        }
        // Visibility is written only when noSource or duration changed, matching the masks that
        // computed progressVisibility.
        if ((dirtyFlags & 0x1830L) != 0L) {
            timeText.setVisibility(progressVisibility);
            seekBarVolume.setVisibility(progressVisibility);
        }
        // The maximum comes from the duration through toIntValue; position changes alone never
        // touch it.
        if ((0x1820L & dirtyFlags) != 0L) {
            seekBarVolume.setMax(durationProgress);
        }
        // Uses the same 0x1992 mask as the chain that derived volumeVisibility from getCameraOn,
        // playStatus, getMuted and getLinkActive.
        if ((dirtyFlags & 0x1992L) != 0L) {
            seekBarProgress.setVisibility(volumeVisibility);
        }
        if ((0x1c00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvCurrent, mediaTitle);
        }
        // tvCount is written under the same 0x1a10 mask that computed countVisibility from
        // getLinkActive and getPlaying.
        if ((dirtyFlags & 0x1a10L) != 0L) {
            tvCount.setVisibility(countVisibility);
        }
        // 0x1808 is micState | viewModel | invalidate all; only this step updates vAnchorMic's
        // background.
        if ((dirtyFlags & 0x1808L) != 0L) {
            ViewBindingAdapter.setBackground(vAnchorMic, micDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping (local name: view-model property)
        flag 0 (0x1L): position: lastStartDuration
        flag 1 (0x2L): micEnabled: cameraOn (the anchor's camera is live)
        flag 2 (0x4L): coverUrl: roomName (setRoomState stores the room cover there)
        flag 3 (0x8L): micState: micStatus
        flag 4 (0x10L): noSource: linkActive (true on the anchor's side, which adds the source)
        flag 5 (0x20L): duration: duration
        flag 6 (0x40L): cameraState: cameraStatus
        flag 7 (0x80L): pauseFlag: muted (the volume panel is shown)
        flag 8 (0x100L): playState: playStatus
        flag 9 (0x200L): controlVisible: playing
        flag 10 (0x400L): mediaInfo: currentMedia
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
