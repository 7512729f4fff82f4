/*
 * Holds the bindable TitleItemEntity for a title row with no exposed views; a subclass implements
 * setViewModel, and getViewModel returns the stored value, null until set.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.vm.TitleItemEntity;

public abstract class RoomItemPkFriendTitleBinding extends ViewDataBinding {

    @Bindable
    protected TitleItemEntity viewModel;

    protected RoomItemPkFriendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable TitleItemEntity viewModel);
    @androidx.annotation.Nullable
    public TitleItemEntity getViewModel() {
        return viewModel;
    }
}
