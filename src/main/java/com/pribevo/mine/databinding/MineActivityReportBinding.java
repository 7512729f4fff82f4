/*
 * Abstract binding that holds the included header's binding and a RecyclerView, each set once by
 * the constructor, plus a ReportViewModel variable in a protected field. The subclass's
 * setViewModel writes that field and flags it for the next binding pass. getViewModel returns the
 * last value, possibly null.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the report-reason list; the view model's titleField fills the included header.
 */
public abstract class MineActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected com.pribevo.mine.ui.vm.ReportViewModel viewModel;

    protected MineActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation flags the change; the following binding pass observes the new view
     * model's titleField.
     */
    public abstract void setViewModel(@Nullable com.pribevo.mine.ui.vm.ReportViewModel viewModel);

    @Nullable
    public com.pribevo.mine.ui.vm.ReportViewModel getViewModel() {
        return viewModel;
    }
}
