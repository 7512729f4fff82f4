/*
 * Connects a root LinearLayout holding an indicator and a pager to one variable, contributionInfo.
 * Both child views are found through sViewsWithIds rather than binding tags. No LiveData or
 * observable is registered, so onFieldChange reports nothing and executeBindings only clears the
 * flags.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.R;

import app.binding.keys.BR;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public class MineFragmentLuckyContributionBindingImpl extends MineFragmentLuckyContributionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.vp_charm, 2);
    }
    /**
     * Bit 0x2 marks a full rebind; the starting value of -1 sets every bit until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mContainer;

    public MineFragmentLuckyContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineFragmentLuckyContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so this layout observes nothing.
        super(bindingComponent, root, 0
            , (com.pribevo.commonsdk.view.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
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
        if (BR.contributionInfo == variableId) {
            setContributionInfo((PartialHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it.
     */
    public void setContributionInfo(@Nullable PartialHeaderViewModel ContributionInfo) {
        this.mContributionInfo = ContributionInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all that binding does here; afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
