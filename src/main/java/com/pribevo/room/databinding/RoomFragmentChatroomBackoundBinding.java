/*
 * Exposes the single RecyclerView of the chat-room background layout as a final field set once by
 * the constructor; the layout declares no bindable variables.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomFragmentChatroomBackoundBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bgList;

    protected RoomFragmentChatroomBackoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  RecyclerView bgList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgList = bgList;
    }
}
