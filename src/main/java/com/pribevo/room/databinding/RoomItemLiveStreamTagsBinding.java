/*
 * Declares the views and bound data for a live stream tag row: a LinearLayout container and a
 * title text, with the tag data kept as a MainLiveStreamTagBean in mTagsViewModel. No setter is
 * declared in this class, and getTagsViewModel returns whatever a subclass stored.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import app.binding.keys.MainLiveStreamTagBean;

public abstract class RoomItemLiveStreamTagsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout tagsContainer;
    @NonNull
    public final android.widget.TextView tagsTitle;
    @Bindable
    protected MainLiveStreamTagBean mTagsViewModel;

    protected RoomItemLiveStreamTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout tagsContainer,
        android.widget.TextView tagsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsContainer = tagsContainer;
        this.tagsTitle = tagsTitle;
    }

    @androidx.annotation.Nullable
    public MainLiveStreamTagBean getTagsViewModel() {
        return mTagsViewModel;
    }
}
