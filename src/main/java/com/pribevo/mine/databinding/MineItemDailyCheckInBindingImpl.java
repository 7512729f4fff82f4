/*
 * Concrete binding for the daily check-in item. The public constructor maps six views, with the
 * root taken from its tag and the others from the id table. The private constructor passes them to
 * the parent in its parameter order, clears the root tag and schedules a bind. A reward given
 * through setVariable or setSignReward is stored in the field, and executeBindings only resets the
 * dirty bits.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.keys.BR;

import com.pribevo.common.service.model.main.SignRewardVO;
import com.pribevo.mine.R;

public class MineItemDailyCheckInBindingImpl extends MineItemDailyCheckInBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    public MineItemDailyCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, MineItemDailyCheckInBindingImpl.includedLayouts, MineItemDailyCheckInBindingImpl.viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is what lets hasPendingBindings report false once a scheduled rebind
        // has run.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Stores the reward only; this method neither sets a dirty bit nor requests a rebind.
     */
    public void setSignReward(@Nullable SignRewardVO signReward) {
        this.signReward = signReward;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // The reward is keyed by BR.item. A SignRewardVO passed with that id is stored and true is
        // returned, while any other id returns false. A value of another type fails the cast with
        // a ClassCastException.
        if (BR.item == variableId) {
            this.setSignReward((SignRewardVO) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        return false;
    }

    private MineItemDailyCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots hold 0 root layout, 1 day text, 2 completion view, 3 icon, 4 name and 5 experience
        // text. They are handed to the parent as root, icon, day, experience, name and completion,
        // in that order.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (android.view.View) bindings[2]);

        this.constraintRoot.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_day, 1);
        viewIdMap.put(R.id.vComplete, 2);
        viewIdMap.put(R.id.iv_icon, 3);
        viewIdMap.put(R.id.tv_name, 4);
        viewIdMap.put(R.id.tv_exp, 5);
    }
}
