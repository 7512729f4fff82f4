/*
 * Base binding for the edit-profile page. It exposes non-null handles for the included header, the
 * avatar image, the photo list, the relative layouts and the two linear layouts the subclass
 * toggles by voice signature, plus two bindable variables. viewModel and titleBar change only
 * through abstract setters, which the subclass uses to dirty the binding and request a rebind; the
 * getters return stored values and change nothing. The constructor just stores the eleven views
 * its subclass has already cast from the binding array.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the edit-profile page; titleBar fills the included header.
 */
public abstract class MineActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader;
    @NonNull
    public final android.widget.ImageView ivAvatar1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoList;
    @NonNull
    public final android.widget.RelativeLayout rlNickname;
    @NonNull
    public final android.widget.RelativeLayout rlSex;
    @NonNull
    public final android.widget.RelativeLayout rlBirthday;
    @NonNull
    public final android.widget.RelativeLayout rlSign;
    /**
     * The subclass shows this only while there is no voice signature and shows llPlayVoice in the
     * opposite case, so exactly one of the two is visible after each pass that runs the user-info
     * block.
     */
    @NonNull
    public final android.widget.LinearLayout llSignContent;
    @NonNull
    public final android.widget.LinearLayout llPlayVoice;
    @NonNull
    public final android.widget.TextView tvResetVoice;
    @NonNull
    public final android.widget.RelativeLayout rlPhoneBind;
    /**
     * May be null; the subclass then binds null texts and shows llSignContent.
     */
    @Bindable
    protected com.pribevo.mine.ui.vm.EditProfileViewModel viewModel;
    /**
     * Passed to the included header on rebind; null is passed through as is.
     */
    @Bindable
    protected com.pribevo.common.vm.viewmodel.PartialHeaderViewModel titleBar;

    protected MineActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader, android.widget.ImageView ivAvatar1, androidx.recyclerview.widget.RecyclerView photoList, android.widget.RelativeLayout rlNickname, android.widget.RelativeLayout rlSex, android.widget.RelativeLayout rlBirthday, android.widget.RelativeLayout rlSign, android.widget.LinearLayout llSignContent, android.widget.LinearLayout llPlayVoice, android.widget.TextView tvResetVoice, android.widget.RelativeLayout rlPhoneBind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.ivAvatar1 = ivAvatar1;
        this.photoList = photoList;
        this.rlNickname = rlNickname;
        this.rlSex = rlSex;
        this.rlBirthday = rlBirthday;
        this.rlSign = rlSign;
        this.llSignContent = llSignContent;
        this.llPlayVoice = llPlayVoice;
        this.tvResetVoice = tvResetVoice;
        this.rlPhoneBind = rlPhoneBind;
    }

    public abstract void setViewModel(@Nullable com.pribevo.mine.ui.vm.EditProfileViewModel viewModel);

    @Nullable
    public com.pribevo.mine.ui.vm.EditProfileViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setTitleBar(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel titleBar);

    @Nullable
    public com.pribevo.common.vm.viewmodel.PartialHeaderViewModel getTitleBar() {
        return titleBar;
    }
}
