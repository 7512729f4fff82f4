/*
 * Abstract binding for the replace-phone screen. It holds three text views, the included header
 * layout's own binding, and two bindable values. A subclass implements both setters, while the
 * getters only return the stored fields.
 */
package com.pribevo.module_account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public abstract class AccountActivityReplacePhoneBinding extends ViewDataBinding {
    /**
     * The included header's binding, exposed so callers can reach its views. The subclass passes
     * it the header data.
     */
    @NonNull
    public final PublicPartialHeaderBinding headerBinding;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvReplace;
    @NonNull
    public final TextView tvTitle;
    /**
     * phoneNumber and headerData are the two bindable variables. Each setter marks its own dirty
     * bit and schedules a rebind.
     */
    @Bindable
    protected String phoneNumber;
    @Bindable
    protected PartialHeaderViewModel headerData;

    /**
     * _localFieldCount counts the observable slots; the implementation passes 1, for the header
     * binding.
     */
    protected AccountActivityReplacePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, PublicPartialHeaderBinding headerBinding, TextView tvPhone, TextView tvReplace, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.tvPhone = tvPhone;
        this.tvReplace = tvReplace;
        this.tvTitle = tvTitle;
    }

    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public abstract void setHeaderData(@Nullable PartialHeaderViewModel headerData);

    @Nullable
    public PartialHeaderViewModel getHeaderData() {
        return headerData;
    }
}
