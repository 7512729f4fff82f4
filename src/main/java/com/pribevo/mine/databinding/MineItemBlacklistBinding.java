/*
 * Holds the views of one blacklist row and its bindable item. The subclass locates the views and
 * implements setViewModel, and getViewModel returns the last item stored, which is null until one
 * is set. tvRemoveBlack is exposed to callers but is bound to no expression in the subclass.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.AgeTextView;
import com.pribevo.mine.ui.vm.BlackListItem;

public abstract class MineItemBlacklistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final AgeTextView tvAge;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvRemoveBlack;
    @NonNull
    public final TextView tvRemoveTime;
    /**
     * setViewModel in the subclass writes this field, and it is reached through the blacklistItem
     * binding variable.
     */
    @Bindable
    protected BlackListItem mViewModel;
    @Bindable
    protected Integer mGender;

    protected MineItemBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, AgeTextView tvAge, TextView tvNickname,
        TextView tvRemoveBlack, TextView tvRemoveTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvAge = tvAge;
        this.tvNickname = tvNickname;
        this.tvRemoveBlack = tvRemoveBlack;
        this.tvRemoveTime = tvRemoveTime;
    }

    public abstract void setViewModel(@Nullable BlackListItem viewModel);

    @Nullable
    public BlackListItem getViewModel() {
        return mViewModel;
    }
}
