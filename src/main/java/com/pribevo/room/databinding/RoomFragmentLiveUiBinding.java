/*
 * Declares, as an abstract data-binding class, one final field for each view of the live room
 * layout that the bindings expose, plus three bindable variables: a base room view model, a live
 * room view model and a Lifecycle. A concrete subclass passes every view into the constructor. The
 * constructor hands the root and local-field count to ViewDataBinding and then stores the views
 * unchanged, so the fields are fixed for the life of the binding. The two view-model setters are
 * abstract, leaving to that subclass how a new value is stored and rebound; the getters only read
 * the protected fields.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.common.anim.EnterRoomSVGAPlayerView;
import com.pribevo.common.widget.AudioAnimView;
import com.pribevo.common.widget.LevelTextView;
import com.pribevo.room.ui.vm.BaseRoomViewModel;
import com.pribevo.room.ui.vm.LiveRoomViewModel;
import com.pribevo.room.widget.LuckyBagViewFlipper;
import com.pribevo.room.widget.RoomGuardAnimationView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Callers reach the views through these public fields instead of looking them up by id; each is
 * assigned once in the constructor and cannot be replaced afterwards.
 */
public abstract class RoomFragmentLiveUiBinding extends ViewDataBinding {
  @NonNull
  public final AudioAnimView audioAnimView;

  @NonNull
  public final ConstraintLayout bottomBarConstraintLayout;

  /** The root of the live UI; the movie room sizes it to the screen. */
  @NonNull
  public final ConstraintLayout liveContainer;

  @NonNull
  public final FrameLayout bottomFrameLayout;

  @NonNull
  public final EnterRoomSVGAPlayerView enterRoomSvgaView;

  @NonNull
  public final FrameLayout leftFrameLayout;

  @NonNull
  public final FrameLayout rightFrameLayout;

  @NonNull
  public final FrameLayout middleFrameLayout;

  @NonNull
  public final FrameLayout giftFrameLayout;

  @NonNull
  public final FrameLayout chatFrameLayout;

  @NonNull
  public final FrameLayout bannerFrameLayout;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final FrameLayout luckyBagFrameLayout;

  @NonNull
  public final FrameLayout guardFrameLayout;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final FrameLayout vipFrameLayout;

  @NonNull
  public final FrameLayout giftPanelFrameLayout;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final ImageView settingImageView;

  @NonNull
  public final ImageView followImageView;

  @NonNull
  public final ImageView rankImageView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView micImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LuckyBagViewFlipper luckyBagFlipper;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout sideLinearLayout;

  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final FrameLayout pkFrameLayout;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final RelativeLayout centerRelativeLayout;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final LevelTextView levelTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View leftDividerView;

  @NonNull
  public final RoomGuardAnimationView guardAnimationView;

  @NonNull
  public final SVGAImageView giftSvgaImageView;

  @NonNull
  public final SVGAImageView effectSvgaImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final View rightDividerView;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final View emptyView;

  /**
   * A ViewStubProxy wraps a ViewStub whose layout is inflated only on demand; until then only the
   * stub exists, so code that touches the inflated content must first check that inflation has
   * happened.
   */
  @NonNull
  public final ViewStubProxy vipStubProxy;

  /** Holds the beauty (FaceUnity) controls of the anchor's movie room. */
  @NonNull
  public final FrameLayout faceunityControl;

  /**
   * Bindable fields stay null until something assigns them; being protected, a subclass writes
   * them directly, and the getters below return whatever was last stored.
   */
  @Bindable
  protected BaseRoomViewModel mBaseRoomViewModel;

  @Bindable
  protected LiveRoomViewModel mLiveRoomViewModel;

  /**
   * Only a getter is declared for this Lifecycle here, so any assignment has to come from a
   * subclass writing the protected field; until then getLifecycle returns null.
   */
  @Bindable
  protected Lifecycle mLifecycle;

  protected RoomFragmentLiveUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioAnimView audioAnimView, ConstraintLayout bottomBarConstraintLayout,
      ConstraintLayout liveContainer, FrameLayout bottomFrameLayout,
      EnterRoomSVGAPlayerView enterRoomSvgaView, FrameLayout leftFrameLayout,
      FrameLayout rightFrameLayout, FrameLayout middleFrameLayout, FrameLayout giftFrameLayout,
      FrameLayout chatFrameLayout, FrameLayout bannerFrameLayout, FrameLayout topFrameLayout,
      FrameLayout luckyBagFrameLayout, FrameLayout guardFrameLayout,
      ConstraintLayout bottomConstraintLayout, FrameLayout vipFrameLayout,
      FrameLayout giftPanelFrameLayout, ImageView shareImageView, ImageView settingImageView,
      ImageView followImageView, ImageView rankImageView, ImageView avatarImageView,
      ImageView micImageView, ImageView iconImageView, ImageView closeImageView,
      LuckyBagViewFlipper luckyBagFlipper, LinearLayout bottomLinearLayout,
      LinearLayout llCharm, View dividerView, LinearLayout sideLinearLayout,
      RelativeLayout bottomRelativeLayout, FrameLayout pkFrameLayout,
      RelativeLayout topRelativeLayout, RelativeLayout centerRelativeLayout,
      RelativeLayout rootRelativeLayout, LevelTextView levelTextView, RecyclerView recyclerView,
      View leftDividerView, RoomGuardAnimationView guardAnimationView,
      SVGAImageView giftSvgaImageView, SVGAImageView effectSvgaImageView, TextView titleTextView,
      TextView nameTextView, TextView countTextView, TextView timeTextView, TextView tipTextView,
      TextView statusTextView, View rightDividerView, View topDividerView, View emptyView,
      ViewStubProxy vipStubProxy, FrameLayout faceunityControl) {
    // Java requires the super call before any field assignment; the base class also sizes its
    // listener slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments of the same type, such as the many FrameLayouts and ImageViews, are matched only
    // by position, so swapping two in the caller still compiles but binds each field to the other
    // view.
    this.audioAnimView = audioAnimView;
    this.bottomBarConstraintLayout = bottomBarConstraintLayout;
    this.liveContainer = liveContainer;
    this.bottomFrameLayout = bottomFrameLayout;
    this.enterRoomSvgaView = enterRoomSvgaView;
    this.leftFrameLayout = leftFrameLayout;
    this.rightFrameLayout = rightFrameLayout;
    this.middleFrameLayout = middleFrameLayout;
    this.giftFrameLayout = giftFrameLayout;
    this.chatFrameLayout = chatFrameLayout;
    this.bannerFrameLayout = bannerFrameLayout;
    this.topFrameLayout = topFrameLayout;
    this.luckyBagFrameLayout = luckyBagFrameLayout;
    this.guardFrameLayout = guardFrameLayout;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.vipFrameLayout = vipFrameLayout;
    this.giftPanelFrameLayout = giftPanelFrameLayout;
    this.shareImageView = shareImageView;
    this.settingImageView = settingImageView;
    this.followImageView = followImageView;
    this.rankImageView = rankImageView;
    this.avatarImageView = avatarImageView;
    this.micImageView = micImageView;
    this.iconImageView = iconImageView;
    this.closeImageView = closeImageView;
    this.luckyBagFlipper = luckyBagFlipper;
    this.bottomLinearLayout = bottomLinearLayout;
    this.llCharm = llCharm;
    this.dividerView = dividerView;
    this.sideLinearLayout = sideLinearLayout;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.pkFrameLayout = pkFrameLayout;
    this.topRelativeLayout = topRelativeLayout;
    this.centerRelativeLayout = centerRelativeLayout;
    this.rootRelativeLayout = rootRelativeLayout;
    this.levelTextView = levelTextView;
    this.recyclerView = recyclerView;
    this.leftDividerView = leftDividerView;
    this.guardAnimationView = guardAnimationView;
    this.giftSvgaImageView = giftSvgaImageView;
    this.effectSvgaImageView = effectSvgaImageView;
    this.titleTextView = titleTextView;
    this.nameTextView = nameTextView;
    this.countTextView = countTextView;
    this.timeTextView = timeTextView;
    this.tipTextView = tipTextView;
    this.statusTextView = statusTextView;
    this.rightDividerView = rightDividerView;
    this.topDividerView = topDividerView;
    this.emptyView = emptyView;
    this.vipStubProxy = vipStubProxy;
    this.faceunityControl = faceunityControl;
  }

  public abstract void setBaseRoomViewModel(@Nullable BaseRoomViewModel baseRoomViewModel);

  /**
   * Same contract as setBaseRoomViewModel, for the live room view model; the two variables are set
   * independently, so either may be null while the other is set.
   */
  public abstract void setLiveRoomViewModel(@Nullable LiveRoomViewModel liveRoomViewModel);
    /**
     * Returns the stored reference as it is, or null if no view model has been set yet.
     */
    @androidx.annotation.Nullable
    public BaseRoomViewModel getBaseRoomViewModel() {
        return mBaseRoomViewModel;
    }

    /**
     * Returns the stored live room view model, or null before one is assigned.
     */
    @androidx.annotation.Nullable
    public LiveRoomViewModel getLiveRoomViewModel() {
        return mLiveRoomViewModel;
    }

    /**
     * Returns the stored Lifecycle; a null result means nothing has been assigned to the protected
     * field.
     */
    @androidx.annotation.Nullable
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }
}
