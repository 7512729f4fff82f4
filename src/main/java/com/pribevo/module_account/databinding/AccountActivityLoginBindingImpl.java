/*
 * Binds the login screen's agreement icon, agreement text and ComposeView visibility to a
 * LoginViewModel. Setters and change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under a lock, reads the agreement text, agree
 * flag and loginEnabled flag, and updates only the matching views. Slots 0 to 2 map the observed
 * values to bits 0x1, 0x2 and 0x4; 0x8 marks a new view model and 0x10 a full refresh.
 */
package com.pribevo.module_account.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.module_account.R;

import app.binding.keys.BR;

public class AccountActivityLoginBindingImpl extends AccountActivityLoginBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 14. Slots 0 to 3 (the root, ivAgree, tvAgreement and
     * composeView) have no entry here but are read from the same array in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.llLanguage, 5);
        sViewsWithIds.put(R.id.tvLanguage, 6);
        sViewsWithIds.put(R.id.ivLanguageArrow, 7);
        sViewsWithIds.put(R.id.login_phone, 8);
        sViewsWithIds.put(R.id.login_google, 9);
        sViewsWithIds.put(R.id.promit_ll, 10);
        sViewsWithIds.put(R.id.pay_player, 11);
        sViewsWithIds.put(R.id.rlChooseLanguage, 12);
        sViewsWithIds.put(R.id.llChooseLanguage, 13);
        sViewsWithIds.put(R.id.rvLanguage, 14);
    }

    /**
     * The array size 15 covers slots 0 to 14, where 14 is the highest slot in sViewsWithIds.
     */
    public AccountActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 3 matches slots 0 to 2, which are used for the agreement text,
     * agree flag and loginEnabled flag.
     */
    private AccountActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the views touched by bindings, plus the root, have their tags cleared before the
        // root tag is set and the first full bind is scheduled.
        this.ivAgree.setTag(null);
        this.composeView.setTag(null);
        this.tvAgreement.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replacing the flags with 0x10 sets the one bit shared by masks 0x19, 0x1a and 0x1c, so all
     * three views are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the all-ones starting value.
     */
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
        // The model is accepted only under the viewModel variable id. Any other id returns
        // false so the caller can try elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.account.ui.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x8 is raised. 0x8 is in every mask, so the rebind
     * re-registers slots 0 to 2 on the new model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.pribevo.account.ui.vm.LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots 0 to 2 dispatch to their handlers. Any other slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgreementField((ObservableItemField<SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeAgreeField((ObservableItemField<Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginEnabledField((ObservableItemField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1. That bit matches mask 0x19 alone, so only tvAgreement
     * is rebound.
     */
    private boolean onChangeAgreementField(ObservableItemField<SpannableStringBuilder> ViewModelAgreementField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x1a, so only ivAgree's drawable is rebound.
     */
    private boolean onChangeAgreeField(ObservableItemField<Boolean> ViewModelAgreeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x1c, so only composeView's visibility is rebound.
     */
    private boolean onChangeLoginEnabledField(ObservableItemField<Boolean> ViewModelLoginEnabledField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and clear happen in one locked step. A change arriving mid-pass therefore sets
        // fresh bits and starts another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> viewModelAgreementText = null;
        android.text.SpannableStringBuilder viewModelAgreementTextGet = null;
        boolean viewModelLoginEnabledGet = false;
        boolean viewModelAgreeCheckedGet = false;
        android.graphics.drawable.Drawable viewModelAgreeCheckedGetIvAgreeDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAgreeChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginEnabled = null;
        int viewModelLoginEnabledGetViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0x1 to 0x10, so the computing phase runs only when some relevant bit is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full refresh, a new model, or an agreement-text change.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.agreementText : null
                    viewModelAgreementText = (((viewModel) != null) ? (viewModel).getAgreementText() : null);
                updateLiveDataRegistration(0, viewModelAgreementText);


                if (viewModelAgreementText != null) {
                    // read viewModel.agreementText.get()
                    viewModelAgreementTextGet = viewModelAgreementText.getValue();
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2. A null LiveData or null value unboxes to false, which
            // shows the disagree drawable.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.agreeChecked : null
                    viewModelAgreeChecked = (((viewModel) != null) ? (viewModel).getAgreeChecked() : null);
                updateLiveDataRegistration(1, viewModelAgreeChecked);


                if (viewModelAgreeChecked != null) {
                    // read viewModel.agreeChecked.get()
                    viewModelAgreeCheckedGet = safeUnbox(viewModelAgreeChecked.getValue());
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelAgreeCheckedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.agreeChecked.get() ? @drawable/common_ic_login_agree : @drawable/common_ic_login_disagree
                    viewModelAgreeCheckedGetIvAgreeDrawable = ((viewModelAgreeCheckedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAgree.getContext(), R.drawable.common_ic_login_agree)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAgree.getContext(), R.drawable.common_ic_login_disagree)));
            }
            // 0x1c is 0x10 | 0x8 | 0x4. A null model or null value leaves the flag false, so
            // composeView is hidden with GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.loginEnabled : null
                    viewModelLoginEnabled = (((viewModel) != null) ? (viewModel).getLoginEnabled() : null);
                updateLiveDataRegistration(2, viewModelLoginEnabled);


                if (viewModelLoginEnabled != null) {
                    // read viewModel.loginEnabled.get()
                    viewModelLoginEnabledGet = safeUnbox(viewModelLoginEnabled.getValue());
                }

                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLoginEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.loginEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelLoginEnabledGetViewVISIBLEViewGONE = ((viewModelLoginEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // This is the apply phase. Each view is set only when its mask overlaps the snapshot,
        // using the values computed above under the same mask.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAgree, viewModelAgreeCheckedGetIvAgreeDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.composeView.setVisibility(viewModelLoginEnabledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The SpannableStringBuilder is passed as a CharSequence, so any spans it carries
            // reach tvAgreement.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, viewModelAgreementTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
