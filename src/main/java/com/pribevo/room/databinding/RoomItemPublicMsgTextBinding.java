/*
 * Declares the views of a text-message row and the TextMsg they show; the concrete subclass fills
 * the view fields in its constructor and implements setTextMsg to store the message and request a
 * rebind.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.ShineText;
import com.pribevo.room.ui.view.publicmsg.msg.TextMsg;

/**
 * Row for a text message. The FrameLayout carries the guard badge as its background, and textView
 * and tvContentTitle are given the same colour.
 */
public abstract class RoomItemPublicMsgTextBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ShineText tvContentTitle;
    /**
     * Last message passed to setTextMsg, null until one is set; getTextMsg returns it as is.
     */
    @Bindable
    protected TextMsg mTextMsg;

    protected RoomItemPublicMsgTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , TextView textView
        , ShineText tvContentTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.tvContentTitle = tvContentTitle;
    }
    /**
     * The implementation registers this setter under the BR.msg id, not under a textMsg id.
     */
    public abstract void setTextMsg(@Nullable TextMsg textMsg);
    @androidx.annotation.Nullable
    public TextMsg getTextMsg() {
        return mTextMsg;
    }
}
