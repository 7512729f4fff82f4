/*
 * Shows the current user's avatar on the sound-record success layout. invalidateAll sets bit 0x2
 * and requests a rebind. executeBindings then reads the stored user's base info, resolves its icon
 * to an image URL and draws it as a round image into ivAvatar, passing
 * DisplayUtils.getDefaultAvatar() as well. No setter marks anything dirty, so the avatar is
 * refreshed only when invalidateAll runs, including the call from the constructor.
 */
package com.pribevo.mine.databinding;

import adapters.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.user.UserBaseInfo;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.UserPrefs;
import com.pribevo.mine.R;

import app.binding.keys.BR;

/**
 * Only ivAvatar depends on data, and it reads the stored user info, not the view model.
 */
public class MineFragmentSoundRecordSuccessBindingImpl extends MineFragmentSoundRecordSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 2 to 4, while slot 0 is the root and slot 1 is ivAvatar,
        // both found by binding tag.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.tv_success_tip, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineFragmentSoundRecordSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineFragmentSoundRecordSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mind the slot order: ivBackground comes from slot 3 (iv_bg) and ivClose from slot 2
        // (iv_close), matching the id table above rather than the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit this binding uses, and executeBindings does nothing unless
                // it is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.SoundRecordSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The view model is not used by any binding expression, so no rebind is requested.
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.SoundRecordSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoIconUrl = null;
        UserBaseInfo userInfoUserBaseInfo = null;
        java.lang.String userInfoUserBaseInfoIconJavaLangString0 = null;

        // When there is no base info, the icon stays null and resolveImageUrl is still called with
        // null.
        if ((dirtyFlags & 0x2L) != 0) {



                // read UserPrefs.getUserInfo().getUserBaseInfo()
                userInfoUserBaseInfo = UserPrefs.getUserInfo().getUserBaseInfo();


                if (userInfoUserBaseInfo != null) {
                    // read UserPrefs.getUserInfo().getUserBaseInfo().getIcon()
                    userInfoUserBaseInfoIconJavaLangString0 = userInfoUserBaseInfo.getIcon();
                }


                // read DisplayUtils.resolveImageUrl(UserPrefs.getUserInfo().getUserBaseInfo().getIcon())
                userInfoIconUrl = DisplayUtils.resolveImageUrl(userInfoUserBaseInfoIconJavaLangString0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The last two arguments are fixed values, and the view model plays no part in this
            // call.
            ViewBindingAdapters.bindRoundImage(this.ivAvatar, userInfoIconUrl, DisplayUtils.getDefaultAvatar(), true, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
