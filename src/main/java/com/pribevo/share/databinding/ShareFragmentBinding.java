package com.pribevo.share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for share_fragment: the three share targets (QQ, WeChat friend, WeChat moments), each an
 * icon in its row. It declares no variables.
 */
public abstract class ShareFragmentBinding extends ViewDataBinding {
  @NonNull public final ImageView ivQQ;
  @NonNull public final ImageView ivWxFriend;
  @NonNull public final ImageView ivWxTimeLine;
  @NonNull public final LinearLayout llQQ;
  @NonNull public final LinearLayout llWxFriend;
  @NonNull public final LinearLayout llWxTimeLine;

  protected ShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQQ, ImageView ivWxFriend, ImageView ivWxTimeLine,
      LinearLayout llQQ, LinearLayout llWxFriend, LinearLayout llWxTimeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQQ = ivQQ;
    this.ivWxFriend = ivWxFriend;
    this.ivWxTimeLine = ivWxTimeLine;
    this.llQQ = llQQ;
    this.llWxFriend = llWxFriend;
    this.llWxTimeLine = llWxTimeLine;
  }
}
