/*
 * Binds each gift batch entry to one row of the gift_item_batch layout through data binding, and
 * passes along a selection flag.
 */
package com.pribevo.gift.mvvm.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pribevo.common.service.model.gift.GiftBatchBean;
import com.pribevo.gift.R;
import com.pribevo.gift.databinding.GiftItemBatchBinding;

import org.jetbrains.annotations.NotNull;

public class GiftBatchAdapter extends BaseQuickAdapter<GiftBatchBean, BaseDataBindingHolder<GiftItemBatchBinding>> {
    /**
     * One flag for the whole adapter, not one per row, so every bound row receives the same value.
     */
    private Boolean selected;

    protected void convert(@NotNull BaseDataBindingHolder<GiftItemBatchBinding> holder, GiftBatchBean model) {
        if(holder.getDataBinding() != null) {
            holder.getDataBinding().setBatchBean(model);
            holder.getDataBinding().setBatchSelected(selected);
        }
    }

    protected GiftBatchAdapter() {
        super(R.layout.gift_item_batch);
    }
}
