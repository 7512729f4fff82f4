/*
 * Binds one recharge-card row to a RechargeCardRES item. setItem stores the item, sets a dirty bit
 * and requests a rebind; the framework later runs executeBindings, which reads amount, price, num
 * and total into four text views and picks an image by whether num is zero. The mDirtyFlags mask,
 * guarded by this object's lock, carries pending work from setItem or invalidateAll to
 * executeBindings. The constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.pribevo.pay.databinding;

import app.binding.keys.BR;
import com.pribevo.pay.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.common.service.model.pay.RechargeCardRES;

public class PayItemCardRechargeBindingImpl extends PayItemCardRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 of the seven-slot array built by mapBindings is the view with id iv_add; the
        // constructor reads the other views from slots 0 to 5.
        sViewsWithIds.put(R.id.iv_add, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rechargeContainer;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView numText;
    @NonNull
    private final android.widget.TextView totalText;

    /**
     * Bit 0x1 means a new item and 0x2 means a full refresh, and executeBindings tests both with
     * the mask 0x3. The -1 start keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PayItemCardRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PayItemCardRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images in slots 6 and 3 are handed to the superclass, which holds those fields; the
        // 0 means no observable fields are registered, which is why onFieldChange just returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.secondaryImage.setTag(null);
        this.rechargeContainer = (android.widget.LinearLayout) bindings[0];
        this.rechargeContainer.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.numText = (android.widget.TextView) bindings[4];
        this.numText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[5];
        this.totalText.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if setItem is never called; with no item the texts show
        // "0", "0" and empty amount and price.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh covers whatever bits were
                // already pending.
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
        // Only the layout variable BR.item is accepted; any other id returns false, so the caller
        // can tell this layout doesn't declare it.
        if (BR.item == variableId) {
            setItem((RechargeCardRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RechargeCardRES Item) {
        this.item = Item;
        synchronized(this) {
            // Setting the bit under the lock pairs with the snapshot-and-clear in executeBindings,
            // so an item set during a pass is picked up by the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing the mask in one locked step means any bit set after this point
        // triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when item is null: num and total bind as "0", amount and price as
        // null text, and num == 0 selects pay_icon_min_n.
        int itemTotal = 0;
        int itemNum = 0;
        java.lang.String itemAmountAndroidStringAndAmountandnullAndAmountTostring = null;
        java.lang.Integer itemAmount = null;
        com.pribevo.common.service.model.pay.RechargeCardRES item = this.item;
        android.graphics.drawable.Drawable nUMBERSTATEJavaLangBooleanBooleantrueItemNum0DrawablePayIconMinNDrawablePayIconMinS = null;
        java.lang.String itemPriceAndroidStringAndPriceandnullAndPriceToString = null;
        java.lang.Integer itemPrice = null;
        java.lang.String stringValueOfItemTotal = null;
        java.lang.String stringValueOfItemNum = null;
        boolean numberStateModelItemNum0 = false;

        // True after either setItem (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.total
                    itemTotal = item.getTotal();
                    // read item.num
                    itemNum = item.getNum();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read String.valueOf(item.total)
                stringValueOfItemTotal = java.lang.String.valueOf(itemTotal);
                // read String.valueOf(item.num)
                stringValueOfItemNum = java.lang.String.valueOf(itemNum);
                // read item.num == 0

                numberStateModelItemNum0 = (itemNum) == (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(numberStateModelItemNum0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Amount and price are Integer wrappers that may be null, and a null passes
                // through as null text instead of "null"; amount 50 and price 30 become "50" and
                // "30".
                itemAmountAndroidStringAndAmountandnullAndAmountTostring = itemAmount != null ? itemAmount.toString() : null;
                itemPriceAndroidStringAndPriceandnullAndPriceToString = itemPrice != null ? itemPrice.toString() : null;
                // read item.num == 0 ? pay_icon_min_n : pay_icon_min_s
                nUMBERSTATEJavaLangBooleanBooleantrueItemNum0DrawablePayIconMinNDrawablePayIconMinS = AppCompatResources.getDrawable(this.secondaryImage.getContext(),
                        numberStateModelItemNum0 ? R.drawable.pay_icon_min_n : R.drawable.pay_icon_min_s);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: num 3 and total 90 show "3" and "90" with pay_icon_min_s; num 0 shows "0"
            // with pay_icon_min_n.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondaryImage, nUMBERSTATEJavaLangBooleanBooleantrueItemNum0DrawablePayIconMinNDrawablePayIconMinS);
            TextViewBindingAdapter.setText(this.amountText, itemAmountAndroidStringAndAmountandnullAndAmountTostring);
            TextViewBindingAdapter.setText(this.priceText, itemPriceAndroidStringAndPriceandnullAndPriceToString);
            TextViewBindingAdapter.setText(this.numText, stringValueOfItemNum);
            TextViewBindingAdapter.setText(this.totalText, stringValueOfItemTotal);
        }
    }
}
