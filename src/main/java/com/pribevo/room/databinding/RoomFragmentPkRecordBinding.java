/*
 * Declares the view fields and bindable variables for the PK record page's binding, plus the
 * static factories that create it from its layout resource. The constructor only stores the views
 * handed in by a concrete subclass. setViewModel and setRecommendItem are abstract, and the
 * getters read the protected fields those setters assign. Callers get an instance through inflate
 * or bind, which go through DataBindingUtil so the binding class registered for the layout is
 * created.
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
 * Base binding for the PK record page: the three summary blocks, the record list and its refresh layout.
 */
public abstract class RoomFragmentPkRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llPoint;
    @NonNull
    public final android.widget.LinearLayout llRate;
    @NonNull
    public final android.widget.LinearLayout llTotalNum;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final com.noober.background.view.BLView vTopBg;
    @Bindable
    protected com.pribevo.room.ui.vm.PkRecordViewModel viewModel;
    @Bindable
    protected app.binding.adapters.ListPresenter recommendItem;

    protected RoomFragmentPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llPoint
        , android.widget.LinearLayout llRate
        , android.widget.LinearLayout llTotalNum
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rv
        , com.noober.background.view.BLView vTopBg) {
        // _localFieldCount tells the base class how many observable registrations to reserve for
        // the concrete binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llPoint = llPoint;
        this.llRate = llRate;
        this.llTotalNum = llTotalNum;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.vTopBg = vTopBg;
    }

    public abstract void setViewModel(@Nullable com.pribevo.room.ui.vm.PkRecordViewModel viewModel);

    @Nullable
    public com.pribevo.room.ui.vm.PkRecordViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setRecommendItem(@Nullable app.binding.adapters.ListPresenter recommendItem);

    @Nullable
    public app.binding.adapters.ListPresenter getRecommendItem() {
        return recommendItem;
    }

    @NonNull
    public static RoomFragmentPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout parameters for the new view.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_record, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout parameters are not generated and the
        // caller must attach the view with its own parameters.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_record, null, false);
    }

    public static RoomFragmentPkRecordBinding bind(@NonNull View view) {
        // Returns the binding already attached to this layout root if there is one, otherwise
        // creates one for the already inflated view.
        return DataBindingUtil.bind(view);
    }
}
