/*
 * Declares the binding for an album item holding one bindable AlbumData. The subclass loads its
 * image when setAlbumData is called, and the layout variable for it is BR.data.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.mine.AlbumData;

public abstract class RoomItemAlbumBinding extends ViewDataBinding {

    @Bindable
    protected AlbumData album;

    protected RoomItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAlbumData(@Nullable AlbumData album);
    @androidx.annotation.Nullable
    public AlbumData getAlbumData() {
        return album;
    }
}
