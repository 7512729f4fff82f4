/*
 * Holds the nine views of the share_activity layout for screens that inflate it. The generated
 * subclass finds each view once, and the constructor stores it in a public final field, so callers
 * reach them without findViewById. The layout declares no variables, so the binding only carries
 * views.
 */
package com.pribevo.share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for share_activity: the sliding panel with the three share targets, and the image preview
 * with its close button. It declares no variables.
 */
public abstract class ShareActivityBinding extends ViewDataBinding {
  /**
   * Each field is set once, by the constructor. The subclass casts every argument from its slot in
   * the mapped-bindings array, so a change to a view's type in the layout must also change its
   * cast and its field type here.
   */
  @NonNull public final ConstraintLayout clShareLayout;
  @NonNull public final ImageView ivClose;
  @NonNull public final ImageView ivContent;
  @NonNull public final ImageView ivQQ;
  @NonNull public final ImageView ivWxFriend;
  @NonNull public final ImageView ivWxTimeLine;
  @NonNull public final LinearLayout llQQ;
  @NonNull public final LinearLayout llWxFriend;
  @NonNull public final LinearLayout llWxTimeLine;

  protected ShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShareLayout, ImageView ivClose, ImageView ivContent,
      ImageView ivQQ, ImageView ivWxFriend, ImageView ivWxTimeLine,
      LinearLayout llQQ, LinearLayout llWxFriend, LinearLayout llWxTimeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShareLayout = clShareLayout;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivQQ = ivQQ;
    this.ivWxFriend = ivWxFriend;
    this.ivWxTimeLine = ivWxTimeLine;
    this.llQQ = llQQ;
    this.llWxFriend = llWxFriend;
    this.llWxTimeLine = llWxTimeLine;
  }
}
