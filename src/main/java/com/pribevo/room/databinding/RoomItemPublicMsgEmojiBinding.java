/*
 * Declares the content text view, the emoji image view and the EmojiMsg variable of the emoji chat
 * row, plus factories that inflate or bind the layout. The base stores the message for
 * getEmojiMsg. The subclass setter decides when and how the views are redrawn from it.
 */
package com.pribevo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

/**
 * Base binding for layout room_item_public_msg_emoji: the views its callers read and its variables.
 */
public abstract class RoomItemPublicMsgEmojiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.ImageView emojiImage;
    /**
     * Null until a subclass's setEmojiMsg stores a message.
     */
    @Bindable
    protected com.pribevo.room.ui.view.publicmsg.msg.EmojiMsg emojiMsg;

    protected RoomItemPublicMsgEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentText, android.widget.ImageView emojiImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.emojiImage = emojiImage;
    }

    public abstract void setEmojiMsg(@Nullable com.pribevo.room.ui.view.publicmsg.msg.EmojiMsg emojiMsg);

    @Nullable
    public com.pribevo.room.ui.view.publicmsg.msg.EmojiMsg getEmojiMsg() {
        return emojiMsg;
    }

    @NonNull
    public static RoomItemPublicMsgEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the parent; with false, attaching is left to
        // the caller.
        return DataBindingUtil.inflate(inflater, R.layout.room_item_public_msg_emoji, root, attachToRoot);
    }

    @NonNull
    public static RoomItemPublicMsgEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_item_public_msg_emoji, null, false);
    }

    public static RoomItemPublicMsgEmojiBinding bind(@NonNull View view) {
        // Returns the view's existing binding if there is one, otherwise builds one from its
        // layout tag.
        return DataBindingUtil.bind(view);
    }
}
