/*
 * Declares the binding for a recommended-user item, which has an avatar ImageView and a nickName
 * TextView, and keeps the bound SearchRES in mSearch for subclasses to use.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.common.SearchRES;

public abstract class RoomItemWatchEmptyRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView nickName;
    @Bindable
    protected SearchRES mSearch;

    protected RoomItemWatchEmptyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , TextView nickName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickName = nickName;
    }
    /**
     * getSearch just returns mSearch, so it reflects whatever the implementing setSearch stored,
     * and it is null before the first call.
     */
    public abstract void setSearch(@Nullable SearchRES Search);
    @androidx.annotation.Nullable
    public SearchRES getSearch() {
        return mSearch;
    }
}
