/*
 * Concrete binding for a recharge product cell driven by a GoodsItem whose goodsInfo and
 * selectedFlag are LiveData. setItem, or a change in either LiveData, sets a dirty bit and
 * requests a rebind. executeBindings then re-registers both LiveData, reads their current values
 * and writes the amount, the price, and the selected state and alpha of the root row. Any dirty
 * bit rebinds every view, since all four flags fall under one 0xf mask.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.common.service.model.pay.GoodsInfo;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.GoodsItem;

import app.binding.keys.BR;

public class MineItemGoogleRechargeBindingImpl extends MineItemGoogleRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineItemGoogleRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemGoogleRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields: id 0 is goodsInfo and id 1 is selectedFlag.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; 0x1 and 0x2 mark the two LiveData and 0x4 marks
                // the item.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((GoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GoodsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks its own bit; executeBindings then re-reads it.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            // Local ids 0 and 1 map to bits 0x1 and 0x2; any other id, or a field id other than
            // _all, is ignored and returns false.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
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
        GoodsItem item = mItem;
        GoodsInfo info = null;
        boolean selected = false;
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<GoodsInfo> goodsInfo = item != null ? item.getGoodsInfo() : null;
            LiveData<Boolean> selectedFlag = item != null ? item.getSelectedFlag() : null;
            // Re-registering moves each observation to the current item's LiveData, or drops it
            // when item is null; updates only arrive while a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, goodsInfo);
            updateLiveDataRegistration(1, selectedFlag);
            if (goodsInfo != null) {
                info = goodsInfo.getValue();
            }
            if (selectedFlag != null) {
                // safeUnbox turns a null Boolean into false, so an item with no selection value
                // yet shows as unselected.
                selected = ViewDataBinding.safeUnbox(selectedFlag.getValue());
            }
            // With no GoodsInfo, both texts are set to null; otherwise the amount goes through
            // String.valueOf and then TextFormatter.trimTrailingZeros.
            TextViewBindingAdapter.setText(this.tvAmount, info != null ? TextFormatter.trimTrailingZeros(String.valueOf(info.getAmount())) : null);
            TextViewBindingAdapter.setText(this.tvPrice, info != null ? info.getPriceStr() : null);
            this.mboundView0.setSelected(selected);
            // Example: selected true gives the selected state and alpha 1; false or unset gives
            // alpha 0.7.
            this.mboundView0.setAlpha(selected ? 1f : 0.7f);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observed field 0
        flag 1 (0x2L): observed field 1
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
