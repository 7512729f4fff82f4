/*
 * Abstract binding for a form made of the included header's binding, two EditTexts, a picture
 * RecyclerView and a submit Button, all stored once by the constructor. A ReportDetailViewModel
 * variable lives in a protected field that the subclass's setViewModel writes. getViewModel
 * returns the latest value, which may be null.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the report detail form; the view model's titleField fills the included header.
 */
public abstract class MineActivityReportDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader;
    @NonNull
    public final android.widget.EditText etReason;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPic;
    @NonNull
    public final android.widget.EditText etContact;
    @NonNull
    public final android.widget.Button btnSubmit;
    @Bindable
    protected com.pribevo.mine.ui.vm.ReportDetailViewModel viewModel;

    /**
     * Arguments are positional: etReason and etContact share a type, so swapping them would
     * compile but bind the wrong fields.
     */
    protected MineActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader, android.widget.EditText etReason, androidx.recyclerview.widget.RecyclerView rvPic, android.widget.EditText etContact, android.widget.Button btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.etReason = etReason;
        this.rvPic = rvPic;
        this.etContact = etContact;
        this.btnSubmit = btnSubmit;
    }

    public abstract void setViewModel(@Nullable com.pribevo.mine.ui.vm.ReportDetailViewModel viewModel);

    @Nullable
    public com.pribevo.mine.ui.vm.ReportDetailViewModel getViewModel() {
        return viewModel;
    }
}
