/*
 * Declares the views and the country variable that AccountActivitySwitchCountryBindingImpl binds.
 * That subclass implements setCountry, which marks the variable dirty and passes it into the
 * header binding on the next pass.
 */
package com.pribevo.module_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

/**
 * Abstract binding for the country code list. The header is an included layout with its own
 * binding; country is the header's title model.
 */
public abstract class AccountActivitySwitchCountryBinding extends ViewDataBinding {
    @NonNull
    public final PublicPartialHeaderBinding headerBinding;
    @NonNull
    public final RecyclerView rvCountry;

    /**
     * Set only through the subclass's setCountry; getCountry returns it as is.
     */
    @Bindable
    protected PartialHeaderViewModel country;

    /**
     * Receives the header binding and the list that the subclass found when mapping the root view.
     */
    protected AccountActivitySwitchCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, PublicPartialHeaderBinding headerBinding, RecyclerView rvCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.rvCountry = rvCountry;
    }

    public abstract void setCountry(@Nullable PartialHeaderViewModel country);

    @Nullable
    public PartialHeaderViewModel getCountry() {
        return country;
    }
}
