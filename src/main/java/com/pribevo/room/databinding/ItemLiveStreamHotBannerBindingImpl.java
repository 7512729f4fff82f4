/*
 * Binds a layout whose root is a CardView holding one banner and which has no variables or
 * expressions. Construction locates the views, clears the root's binding tag and marks everything
 * dirty. Each binding pass then only resets the dirty flags. The banner is found through its id,
 * the only entry in the id map, while the root fills slot 0.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;
import com.stx.xhb.androidx.XBanner;

public class ItemLiveStreamHotBannerBindingImpl extends ItemLiveStreamHotBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the banner's id to slot 1 of the two-slot array that mapBindings fills; slot 0 is
        // the root, which the constructor casts to CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x_main_banner, 1);
    }

    @NonNull
    private final CardView mboundView0;

    /**
     * Starts with every bit set, so a pass is already pending before invalidateAll replaces the
     * value with 1.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveStreamHotBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLiveStreamHotBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (XBanner) bindings[1]
                );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because nothing is bound; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
