/*
 * Holds the views of a guess-you-like list item (the item view and its RelativeLayout) and the
 * SearchRES it currently shows. Storing and binding a new item is left to a subclass through
 * setSearchItem.
 */
package com.pribevo.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonItemGuessLikeBinding extends ViewDataBinding {

    @NonNull
    public final com.pribevo.common.widget.CommonItemView itemView;
    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * Bindable so that a subclass can report a new item with notifyPropertyChanged.
     */
    @Bindable
    protected com.pribevo.common.service.model.common.SearchRES mSearchItem;

    protected CommonItemGuessLikeBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.pribevo.common.widget.CommonItemView itemView
        , RelativeLayout relativeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.relativeLayout = relativeLayout;
    }
    public abstract void setSearchItem(@Nullable com.pribevo.common.service.model.common.SearchRES searchItem);

    @Nullable
    public com.pribevo.common.service.model.common.SearchRES getSearchItem() {
      // Null until setSearchItem has stored an item.
      return mSearchItem;
    }

}
