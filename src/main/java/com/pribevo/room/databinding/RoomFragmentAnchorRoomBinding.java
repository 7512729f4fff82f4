/*
 * Base binding for the anchor room layout. It holds final references to the PK container,
 * background image, root layout, three TextureViews, the top spacer and the PK background view. A
 * second set of four fields repeats the TextureViews and the PK frame under other names. The
 * constructor stores every argument as given, so the views each field points to are decided by the
 * subclass that calls it.
 */
package com.pribevo.room.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RoomFragmentAnchorRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPkUi;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextureView textureAnchor;

  @NonNull
  public final TextureView textureMe;

  @NonNull
  public final TextureView textureOther;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final View vPkBg;

    @NonNull
    public final android.view.TextureView textureVAnchor;

    @NonNull
    public final android.view.TextureView textureVMe;

    @NonNull
    public final android.view.TextureView textureVOther;

    @NonNull
    public final android.widget.FrameLayout flPKUI;

  /**
   * RoomFragmentAnchorRoomBindingImpl passes the same object to each pair: textureAnchor and
   * textureVAnchor, textureMe and textureVMe, textureOther and textureVOther, flPkUi and flPKUI.
   * Either name therefore reaches the same view.
   */
  protected RoomFragmentAnchorRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPkUi, ImageView ivBg, ConstraintLayout rootLayout,
      TextureView textureAnchor, TextureView textureMe, TextureView textureOther, Space topSpacer,
      View vPkBg, android.view.TextureView textureVAnchor, android.view.TextureView textureVMe, android.view.TextureView textureVOther, android.widget.FrameLayout flPKUI) {
    super(_bindingComponent, _root, _localFieldCount);
        this.textureVAnchor = textureVAnchor;
        this.textureVMe = textureVMe;
        this.textureVOther = textureVOther;
        this.flPKUI = flPKUI;
    this.flPkUi = flPkUi;
    this.ivBg = ivBg;
    this.rootLayout = rootLayout;
    this.textureAnchor = textureAnchor;
    this.textureMe = textureMe;
    this.textureOther = textureOther;
    this.topSpacer = topSpacer;
    this.vPkBg = vPkBg;
  }
}
