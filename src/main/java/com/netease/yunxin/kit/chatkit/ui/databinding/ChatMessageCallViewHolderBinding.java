/*
 * Binds the chat_message_call_view_holder layout to typed fields. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind looks up the incoming icon, the
 * outgoing icon and the text by id and stores them with the LinearLayout root. Callers then read
 * the public fields and getRoot, and nothing else is kept.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatMessageCallViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView chatMessageCallIconIn;

  @NonNull public final ImageView chatMessageCallIconOut;

  @NonNull public final TextView chatMessageCallText;

  private ChatMessageCallViewHolderBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView chatMessageCallIconIn,
      @NonNull ImageView chatMessageCallIconOut,
      @NonNull TextView chatMessageCallText) {
    this.rootView = rootView;
    this.chatMessageCallIconIn = chatMessageCallIconIn;
    this.chatMessageCallIconOut = chatMessageCallIconOut;
    this.chatMessageCallText = chatMessageCallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageCallViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageCallViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout params, and attaching is left to the
    // explicit addView below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.chat_message_call_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageCallViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chat_message_call_icon_in;
      ImageView chatMessageCallIconIn = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageCallIconIn == null) {
        break missingId;
      }

      id = R.id.chat_message_call_icon_out;
      ImageView chatMessageCallIconOut = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageCallIconOut == null) {
        break missingId;
      }

      id = R.id.chat_message_call_text;
      TextView chatMessageCallText = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageCallText == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view, so every public field is non-null.
      return new ChatMessageCallViewHolderBinding((LinearLayout) rootView, chatMessageCallIconIn,
          chatMessageCallIconOut, chatMessageCallText);
    }
    // id still holds the id that failed. If the incoming icon is found but the outgoing one is
    // not, the message names chat_message_call_icon_out, and the text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
