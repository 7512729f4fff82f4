/*
 * Typed handle for a room_item_public_msg_system row. It holds the mapped textView and a bindable
 * SystemMsg kept in mMsg, and the static factories inflate or attach the layout through
 * DataBindingUtil. setMsg is left to the generated subclass, which must write mMsg for getMsg to
 * see the value.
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
 * Base binding for a system message row in the public chat.
 */
public abstract class RoomItemPublicMsgSystemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    protected com.pribevo.room.ui.view.publicmsg.msg.SystemMsg mMsg;

    protected RoomItemPublicMsgSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once from the slot the subclass maps for this view.
        this.textView = textView;
    }

    public abstract void setMsg(@Nullable com.pribevo.room.ui.view.publicmsg.msg.SystemMsg msg);

    @Nullable
    public com.pribevo.room.ui.view.publicmsg.msg.SystemMsg getMsg() {
        // Reads mMsg and returns null until a subclass has stored a message there.
        return mMsg;
    }

    @NonNull
    public static RoomItemPublicMsgSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the row is added to a
        // parent later.
        return DataBindingUtil.inflate(inflater, R.layout.room_item_public_msg_system, root, attachToRoot);
    }

    @NonNull
    public static RoomItemPublicMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_item_public_msg_system, null, false);
    }

    public static RoomItemPublicMsgSystemBinding bind(@NonNull View view) {
        // Works only on a view inflated from this layout, since its root tag picks the binding
        // class.
        return DataBindingUtil.bind(view);
    }
}
