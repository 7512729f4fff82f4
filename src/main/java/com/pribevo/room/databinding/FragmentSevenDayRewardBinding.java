/*
 * Exposes the reward list and the apply button of fragment_seven_day_reward, plus a bindable
 * position. It offers factory methods that inflate or bind the layout through DataBindingUtil.
 * Callers get the concrete binding back, typed as this class, and the subclass implements
 * setPosition.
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
 * Base binding for layout fragment_seven_day_reward: the views its callers read and its variables.
 */
public abstract class FragmentSevenDayRewardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReward;
    @NonNull
    public final android.widget.TextView tvApply;
    @Bindable
    protected java.lang.Integer position;

    protected FragmentSevenDayRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvReward
        , android.widget.TextView tvApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvReward = rvReward;
        this.tvApply = tvApply;
    }

    public abstract void setPosition(@Nullable java.lang.Integer position);

    @Nullable
    public java.lang.Integer getPosition() {
        return position;
    }

    @NonNull
    public static FragmentSevenDayRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_seven_day_reward, root, attachToRoot);
    }

    @NonNull
    public static FragmentSevenDayRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from a container until it
        // is added to one.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_seven_day_reward, null, false);
    }

    public static FragmentSevenDayRewardBinding bind(@NonNull View view) {
        // A view from another layout gives a binding of another type and a ClassCastException at
        // this return.
        return DataBindingUtil.bind(view);
    }
}
