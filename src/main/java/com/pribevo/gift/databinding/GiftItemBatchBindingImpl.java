/*
 * Binds one gift batch entry to a row of two text views that show the batch title and its amount.
 * setBatchBean stores the bean, marks it dirty and asks for a rebind. executeBindings later takes
 * and clears the dirty flags under the object's lock and copies the title and the amount into
 * tvTitle and tvAmount. The constructor ends by calling invalidateAll, so the first pass writes
 * both views even before any bean is set.
 */
package com.pribevo.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.common.service.model.gift.GiftBatchBean;

import app.binding.keys.BR;

public class GiftItemBatchBindingImpl extends GiftItemBatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvAmount;
    @NonNull
    private final android.widget.TextView tvTitle;

    public GiftItemBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array: slot 0 is the root, slot 1 the amount
        // text and slot 2 the title. No views are looked up by resource ID here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GiftItemBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[1];
        this.tvAmount.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidateAll bit alone and
        // requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, so a pending batchBean bit is
                // dropped. The 0x4 bit alone still passes the 0x6 mask in executeBindings, so both
                // views are rewritten anyway.
                mDirtyFlags = 0x4L;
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
        if (BR.selected == variableId) {
            setBatchSelected((java.lang.Boolean) variable);
        }
        else if (BR.batchBean == variableId) {
            setBatchBean((GiftBatchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatchSelected(@Nullable java.lang.Boolean BatchSelected) {
        this.mBatchSelected = BatchSelected;
    }

    @Override
    public void setBatchBean(@Nullable GiftBatchBean BatchBean) {
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // bean.
        this.mBatchBean = BatchBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.batchBean);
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
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are being written therefore sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String batchBeanTitle = null;
        int batchBeanAmount = 0;
        GiftBatchBean batchBean = mBatchBean;
        java.lang.String batchBeanAmountJavaLangObjectNull = null;

        // 0x6 covers the batchBean bit (0x2) and the invalidateAll bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the title stays null and the amount stays 0, so tvAmount shows
                // "0". A bean with amount 25 yields "25" through String.valueOf.
                if (batchBean != null) {
                    // read batchBean.title
                    batchBeanTitle = batchBean.getTitle();
                    // read batchBean.amount
                    batchBeanAmount = batchBean.getAmount();
                }


                // read String.valueOf(batchBean.amount)
                batchBeanAmountJavaLangObjectNull = (java.lang.String.valueOf(batchBeanAmount));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, batchBeanAmountJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, batchBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): batchBean
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
