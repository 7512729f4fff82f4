/*
 * Base for the room_vip_enter_room_barrage binding. It has one bindable String, text, plus the
 * inflate and bind entry points. It exposes no view fields, so callers reach the layout's content
 * through setText.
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
 * Base binding for layout room_vip_enter_room_barrage: the views its callers read and its variables.
 */
public abstract class RoomVipEnterRoomBarrageBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String text;

    protected RoomVipEnterRoomBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value and writes it to the layout's text view on the next
     * rebind. Null shows as empty text.
     */
    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return text;
    }

    @NonNull
    public static RoomVipEnterRoomBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_vip_enter_room_barrage, root, attachToRoot);
    }

    @NonNull
    public static RoomVipEnterRoomBarrageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_vip_enter_room_barrage, null, false);
    }

    public static RoomVipEnterRoomBarrageBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
