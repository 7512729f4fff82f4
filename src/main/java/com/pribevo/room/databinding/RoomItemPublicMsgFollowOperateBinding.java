/*
 * Typed handle to a room_item_public_msg_follow_operate row. It holds the one TextView the
 * subclass maps and the bindable FollowOperateMsg. The static factories go through
 * DataBindingUtil, which picks the generated subclass from the layout. Callers inflate or bind
 * first, then call setMsg, whose body lives in the subclass.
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
 * Base binding for layout room_item_public_msg_follow_operate: the views its callers read and its variables.
 */
public abstract class RoomItemPublicMsgFollowOperateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    protected com.pribevo.room.ui.view.publicmsg.msg.FollowOperateMsg msg;

    protected RoomItemPublicMsgFollowOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once here from slot 1 of the subclass's mapping.
        this.textView = textView;
    }

    /**
     * The subclass stores the message and marks it dirty; the caller must call this after
     * inflating.
     */
    public abstract void setMsg(@Nullable com.pribevo.room.ui.view.publicmsg.msg.FollowOperateMsg msg);

    @Nullable
    public com.pribevo.room.ui.view.publicmsg.msg.FollowOperateMsg getMsg() {
        return msg;
    }

    @NonNull
    public static RoomItemPublicMsgFollowOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_item_public_msg_follow_operate, root, attachToRoot);
    }

    @NonNull
    public static RoomItemPublicMsgFollowOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_item_public_msg_follow_operate, null, false);
    }

    public static RoomItemPublicMsgFollowOperateBinding bind(@NonNull View view) {
        // Works only on a view inflated from this layout, since the tag on its root decides which
        // binding class is built.
        return DataBindingUtil.bind(view);
    }
}
