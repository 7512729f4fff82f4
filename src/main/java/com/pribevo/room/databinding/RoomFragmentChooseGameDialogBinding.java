/*
 * Exposes the game-choice dialog's root ConstraintLayout and its game list as final fields
 * supplied by the concrete subclass; the layout declares no bindable variables.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomFragmentChooseGameDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView gameList;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The constructor takes the root layout first and then the list, the reverse of the field
     * declaration order.
     */
    protected RoomFragmentChooseGameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ConstraintLayout rootLayout, RecyclerView gameList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.gameList = gameList;
    }
}
