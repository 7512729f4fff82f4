/*
 * Exposes the views of one contribution row and a single bindable item. A subclass supplies the
 * resolved views through the constructor and implements setItem. getItem returns the last item
 * stored, or null before any is set.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.mine.ItemContributionBean;
import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.LevelTextView;

public abstract class MineItemContributionBinding extends ViewDataBinding {
    /**
     * A layout guideline, exposed here like the row's other views.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivBadge;
    /**
     * A custom avatar widget, typed as AvatarView rather than ImageView.
     */
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView ivNobleLable;
    @NonNull
    public final ImageView ivCrown;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final LevelTextView tvLevel;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvRankNumber;
    /**
     * Protected so the implementing subclass can assign it in setItem; here only getItem reads it.
     */
    @Bindable
    protected ItemContributionBean mItem;

    /**
     * Stores each resolved view as given; the local field count is passed to ViewDataBinding,
     * which sizes its observer registrations from it.
     */
    protected MineItemContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, ImageView ivBadge, AvatarView avatarView, ImageView ivNobleLable,
        ImageView ivCrown, TextView tvName, LevelTextView tvLevel, TextView tvScore,
        TextView tvRankNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivBadge = ivBadge;
        this.avatarView = avatarView;
        this.ivNobleLable = ivNobleLable;
        this.ivCrown = ivCrown;
        this.tvName = tvName;
        this.tvLevel = tvLevel;
        this.tvScore = tvScore;
        this.tvRankNumber = tvRankNumber;
    }

    public abstract void setItem(@Nullable ItemContributionBean item);

    @Nullable
    public ItemContributionBean getItem() {
        return mItem;
    }
}
