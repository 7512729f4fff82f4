/*
 * Abstract binding for a layout whose only bound view is messageText. Subclasses pass that view in
 * through the constructor, which forwards the local field count to ViewDataBinding.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RoomItemMinePublicMessageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView messageText;

    protected RoomItemMinePublicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

}
