/*
 * Declares the view fields of the check-in layout (three TextViews, a RecyclerView and an
 * ImageView) plus a nullable header variable, which the generated subclass forwards to the
 * included header binding whenever it rebinds.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the check-in page; itemInfo fills the included header.
 */
public abstract class MineActivityMyCheckInBinding extends ViewDataBinding {
    /**
     * Binding of the included header layout rather than a view; it receives itemInfo as its view
     * model on rebind.
     */
    @NonNull
    public final com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader;
    @NonNull
    public final android.widget.TextView tvDay1;
    @NonNull
    public final android.widget.TextView tvDay2;
    @NonNull
    public final android.widget.TextView tvDay3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView checkInList;
    @NonNull
    public final android.widget.ImageView ivReceive;
    /**
     * Most recent value given to setItemInfo, null until set; the subclass reads it when
     * rebinding.
     */
    @Bindable
    protected com.pribevo.common.vm.viewmodel.PartialHeaderViewModel itemInfo;

    protected MineActivityMyCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader, android.widget.TextView tvDay1, android.widget.TextView tvDay2, android.widget.TextView tvDay3, androidx.recyclerview.widget.RecyclerView checkInList, android.widget.ImageView ivReceive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.checkInList = checkInList;
        this.ivReceive = ivReceive;
    }

    /**
     * Implemented by the subclass to store the value, set dirty bit 0x1 and schedule a rebind
     * rather than bind at once.
     */
    public abstract void setItemInfo(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel itemInfo);

    @Nullable
    public com.pribevo.common.vm.viewmodel.PartialHeaderViewModel getItemInfo() {
        return itemInfo;
    }
}
