/*
 * Typed handle for a room_item_public_msg_gift row. It holds the mapped textView and the bindable
 * GiftMsg. The static factories inflate or attach the layout through DataBindingUtil, which
 * returns the generated subclass, and that subclass implements setMsg.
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
 * Base binding for layout room_item_public_msg_gift: the views its callers read and its variables.
 */
public abstract class RoomItemPublicMsgGiftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    protected com.pribevo.room.ui.view.publicmsg.msg.GiftMsg msg;

    protected RoomItemPublicMsgGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once from the slot the subclass maps for R.id.textView.
        this.textView = textView;
    }

    /**
     * The subclass stores the message and schedules the rebind that writes its text to textView.
     */
    public abstract void setMsg(@Nullable com.pribevo.room.ui.view.publicmsg.msg.GiftMsg msg);

    @Nullable
    public com.pribevo.room.ui.view.publicmsg.msg.GiftMsg getMsg() {
        return msg;
    }

    @NonNull
    public static RoomItemPublicMsgGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root at once; with false, root only lends its
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.room_item_public_msg_gift, root, attachToRoot);
    }

    @NonNull
    public static RoomItemPublicMsgGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_item_public_msg_gift, null, false);
    }

    public static RoomItemPublicMsgGiftBinding bind(@NonNull View view) {
        // Works only on a view inflated from this layout, since its root tag selects the binding
        // class.
        return DataBindingUtil.bind(view);
    }
}
