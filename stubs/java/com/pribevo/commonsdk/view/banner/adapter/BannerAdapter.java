// Stand-in for the vendored banner library (com.pribevo.commonsdk.view.banner, not in the tree): the
// pages of a Banner. It keeps the caller's list itself (changes to it show after a notify); a looping
// banner asks for two extra padding pages (see BannerUtils). Subclasses create and bind pages by
// overriding onCreateHolder/onBindView, or the same calls under the names onCreateItem/onBindItem.
package com.pribevo.commonsdk.view.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.view.banner.listener.OnBannerListener;
import com.pribevo.commonsdk.view.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mDatas = new ArrayList<>();
    private OnBannerListener<T> mOnBannerListener;
    private int mIncreaseCount = 2;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    public void setDatas(List<T> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        mDatas = datas;
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    public T getRealData(int position) {
        return mDatas.get(getRealPosition(position));
    }

    public int getRealCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public int getRealPosition(int position) {
        return BannerUtils.getRealPosition(mIncreaseCount == 2, position, getRealCount());
    }

    public void setIncreaseCount(int increaseCount) {
        mIncreaseCount = increaseCount;
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        mOnBannerListener = listener;
    }

    @Override
    public int getItemCount() {
        return getRealCount() > 1 ? getRealCount() + mIncreaseCount : getRealCount();
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        final int real = getRealPosition(position);
        final T data = getData(real);
        onBindView(holder, data, real, getRealCount());
        if (mOnBannerListener != null) {
            holder.itemView.setOnClickListener(v -> mOnBannerListener.OnBannerClick(data, real));
        }
    }

    public VH onCreateHolder(ViewGroup parent, int viewType) {
        return onCreateItem(parent, viewType);
    }

    public void onBindView(VH holder, T data, int position, int size) {
        onBindItem(holder, data, position, size);
    }

    public VH onCreateItem(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("BannerAdapter subclasses override onCreateHolder or onCreateItem");
    }

    public void onBindItem(VH holder, T data, int position, int size) {
        throw new UnsupportedOperationException("BannerAdapter subclasses override onBindView or onBindItem");
    }
}
