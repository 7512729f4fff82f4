/*
 * Declares the title text and the bound ExitRoomViewModel for the stream-ended card. There is no
 * setter here, so the model is set through the subclass's setViewModel or through setVariable with
 * BR.item.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.pribevo.room.ui.vm.ExitRoomViewModel;

public abstract class RoomItemLiveStreamEndBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Replaced by the subclass's setViewModel; getViewModel returns it, possibly null.
     */
    @Bindable
    protected  ExitRoomViewModel mViewModel;

    protected RoomItemLiveStreamEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @androidx.annotation.Nullable
    public ExitRoomViewModel getViewModel() {
        return mViewModel;
    }
}
