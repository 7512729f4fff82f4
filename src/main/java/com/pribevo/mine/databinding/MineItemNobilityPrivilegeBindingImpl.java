/*
 * Concrete binding for a privilege cell: setItem stores the PrivilegeInfo, marks dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the icon, the name and hasPrivileges from the
 * item, and writes the image, the text and the root alpha. The item is not observed, so later
 * changes inside it show only after setItem or invalidateAll.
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
import com.pribevo.common.service.model.mine.PrivilegeInfo;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineItemNobilityPrivilegeBindingImpl extends MineItemNobilityPrivilegeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineItemNobilityPrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemNobilityPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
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
                // 0x2 is invalidate-all; with the item bit 0x1, it makes up the 0x3 mask.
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
        if (BR.item == variableId) {
            setItem((PrivilegeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PrivilegeInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivilegeInfo item = mItem;
        String icon = null;
        String name = null;
        boolean has = false;
        // With a null item, icon and name stay null and has stays false, so the cell shows no name
        // and is dimmed.
        if (item != null) {
            icon = item.getIcon();
            name = item.getName();
            has = item.getHasPrivileges();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Glide ties the request to the icon view, so each rebind replaces any earlier load
            // into that view; the URL first goes through DisplayUtils.resolveImageUrl.
            Glide.with(this.ivIcon).load(DisplayUtils.resolveImageUrl(icon)).into(this.ivIcon);
            // The name text follows; then has true sets the root alpha to 1, and has false sets it
            // to 0.4.
            TextViewBindingAdapter.setText(this.tvName, name);
            // A privilege the level does not have is shown dimmed.
            this.mboundView0.setAlpha(has ? 1f : 0.4f);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
