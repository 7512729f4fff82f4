/*
 * Renders one task reward from a plain Reward object: its icon loads through Glide and its text is
 * the name followed by "x" and the count. Nothing is observed, so only setReward or invalidateAll
 * set dirty bits. executeBindings rebuilds both values from mReward on every pass and writes them
 * when any bit is set.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.pribevo.common.service.model.mine.Reward;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineItemTaskRewardBindingImpl extends MineItemTaskRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_reward, 1);
        sViewsWithIds.put(R.id.tv_reward, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineItemTaskRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemTaskRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: Reward is not observable, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start flags with 0x2, inside the 0x3 mask, so the first pass draws
        // the reward.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.reward == variableId) {
            setReward((Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // Bit 0x1 marks a new reward; listeners are notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reward);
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
            // Clearing under the lock keeps a setReward that arrives mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        Reward reward = mReward;
        String url = null;
        String text = null;
        if (reward != null) {
            url = reward.getRewardUrl();
            // No space is inserted: name "Gold" and count 3 give "Goldx3"; safeUnbox turns a null
            // count into 0.
            text = reward.getRewardName() + "x" + ViewDataBinding.safeUnbox(reward.getRewardNum());
        }
        // The 0x3 mask covers both bits, so any dirty pass redraws both views; a null reward
        // clears the text and loads a null source.
        if ((dirtyFlags & 0x3L) != 0) {
            Glide.with(this.ivReward).load(DisplayUtils.resolveImageUrl(url)).into(this.ivReward);
            TextViewBindingAdapter.setText(this.tvReward, text);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
