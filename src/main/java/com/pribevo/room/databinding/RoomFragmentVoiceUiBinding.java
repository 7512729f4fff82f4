/*
 * Holds typed references to the views of one layout and the VoiceViewModel bound to it, so callers
 * reach each view as a field instead of looking it up by id. The protected constructor receives
 * every view already found and stores each in a final field, after handing the root view and
 * binding component to ViewDataBinding. The model enters only through the abstract setViewModel,
 * which a concrete subclass supplies, and is read back with getViewModel. Nothing here changes a
 * view; the class only keeps the references.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.RoomWaveView;
import com.pribevo.room.ui.vm.VoiceViewModel;

/**
 * Abstract because binding the model to views is left to a subclass; this class fixes the set of
 * view fields and the model getter, so code using the binding can depend on this type whichever
 * subclass implements setViewModel.
 */
public abstract class RoomFragmentVoiceUiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivMicBg;

  @NonNull
  public final ImageView ivMicIcon;

  @NonNull
  public final ImageView ivSeatBg;

  @NonNull
  public final ImageView ivSeatFrame;

  @NonNull
  public final ImageView ivSeatIcon;

  @NonNull
  public final ImageView ivSeatLock;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * Nine AvatarView fields follow: one host, two guests and six seats numbered 1 to 6.
   */
  @NonNull
  public final AvatarView avatarHost;

  @NonNull
  public final AvatarView avatarGuest1;

  @NonNull
  public final AvatarView avatarGuest2;

  @NonNull
  public final AvatarView avatarSeat1;

  @NonNull
  public final AvatarView avatarSeat2;

  @NonNull
  public final AvatarView avatarSeat3;

  @NonNull
  public final AvatarView avatarSeat4;

  @NonNull
  public final AvatarView avatarSeat5;

  @NonNull
  public final AvatarView avatarSeat6;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final ImageView ivCrown;

  /**
   * Seat labels run 1 to 8, while the avatarSeat fields stop at 6, so there is no avatarSeat field
   * for seats 7 and 8.
   */
  @NonNull
  public final TextView tvSeat1;

  @NonNull
  public final TextView tvSeat2;

  @NonNull
  public final TextView tvSeat3;

  @NonNull
  public final TextView tvSeat4;

  @NonNull
  public final TextView tvSeat5;

  @NonNull
  public final TextView tvSeat6;

  @NonNull
  public final TextView tvSeat7;

  @NonNull
  public final TextView tvSeat8;

  /**
   * The ivSeatMute fields also run 1 to 8, matching the tvSeat numbering.
   */
  @NonNull
  public final ImageView ivSeatMute1;

  @NonNull
  public final ImageView ivSeatMute2;

  @NonNull
  public final ImageView ivSeatMute3;

  @NonNull
  public final ImageView ivSeatMute4;

  @NonNull
  public final ImageView ivSeatMute5;

  @NonNull
  public final ImageView ivSeatMute6;

  @NonNull
  public final ImageView ivSeatMute7;

  @NonNull
  public final ImageView ivSeatMute8;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final RoomWaveView waveView;

  /**
   * Bindable field behind getViewModel; it has no initializer, so it is null until a subclass
   * stores a model, and it is protected so that subclass's setViewModel can write it.
   */
  @Bindable
  protected VoiceViewModel mViewModel;

    /**
     * ivUserMic runs 0 to 8, nine fields, while ivUserEmoji below runs 1 to 8, so mic index 0 has
     * no emoji counterpart; ivAnchorEmoji is a separate field outside both series.
     */
    @NonNull
    public final android.widget.ImageView ivUserMic0;

    @NonNull
    public final android.widget.ImageView ivUserMic1;

    @NonNull
    public final android.widget.ImageView ivUserMic2;

    @NonNull
    public final android.widget.ImageView ivUserMic3;

    @NonNull
    public final android.widget.ImageView ivUserMic4;

    @NonNull
    public final android.widget.ImageView ivUserMic5;

    @NonNull
    public final android.widget.ImageView ivUserMic6;

    @NonNull
    public final android.widget.ImageView ivUserMic7;

    @NonNull
    public final android.widget.ImageView ivUserMic8;

    @NonNull
    public final android.widget.ImageView ivUserEmoji1;

    @NonNull
    public final android.widget.ImageView ivUserEmoji2;

    @NonNull
    public final android.widget.ImageView ivUserEmoji3;

    @NonNull
    public final android.widget.ImageView ivUserEmoji4;

    @NonNull
    public final android.widget.ImageView ivUserEmoji5;

    @NonNull
    public final android.widget.ImageView ivUserEmoji6;

    @NonNull
    public final android.widget.ImageView ivUserEmoji7;

    @NonNull
    public final android.widget.ImageView ivUserEmoji8;

    @NonNull
    public final android.widget.ImageView ivAnchorEmoji;

  /**
   * Many parameters share a type (ImageView, TextView, AvatarView), so a caller that swapped two
   * of them would still compile but store a view under the wrong field; the argument order must
   * match this declaration exactly.
   */
  protected RoomFragmentVoiceUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivAvatarBg, ImageView ivMicBg, ImageView ivMicIcon,
      ImageView ivSeatBg, ImageView ivSeatFrame, ImageView ivSeatIcon, ImageView ivSeatLock,
      ImageView ivTopBg, ImageView ivTopIcon, AvatarView avatarHost, AvatarView avatarGuest1,
      AvatarView avatarGuest2, AvatarView avatarSeat1, AvatarView avatarSeat2,
      AvatarView avatarSeat3, AvatarView avatarSeat4, AvatarView avatarSeat5,
      AvatarView avatarSeat6, TextView tvName, TextView tvRoomTitle, ImageView ivCrown,
      TextView tvSeat1, TextView tvSeat2, TextView tvSeat3, TextView tvSeat4, TextView tvSeat5,
      TextView tvSeat6, TextView tvSeat7, TextView tvSeat8, ImageView ivSeatMute1,
      ImageView ivSeatMute2, ImageView ivSeatMute3, ImageView ivSeatMute4, ImageView ivSeatMute5,
      ImageView ivSeatMute6, ImageView ivSeatMute7, ImageView ivSeatMute8, TextView tvOnlineCount,
      RoomWaveView waveView, android.widget.ImageView ivUserMic0, android.widget.ImageView ivUserMic1, android.widget.ImageView ivUserMic2, android.widget.ImageView ivUserMic3, android.widget.ImageView ivUserMic4, android.widget.ImageView ivUserMic5, android.widget.ImageView ivUserMic6, android.widget.ImageView ivUserMic7, android.widget.ImageView ivUserMic8, android.widget.ImageView ivUserEmoji1, android.widget.ImageView ivUserEmoji2, android.widget.ImageView ivUserEmoji3, android.widget.ImageView ivUserEmoji4, android.widget.ImageView ivUserEmoji5, android.widget.ImageView ivUserEmoji6, android.widget.ImageView ivUserEmoji7, android.widget.ImageView ivUserEmoji8, android.widget.ImageView ivAnchorEmoji) {
    // The base class is built first; it takes the binding component, the root view and the number
    // of observable local fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
        // Assignment order has no effect: each final field is written exactly once from its own
        // parameter and none reads another.
        this.ivUserMic0 = ivUserMic0;
        this.ivUserMic1 = ivUserMic1;
        this.ivUserMic2 = ivUserMic2;
        this.ivUserMic3 = ivUserMic3;
        this.ivUserMic4 = ivUserMic4;
        this.ivUserMic5 = ivUserMic5;
        this.ivUserMic6 = ivUserMic6;
        this.ivUserMic7 = ivUserMic7;
        this.ivUserMic8 = ivUserMic8;
        this.ivUserEmoji1 = ivUserEmoji1;
        this.ivUserEmoji2 = ivUserEmoji2;
        this.ivUserEmoji3 = ivUserEmoji3;
        this.ivUserEmoji4 = ivUserEmoji4;
        this.ivUserEmoji5 = ivUserEmoji5;
        this.ivUserEmoji6 = ivUserEmoji6;
        this.ivUserEmoji7 = ivUserEmoji7;
        this.ivUserEmoji8 = ivUserEmoji8;
        this.ivAnchorEmoji = ivAnchorEmoji;
    this.rootLayout = rootLayout;
    this.ivAvatarBg = ivAvatarBg;
    this.ivMicBg = ivMicBg;
    this.ivMicIcon = ivMicIcon;
    this.ivSeatBg = ivSeatBg;
    this.ivSeatFrame = ivSeatFrame;
    this.ivSeatIcon = ivSeatIcon;
    this.ivSeatLock = ivSeatLock;
    this.ivTopBg = ivTopBg;
    this.ivTopIcon = ivTopIcon;
    this.avatarHost = avatarHost;
    this.avatarGuest1 = avatarGuest1;
    this.avatarGuest2 = avatarGuest2;
    this.avatarSeat1 = avatarSeat1;
    this.avatarSeat2 = avatarSeat2;
    this.avatarSeat3 = avatarSeat3;
    this.avatarSeat4 = avatarSeat4;
    this.avatarSeat5 = avatarSeat5;
    this.avatarSeat6 = avatarSeat6;
    this.tvName = tvName;
    this.tvRoomTitle = tvRoomTitle;
    this.ivCrown = ivCrown;
    this.tvSeat1 = tvSeat1;
    this.tvSeat2 = tvSeat2;
    this.tvSeat3 = tvSeat3;
    this.tvSeat4 = tvSeat4;
    this.tvSeat5 = tvSeat5;
    this.tvSeat6 = tvSeat6;
    this.tvSeat7 = tvSeat7;
    this.tvSeat8 = tvSeat8;
    this.ivSeatMute1 = ivSeatMute1;
    this.ivSeatMute2 = ivSeatMute2;
    this.ivSeatMute3 = ivSeatMute3;
    this.ivSeatMute4 = ivSeatMute4;
    this.ivSeatMute5 = ivSeatMute5;
    this.ivSeatMute6 = ivSeatMute6;
    this.ivSeatMute7 = ivSeatMute7;
    this.ivSeatMute8 = ivSeatMute8;
    this.tvOnlineCount = tvOnlineCount;
    this.waveView = waveView;
  }

  /**
   * The concrete binding decides how storing a model updates the views; the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable VoiceViewModel viewModel);
    @androidx.annotation.Nullable
    public VoiceViewModel getViewModel() {
        // Returns the field directly with no rebind, so it gives the last model a subclass saved,
        // or null before that.
        return mViewModel;
    }
}
