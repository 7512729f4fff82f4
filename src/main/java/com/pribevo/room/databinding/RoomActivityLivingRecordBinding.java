/*
 * Declares what callers see of room_activity_living_record: the included header's own binding,
 * exposed as headerBinding, and a bindable view model of the header's type. Concrete subclasses
 * supply setViewModel, and inflate and bind hand the layout id to DataBindingUtil, which returns
 * the matching concrete binding.
 */
package com.pribevo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

/**
 * Base binding for layout room_activity_living_record: the views its callers read and its variables.
 */
public abstract class RoomActivityLivingRecordBinding extends ViewDataBinding {
    /**
     * This is a whole nested binding rather than a view, so callers reach the header's views
     * through it.
     */
    @NonNull
    public final RoomPartialHeaderBinding headerBinding;
    /**
     * Typed as the header's view model, not a screen-wide one, and getViewModel returns null until
     * something is set.
     */
    @Bindable
    protected com.pribevo.common.vm.viewmodel.PartialHeaderViewModel viewModel;

    protected RoomActivityLivingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoomPartialHeaderBinding headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
    }

    public abstract void setViewModel(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel viewModel);

    @Nullable
    public com.pribevo.common.vm.viewmodel.PartialHeaderViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RoomActivityLivingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_activity_living_record, root, attachToRoot);
    }

    @NonNull
    public static RoomActivityLivingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_activity_living_record, null, false);
    }

    public static RoomActivityLivingRecordBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
