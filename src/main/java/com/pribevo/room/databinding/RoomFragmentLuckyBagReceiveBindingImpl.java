/*
 * Shows one LuckyBagRewardRES in the reward layout. The reward icon goes into ivReward, and a span
 * built from the reward name and count goes into a text view. setLuckyBagReward or invalidateAll
 * set a bit in mDirtyFlags and request a rebind. executeBindings then copies and clears the bits
 * under the lock and rewrites both views whenever bit 0x1 or 0x2 was set.
 */
package com.pribevo.room.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.keys.BR;
import com.pribevo.common.service.model.room.LuckyBagRewardRES;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.room.R;
import ui.binding.ImageBindingAdapters;

public class RoomFragmentLuckyBagReceiveBindingImpl extends RoomFragmentLuckyBagReceiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_bg and iv_gift_bg have no binding expression and are placed by id into slots 3 and 4.
        // Slots 0 to 2 hold the root, ivReward and the reward text view.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_gift_bg, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RoomFragmentLuckyBagReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomFragmentLuckyBagReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the superclass's parameter order, slot 3 becomes ivBg, slot 1 ivReward and slot 4
        // ivGiftBg. Only ivReward gets a bound value.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.ivReward.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view that shows the reward span; it has no public field.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // BR.data is the only accepted id, and a value that is not a LuckyBagRewardRES throws
        // ClassCastException.
        if (BR.data == variableId) {
            setLuckyBagReward((LuckyBagRewardRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuckyBagReward(@Nullable LuckyBagRewardRES luckyBagReward) {
        this.mLuckyBagReward = luckyBagReward;
        synchronized(this) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setter call during this pass cannot mix two rewards.
        LuckyBagRewardRES luckyBagReward = mLuckyBagReward;

        String luckyBagRewardIcon = null;
        SpannableStringBuilder tvRewardTextSetTextTv = null;
        // The count is a String here and goes to buildXSpan unchanged.
        String luckyBagRewardNum = null;
        String luckyBagRewardRewardName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reward, name, count and icon stay null. buildXSpan is still called
                // with two nulls, and ivReward is bound with a null URL.
                if (luckyBagReward != null) {
                    // read luckyBagReward.rewardName
                    luckyBagRewardRewardName = luckyBagReward.getRewardName();
                    // read luckyBagReward.num
                    luckyBagRewardNum = luckyBagReward.getNum();
                    // read luckyBagReward.icon
                    luckyBagRewardIcon = luckyBagReward.getIcon();
                }


                // read TextFormatter.buildXSpan(luckyBagReward.rewardName, luckyBagReward.num)
                tvRewardTextSetTextTv = TextFormatter.buildXSpan(luckyBagRewardRewardName, luckyBagRewardNum);
        }

        if ((dirtyFlags & 0x3L) != 0) {




                // api target value update
                ImageBindingAdapters.bindImageUrl(this.ivReward, luckyBagRewardIcon, DisplayUtils.getTokenIcon());
            // read TextFormatter.buildXSpan(luckyBagReward.rewardName, luckyBagReward.num)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvRewardTextSetTextTv);
        }
    }
}
