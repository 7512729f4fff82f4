/*
 * Declares the view fields of the my-guard layout (a RecyclerView, a LinearLayout and a TextView)
 * and a nullable header variable that the generated subclass forwards to the included header
 * binding on rebind.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the my-guard list; itemInfo fills the included header.
 */
public abstract class MineActivityMyGuardBinding extends ViewDataBinding {
    /**
     * Binding of the included header layout rather than a view; it takes itemInfo as its view
     * model.
     */
    @NonNull
    public final com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView myGuardList;
    @NonNull
    public final android.widget.LinearLayout layoutNoContent;
    @NonNull
    public final android.widget.TextView tvNoContentHint;
    /**
     * Last value given to setItemInfo, possibly null; the subclass reads it on each rebind.
     */
    @Bindable
    protected com.pribevo.common.vm.viewmodel.PartialHeaderViewModel itemInfo;

    protected MineActivityMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader, androidx.recyclerview.widget.RecyclerView myGuardList, android.widget.LinearLayout layoutNoContent, android.widget.TextView tvNoContentHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.myGuardList = myGuardList;
        this.layoutNoContent = layoutNoContent;
        this.tvNoContentHint = tvNoContentHint;
    }

    /**
     * Implemented by the subclass to store the value, set dirty bit 0x1 and schedule a rebind.
     */
    public abstract void setItemInfo(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel itemInfo);

    @Nullable
    public com.pribevo.common.vm.viewmodel.PartialHeaderViewModel getItemInfo() {
        return itemInfo;
    }
}
