/*
 * Binds the back title bar layout, a FrameLayout root holding back and action icons plus left,
 * title and action text, to typed fields. inflate builds the tree from back_title_bar_layout and
 * passes it to bind, which looks up the five children by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class BackTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the same FrameLayout object as root. It is the bound tree's root itself, not a child
   * found by id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTitle;

  private BackTitleBarLayoutBinding(@NonNull FrameLayout root, @NonNull ImageView ivAction,
      @NonNull ImageView ivBack, @NonNull FrameLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvLeft, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BackTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.back_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackTitleBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is obtained by casting rather than by lookup, so it needs no id check. A root
      // that is not a FrameLayout throws ClassCastException here, before the remaining lookups
      // run.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes rootView twice, once cast for the private root returned by getRoot and once as
      // rootView_, so both fields hold one object.
      return new BackTitleBarLayoutBinding((FrameLayout) rootView, ivAction, ivBack, rootView_,
          tvAction, tvLeft, tvTitle);
    }
    // id holds the last id tried, so the message names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
