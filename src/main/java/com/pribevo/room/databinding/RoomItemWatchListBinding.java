/*
 * Declares the binding for a watch-list row: six public views (audio animation, avatar, age,
 * nickname, level and a tag label), all set once by the constructor, plus the WatchListSection
 * item held in mItem. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and keeps the views it is given.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.AgeTextView;
import com.pribevo.common.widget.AudioAnimView;
import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.LevelTextView;
import com.pribevo.room.ui.view.adapter.WatchListSection;

public abstract class RoomItemWatchListBinding extends ViewDataBinding {
    @NonNull
    public final AudioAnimView audioAnim;
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final AgeTextView age;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final LevelTextView level;
    @NonNull
    public final TextView tagText;
    @Bindable
    protected WatchListSection mItem;

    protected RoomItemWatchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AudioAnimView audioAnim
        , AvatarView avatar
        , AgeTextView age
        , TextView nickName
        , LevelTextView level
        , TextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioAnim = audioAnim;
        this.avatar = avatar;
        this.age = age;
        this.nickName = nickName;
        this.level = level;
        this.tagText = tagText;
    }
    /**
     * getItem returns mItem as stored by the implementing setItem, and it is null before setItem
     * is called.
     */
    public abstract void setItem(@Nullable WatchListSection Item);
    @androidx.annotation.Nullable
    public WatchListSection getItem() {
        return mItem;
    }
}
