/*
 * Abstract binding for a music row. It exposes the like, cover, play and name views as public
 * final fields and holds two bindable variables, a MusicItemViewModel and an Integer index. The
 * constructor only stores the views in the order given. Subclasses set the variables and must
 * implement setViewModel; the getters return whatever was last stored, possibly null.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RoomItemMusicBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView likeButton;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.TextView musicNameText;
    // variables
    @Bindable
    protected com.pribevo.room.ui.vm.MusicItemViewModel viewModel;
    /**
     * Only a getter is declared here, so assigning this field is left to the subclass.
     */
    @Bindable
    protected Integer index;

    protected RoomItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView likeButton
        , android.widget.ImageView coverImage
        , android.widget.ImageView playButton
        , android.widget.TextView musicNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeButton = likeButton;
        this.coverImage = coverImage;
        this.playButton = playButton;
        this.musicNameText = musicNameText;
    }
    public abstract void setViewModel(@Nullable com.pribevo.room.ui.vm.MusicItemViewModel viewModel);

    @androidx.annotation.Nullable
    public com.pribevo.room.ui.vm.MusicItemViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.Nullable
    public Integer getIndex() {
        return index;
    }
}
