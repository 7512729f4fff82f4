/*
 * Shows one album image inside a FrameLayout. setAlbumData, or setVariable with BR.data, stores
 * the AlbumData, sets dirty bit 0x1 and requests a rebind. executeBindings then reads imgUrl and
 * passes it to ViewBindingAdapters.bindRoundImage with a null placeholder, false and 16 dp
 * converted to pixels.
 */
package com.pribevo.room.databinding;

import adapters.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.mine.AlbumData;
import com.pribevo.common.utils.DisplayUtils;

import app.binding.keys.BR;

public class RoomItemAlbumBindingImpl extends RoomItemAlbumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView imageView;

    public RoomItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found by binding tags: 0 is the FrameLayout root and 1 the ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RoomItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.common.service.model.mine.AlbumData album = this.album;
        java.lang.String albumImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null album leaves the URL null. That null is still passed to bindRoundImage,
                // so the image is rebound with a null URL rather than skipped.
                if (album != null) {
                    // read album.imgUrl
                    albumImgUrl = album.getImgUrl();
                }
        }
        // Mask 0x3 covers 0x1 from setAlbumData and 0x2 from invalidateAll. The initial all-ones
        // value also passes on the first bind.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.bindRoundImage(this.imageView, albumImgUrl, null, false, DisplayUtils.dpToPx(16));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setAlbumData((AlbumData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbumData(@Nullable AlbumData album) {
        this.album = album;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
