/*
 * Declares the typed view fields and bindable variables for the gift fragment layout, leaving the
 * variable setters to a generated subclass. The constructor passes the binding component, root and
 * local field count up to ViewDataBinding, then stores each view argument in its field. Because of
 * this, the subclass's argument order decides which view ends up in which field. Of the five
 * bindable variables, refreshing, viewModel, loading and pageIndex have abstract setters here, and
 * pageIndex alone has a getter.
 */
package com.pribevo.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class GiftFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so these references stay
     * fixed for the life of the binding.
     */
    @NonNull
    public final com.pribevo.common.widget.ConsecutiveGiftsView giftsView;
    /**
     * The four indicators share one type, so swapping two of them in the subclass's constructor
     * call still compiles but puts the wrong view in each field.
     */
    @NonNull
    public final com.pribevo.commonsdk.view.MyPagerIndicator giftIndicator;
    @NonNull
    public final com.pribevo.commonsdk.view.MyPagerIndicator packIndicator;
    @NonNull
    public final com.pribevo.commonsdk.view.MyPagerIndicator luckIndicator;
    @NonNull
    public final com.pribevo.commonsdk.view.MyPagerIndicator roomIndicator;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView bgImage;
    /**
     * The same risk applies to the five RecyclerView fields and to the TextView fields below,
     * where arguments of one type sit side by side.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView giftRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView batchRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pagerRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topRecycler;
    @NonNull
    public final android.widget.LinearLayout tabContainer;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.view.View shadowView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.view.View maskView;

    /**
     * No setter is declared here for active; as a protected field it can be written from
     * subclasses and this package. Like the other Boolean variables it is null until set, while
     * pageIndex starts at 0.
     */
    @Bindable
    protected Boolean active;
    @Bindable
    protected Boolean refreshing;
    @Bindable
    protected com.pribevo.gift.mvvm.viewmodel.GiftViewModel viewModel;
    @Bindable
    protected Boolean loading;
    @Bindable
    protected int pageIndex;

    /**
     * The view arguments follow the field declaration order one for one, and _localFieldCount goes
     * to ViewDataBinding to size its tracking of observable fields.
     */
    protected GiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.pribevo.common.widget.ConsecutiveGiftsView giftsView
            , com.pribevo.commonsdk.view.MyPagerIndicator giftIndicator
            , com.pribevo.commonsdk.view.MyPagerIndicator packIndicator
            , com.pribevo.commonsdk.view.MyPagerIndicator luckIndicator
            , com.pribevo.commonsdk.view.MyPagerIndicator roomIndicator
            , android.widget.ImageView closeButton
            , android.view.View divider
            , android.widget.ImageView bgImage
            , androidx.recyclerview.widget.RecyclerView giftRecycler
            , androidx.recyclerview.widget.RecyclerView batchRecycler
            , androidx.recyclerview.widget.RecyclerView pagerRecycler
            , androidx.recyclerview.widget.RecyclerView listRecycler
            , androidx.recyclerview.widget.RecyclerView topRecycler
            , android.widget.LinearLayout tabContainer
            , android.widget.TextView titleText
            , android.widget.TextView priceText
            , android.widget.TextView countText
            , android.widget.TextView nameText
            , android.widget.TextView hintText
            , android.widget.TextView emptyText
            , android.widget.ImageView arrowImage
            , android.widget.TextView timeText
            , android.widget.TextView totalText
            , android.view.View shadowView
            , android.view.View lineView
            , android.view.View maskView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftsView = giftsView;
        this.giftIndicator = giftIndicator;
        this.packIndicator = packIndicator;
        this.luckIndicator = luckIndicator;
        this.roomIndicator = roomIndicator;
        this.closeButton = closeButton;
        this.divider = divider;
        this.bgImage = bgImage;
        this.giftRecycler = giftRecycler;
        this.batchRecycler = batchRecycler;
        this.pagerRecycler = pagerRecycler;
        this.listRecycler = listRecycler;
        this.topRecycler = topRecycler;
        this.tabContainer = tabContainer;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
        this.nameText = nameText;
        this.hintText = hintText;
        this.emptyText = emptyText;
        this.arrowImage = arrowImage;
        this.timeText = timeText;
        this.totalText = totalText;
        this.shadowView = shadowView;
        this.lineView = lineView;
        this.maskView = maskView;
    }
    public abstract void setRefreshing(@Nullable Boolean refreshing);
    public abstract void setViewModel(@Nullable com.pribevo.gift.mvvm.viewmodel.GiftViewModel viewModel);
    public abstract void setLoading(@Nullable Boolean loading);
    public abstract void setPageIndex(int pageIndex);
    /**
     * Returns the stored index, which is 0 until a subclass setter writes it.
     */
    public int getPageIndex() {
        return pageIndex;
    }

}
