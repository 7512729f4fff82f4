/*
 * Fills a reward row with two labels: a rank label built from the reward's type and rank, and an
 * amount label formatted from its amount. setReward stores the reward, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings copies and clears the mask under
 * synchronized(this); when either bit is set, it computes both texts and writes them. The layout
 * maps three views with no includes and no id lookups.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.keys.BR;

public class RoomItemYearBeastRewardBindingImpl extends RoomItemYearBeastRewardBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView rankText;
    @androidx.annotation.NonNull
    private final android.widget.TextView amountText;

    /**
     * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RoomItemYearBeastRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the rank TextView and 2 the amount TextView,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoomItemYearBeastRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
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
        // Only BR.reward is accepted; any other id returns false and the value is ignored.
        if (BR.reward == variableId) {
            setReward((com.pribevo.common.service.model.room.MonsterReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable com.pribevo.common.service.model.room.MonsterReward Reward) {
        this.reward = Reward;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String rewardAmount = null;
        // Stays 0 when reward is null, and that 0 is what buildRankSpan receives in that case.
        int rewardType = 0;
        java.lang.CharSequence textFormatterBuildRankSpanRewardTypeRewardRank = null;
        com.pribevo.common.service.model.room.MonsterReward reward1 = reward;
        java.lang.String rewardRank = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reward both formatters still run: buildRankSpan gets type 0 and a
                // null rank, and formatMultiplierText gets a null amount. Whatever they return for
                // those inputs is shown.
                if (reward1 != null) {
                    // read reward.rank
                    rewardRank = reward1.getRank();
                    textFormatterBuildRankSpanRewardTypeRewardRank = rewardRank;
                    // read reward.type
                    rewardType = reward1.getType();
                    // read reward.amount
                    rewardAmount = reward1.getAmount();
                }


                // read TextFormatter.buildRankSpan(reward.type, reward.rank)
                textFormatterBuildRankSpanRewardTypeRewardRank = com.pribevo.common.utils.TextFormatter.buildRankSpan(rewardType, rewardRank);
                // read TextFormatter.formatMultiplierText(reward.amount)
                rewardAmount = com.pribevo.common.utils.TextFormatter.formatMultiplierText(rewardAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // rankText takes the CharSequence from buildRankSpan as it is, not a String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, textFormatterBuildRankSpanRewardTypeRewardRank);
            // rewardAmount was reassigned to the formatted text above, so amountText shows
            // formatMultiplierText's result, not the raw amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, rewardAmount);
        }
    }
}
