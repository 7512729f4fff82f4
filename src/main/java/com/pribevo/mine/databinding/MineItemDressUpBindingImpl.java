/*
 * Binds a dress-up item. setDressUp stores the bean, sets bit 0x1 and requests a rebind, and
 * executeBindings then shows the account id and picks an on or off background drawable from the
 * bean's status. invalidateAll uses bit 0x4, so the shared mask 5 reacts both to a new bean and to
 * a full refresh. setGoodNum only stores the number.
 */
package com.pribevo.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.keys.BR;

import com.pribevo.common.service.model.mine.DressUpBean;
import com.pribevo.mine.R;

public class MineItemDressUpBindingImpl extends MineItemDressUpBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * Bit 0x1 means a new bean and 0x4 a full invalidation, while bits 8 and 16 only note which
     * background branch ran.
     */
    private long dirtyFlags = -1L;

    public MineItemDressUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, MineItemDressUpBindingImpl.includedLayouts, MineItemDressUpBindingImpl.viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a bean set during binding raises a new bit and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DressUpBean dressUp = this.dressUp;

        int status = 0;

        String accountIdText = null;

        Drawable drawable = null;
        if ((dirtyFlags & 5L) != 0L) {
            if (dressUp != null) {
                accountIdText = dressUp.getAccountId();
                status = dressUp.getStatus();
            }

            // Only status 1 counts as in use and gets the on drawable. Status 0 or 2, or a null
            // bean (where status stays 0), gets the off drawable.
            boolean isUse = status == 1;

            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= (isUse ? 16L : 8L);
            }

            // The drawable is loaded through AppCompatResources using the background view's
            // context.
            drawable = AppCompatResources.getDrawable(this.backgroundView.getContext(), (isUse ? R.drawable.mine_ic_dress_up_on : R.drawable.mine_ic_dress_up_off));
        }

        // With a null bean, the account text is set to null and the off background is shown.
        if ((dirtyFlags & 5L) != 0L) {
            // 背景图
            ViewBindingAdapter.setBackground(this.backgroundView, drawable);

            // 账号
            TextViewBindingAdapter.setText(this.accountIdText, accountIdText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void setGoodNum(@Nullable Integer goodNum) {
        this.goodNum = goodNum;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setDressUp(@Nullable DressUpBean dressUp) {
        this.dressUp = dressUp;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setDressUp((DressUpBean) variable);
        } else if (BR.goodNum == variableId) {
            this.setGoodNum((Integer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        return false;
    }

    private MineItemDressUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 root, 1 account text and 2 background come from binding tags. Slot 3, the
        // good-number view, is found by its id and is not cleared below.
        super(bindingComponent, root, 0, (android.view.View) bindings[2], (TextView) bindings[1], (android.view.View) bindings[3]);

        this.backgroundView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.accountIdText.setTag(null);

        this.setRootTag(root);

        // Schedules the first bind, so a row without a bean still shows the off background.
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vGoodNum, 3);
    }
}
