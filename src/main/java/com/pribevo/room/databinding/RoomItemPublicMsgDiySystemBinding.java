/*
 * Declares the single content text view and the DiySystemMsg variable of the custom system-message
 * row, plus the factories that inflate or bind the layout. The message is handed over through the
 * abstract setter. The base class only stores and returns it, leaving all drawing to the subclass
 * that DataBindingUtil chooses.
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
 * Base binding for layout room_item_public_msg_diy_system: the views its callers read and its variables.
 */
public abstract class RoomItemPublicMsgDiySystemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentText;
    /**
     * Null until set; getDiySystemMsg returns it unchanged.
     */
    @Bindable
    protected com.pribevo.room.ui.view.publicmsg.msg.DiySystemMsg diySystemMsg;

    protected RoomItemPublicMsgDiySystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

    public abstract void setDiySystemMsg(@Nullable com.pribevo.room.ui.view.publicmsg.msg.DiySystemMsg diySystemMsg);

    @Nullable
    public com.pribevo.room.ui.view.publicmsg.msg.DiySystemMsg getDiySystemMsg() {
        return diySystemMsg;
    }

    @NonNull
    public static RoomItemPublicMsgDiySystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller attaches the returned root and the parent only
        // shapes the layout params.
        return DataBindingUtil.inflate(inflater, R.layout.room_item_public_msg_diy_system, root, attachToRoot);
    }

    @NonNull
    public static RoomItemPublicMsgDiySystemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_item_public_msg_diy_system, null, false);
    }

    public static RoomItemPublicMsgDiySystemBinding bind(@NonNull View view) {
        // Reuses a binding already attached to the view, otherwise creates one from the layout
        // tag.
        return DataBindingUtil.bind(view);
    }
}
