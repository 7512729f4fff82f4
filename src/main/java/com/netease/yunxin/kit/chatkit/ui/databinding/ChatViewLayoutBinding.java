/*
 * Binds chat_view_layout, a LinearLayout holding a BackTitleBar, four FrameLayout containers, a
 * ChatMessageListView, a MessageBottomLayout and two TextViews. inflate creates the tree and hands
 * the root to bind. bind resolves all nine children by id in field order and stops at the first
 * one missing. Callers then reach each part of the screen through the public final fields, and
 * getRoot gives the whole tree.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ChatViewLayoutBinding implements ViewBinding {
  /**
   * Held only for getRoot. bind casts its argument to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout chatViewBody;

  @NonNull public final FrameLayout chatViewBodyBottom;

  @NonNull public final FrameLayout chatViewBodyTop;

  @NonNull public final FrameLayout chatViewBottom;

  @NonNull public final BackTitleBar chatViewTitle;

  @NonNull public final MessageBottomLayout inputView;

  @NonNull public final ChatMessageListView messageView;

  @NonNull public final TextView tvInputTip;

  @NonNull public final TextView tvNotification;

  private ChatViewLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull FrameLayout chatViewBody,
      @NonNull FrameLayout chatViewBodyBottom,
      @NonNull FrameLayout chatViewBodyTop,
      @NonNull FrameLayout chatViewBottom,
      @NonNull BackTitleBar chatViewTitle,
      @NonNull MessageBottomLayout inputView,
      @NonNull ChatMessageListView messageView,
      @NonNull TextView tvInputTip,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.chatViewBody = chatViewBody;
    this.chatViewBodyBottom = chatViewBodyBottom;
    this.chatViewBodyTop = chatViewBodyTop;
    this.chatViewBottom = chatViewBottom;
    this.chatViewTitle = chatViewTitle;
    this.inputView = inputView;
    this.messageView = messageView;
    this.tvInputTip = tvInputTip;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated standalone, without container layout params, and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs; with true it would return parent. Attaching is then done by addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chat_view_body;
      FrameLayout chatViewBody = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBody == null) {
        break missingId;
      }

      id = R.id.chat_view_body_bottom;
      FrameLayout chatViewBodyBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyBottom == null) {
        break missingId;
      }

      id = R.id.chat_view_body_top;
      FrameLayout chatViewBodyTop = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyTop == null) {
        break missingId;
      }

      id = R.id.chat_view_bottom;
      FrameLayout chatViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBottom == null) {
        break missingId;
      }

      id = R.id.chat_view_title;
      // The lookup result is cast to the declared type, so the layout must hold a BackTitleBar, or
      // a subclass, at this id. The same holds for MessageBottomLayout and ChatMessageListView
      // below.
      BackTitleBar chatViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatViewTitle == null) {
        break missingId;
      }

      id = R.id.inputView;
      MessageBottomLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.messageView;
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. Four arguments are FrameLayouts, so their
      // order must match the constructor's parameters exactly or the fields point at the wrong
      // containers.
      return new ChatViewLayoutBinding((LinearLayout) rootView, chatViewBody, chatViewBodyBottom,
          chatViewBodyTop, chatViewBottom, chatViewTitle, inputView, messageView, tvInputTip,
          tvNotification);
    }
    // id is the id of the lookup that failed. For example, tv_input_tip is named when the seven
    // lookups before it succeeded, and tv_notification is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
