/*
 * Declares the two views of the enter-room message row, a ShineText title and a plain message
 * text, plus the EnterRoomMsg variable and the factories that inflate or bind the layout. The
 * constructor stores the views once. The message is passed through the abstract setter and read
 * back with getEnterRoomMsg.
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
 * Base binding for layout room_item_public_msg_enter_room: the views its callers read and its variables.
 */
public abstract class RoomItemPublicMsgEnterRoomBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.common.widget.ShineText tvContentTitle;
    @NonNull
    public final android.widget.TextView messageText;
    /**
     * Null until a subclass setter stores a message.
     */
    @Bindable
    protected com.pribevo.room.ui.view.publicmsg.msg.EnterRoomMsg enterRoomMsg;

    protected RoomItemPublicMsgEnterRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.common.widget.ShineText tvContentTitle
        , android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContentTitle = tvContentTitle;
        this.messageText = messageText;
    }

    public abstract void setEnterRoomMsg(@Nullable com.pribevo.room.ui.view.publicmsg.msg.EnterRoomMsg enterRoomMsg);

    @Nullable
    public com.pribevo.room.ui.view.publicmsg.msg.EnterRoomMsg getEnterRoomMsg() {
        return enterRoomMsg;
    }

    @NonNull
    public static RoomItemPublicMsgEnterRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller adds the root view and the parent only sets layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.room_item_public_msg_enter_room, root, attachToRoot);
    }

    @NonNull
    public static RoomItemPublicMsgEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_item_public_msg_enter_room, null, false);
    }

    public static RoomItemPublicMsgEnterRoomBinding bind(@NonNull View view) {
        // Returns the view's existing binding if it has one, otherwise creates one from its layout
        // tag.
        return DataBindingUtil.bind(view);
    }
}
