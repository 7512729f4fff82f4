/*
 * Binds a Reward to a row made of an icon image and a description text. setReward, reached
 * directly or through setVariable with BR.item, stores the reward, sets dirty bit 0x1 and requests
 * a rebind; executeBindings then snapshots the mask, reads desc and icon, and pushes them through
 * ImageBindingAdapters.bindImageUrl and TextViewBindingAdapter. invalidateAll sets bit 0x2 and
 * runs from the constructor, so the first pass always binds.
 */
package com.pribevo.pay.databinding;

import app.binding.keys.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.pay.Reward;

import ui.binding.ImageBindingAdapters;

public class PayItemChildFirstRechargeBindingImpl extends PayItemChildFirstRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the constructor reads all three views from slots 0 to 2 of
        // the array filled by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView descText;

    private long mDirtyFlags = -1L;

    public PayItemChildFirstRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PayItemChildFirstRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout variable is named item, so BR.item routes to setReward; other ids return
        // false.
        if (BR.item == variableId) {
            setReward((Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable Reward Reward) {
        this.reward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of a change to BR.item, the layout variable's id, not to a reward id.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setReward that races this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDesc = null;
        java.lang.String itemIcon = null;
        // When the reward is null both strings stay null, so the image adapter gets a null URL and
        // the text is cleared.
        com.pribevo.common.service.model.pay.Reward item = this.reward;

        // Both a new reward (0x1) and invalidateAll (0x2) fall inside mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read reward.desc
                    itemDesc = item.getDesc();
                    // read reward.icon
                    itemIcon = item.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.bindImageUrl(this.iconImage, itemIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, itemDesc);
        }
    }
}
