/*
 * Declares a PK friend row: six views fixed at construction and a bindable PKFriendItemEntity. A
 * subclass sets the entity through setViewModel, and getViewModel returns it, null until set.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.LevelTextView;
import com.pribevo.room.ui.vm.PKFriendItemEntity;

public abstract class RoomItemPkFriendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final LevelTextView levelView;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected PKFriendItemEntity viewModel;

    protected RoomItemPkFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , View backgroundView
        , TextView ageText
        , LevelTextView levelView
        , TextView remarkText
        , TextView subtitleText
        ) {
        // _localFieldCount tells the base class how many observer slots the subclass will
        // register; the views are stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.backgroundView = backgroundView;
        this.ageText = ageText;
        this.levelView = levelView;
        this.remarkText = remarkText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(@Nullable PKFriendItemEntity viewModel);
    @androidx.annotation.Nullable
    public PKFriendItemEntity getViewModel() {
        return viewModel;
    }
}
