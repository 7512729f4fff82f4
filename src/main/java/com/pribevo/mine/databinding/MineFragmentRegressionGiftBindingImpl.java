/*
 * Binds a RegressGiftRES onto a gift layout whose root is clHeader and whose only data-driven view
 * is ivGift. setRegressGift stores the object, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. When the rebind runs, executeBindings takes and clears the
 * dirty bits under the lock, reads the gift's title and hands it to ViewBindingAdapters.bindAvatar
 * for ivGift. The remaining views are only exposed as fields for callers to use.
 */
package com.pribevo.mine.databinding;

import adapters.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineFragmentRegressionGiftBindingImpl extends MineFragmentRegressionGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 2 to 5 of the bindings array, while slots 0 and 1
        // hold the root and ivGift, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_dialog, 2);
        sViewsWithIds.put(R.id.rv_reward, 3);
        sViewsWithIds.put(R.id.tv_hint2, 4);
        sViewsWithIds.put(R.id.tv_finish, 5);
    }

    public MineFragmentRegressionGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineFragmentRegressionGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.clHeader.setTag(null);
        this.ivGift.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them, leaving only bit 0x2,
                // which executeBindings treats the same as a changed gift.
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
        if (BR.regressGift == variableId) {
            setRegressGift((com.pribevo.common.service.model.mine.RegressGiftRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegressGift(@Nullable com.pribevo.common.service.model.mine.RegressGiftRES RegressGift) {
        this.mRegressGift = RegressGift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.regressGift);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.common.service.model.mine.RegressGiftRES regressGift = mRegressGift;
        java.lang.String regressGiftTitle = null;

        // Mask 0x3 covers both the gift bit and the invalidate bit, so either one rereads the
        // title. With a null gift the title stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (regressGift != null) {
                    // read regressGift.title
                    regressGiftTitle = regressGift.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title string goes in as the second argument, with null for the last two.
            ViewBindingAdapters.bindAvatar(this.ivGift, regressGiftTitle, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): regressGift
        flag 1 (0x2L): null
    flag mapping end*/
}
