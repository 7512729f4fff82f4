/*
 * Binds the chat_message_custom_service_view_holder layout, a FrameLayout root with one required
 * TextView, messageText. inflate builds the tree and passes its root to bind.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatMessageCustomServiceViewHolderBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView messageText;

  private ChatMessageCustomServiceViewHolderBinding(
      @NonNull FrameLayout rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageCustomServiceViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageCustomServiceViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the view passed to bind is the layout's own root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_message_custom_service_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageCustomServiceViewHolderBinding bind(@NonNull View rootView) {
    int id = R.id.messageText;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    // A missing messageText ends binding with a NullPointerException that names the id's resource,
    // so the public field is never left null.
    if (messageText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    // The cast requires the layout's root to be a FrameLayout.
    return new ChatMessageCustomServiceViewHolderBinding((FrameLayout) rootView, messageText);
  }
}
