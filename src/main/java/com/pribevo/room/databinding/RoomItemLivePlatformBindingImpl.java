/*
 * Binds one MoviePlatformBean to an item whose root view is itself the ImageView, loading the
 * platform's icon URL into it. setPlatform stores the bean, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2; executeBindings clears the flags and, when either bit was
 * set, reads the icon and hands it to the image adapter.
 */
package com.pribevo.room.databinding;

import app.binding.keys.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * One platform of the create-movie-room grid: the root ImageView shows the platform's icon.
 */
public class RoomItemLivePlatformBindingImpl extends RoomItemLivePlatformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No child views need lookup by id, because the only bound view is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RoomItemLivePlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RoomItemLivePlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // The root's layout tag is cleared after mapping, and setRootTag stores this binding on
        // the root for later lookups.
        this.ivPlatformIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is the platform.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.platform == variableId) {
            setPlatform((com.pribevo.common.service.model.config.MoviePlatformBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlatform(@Nullable com.pribevo.common.service.model.config.MoviePlatformBean Platform) {
        // The bean is stored as given; changes inside it are not observed, since onFieldChange
        // watches nothing, so setPlatform must be called again to refresh the icon.
        this.mPlatform = Platform;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.platform);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no case exists and every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String platformPlatformIcon = null;
        com.pribevo.common.service.model.config.MoviePlatformBean platform = mPlatform;

        // Both checks use 0x3, so a new platform and an invalidate-all take the same path. With
        // platform null the icon stays null, and bindImageUrl is still called, with a null URL.
        if ((dirtyFlags & 0x3L) != 0) {

                if (platform != null) {
                    // read platform.platformIcon
                    platformPlatformIcon = platform.getPlatformIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            adapters.ViewBindingAdapters.bindImageUrl(this.ivPlatformIcon, platformPlatformIcon, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): platform
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
