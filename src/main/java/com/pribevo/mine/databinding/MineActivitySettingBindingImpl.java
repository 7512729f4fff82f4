/*
 * Binds the settings screen layout to a SettingViewModel: four LiveData values from the view model
 * feed the included header, the mobile text, the subtitle text and the value text. Each source
 * owns one bit in mDirtyFlags. Setters and change callbacks set bits under a lock and ask for a
 * rebind. executeBindings later reads and clears the bits and touches only the views whose bits
 * are set. Local field ids 0 to 4 name the observed sources, and onFieldChange turns an id back
 * into its bit. The included header binding shares this binding's lifecycle owner, invalidation
 * and pending state.
 */
package com.pribevo.mine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.common.service.model.user.UserInfo;
import com.pribevo.mine.R;

import app.binding.keys.BR;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding {

    /**
     * Places the one included header layout inside tagged view 1, the container, and gives its
     * binding slot 5 of the 17-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of the id-only views to slots 6 to 16 of the bindings array; the
     * constructor then hands those slots to the superclass in its own parameter order, not in slot
     * order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"mine_partial_header"},
            new int[] {5},
            new int[] {R.layout.mine_partial_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_account_cancellation, 6);
        sViewsWithIds.put(R.id.rl_teenager, 7);
        sViewsWithIds.put(R.id.rl_privacy, 8);
        sViewsWithIds.put(R.id.rlPermission, 9);
        sViewsWithIds.put(R.id.rl_clear_cache, 10);
        sViewsWithIds.put(R.id.rl_problems, 11);
        sViewsWithIds.put(R.id.rl_contact, 12);
        sViewsWithIds.put(R.id.rl_log, 13);
        sViewsWithIds.put(R.id.rl_about, 14);
        sViewsWithIds.put(R.id.rl_change_channel, 15);
        sViewsWithIds.put(R.id.tv_logout, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * These views carry binding tags rather than ids, so they are held here: slot 2 shows the
     * mobile number, slot 3 the cache size and slot 4 the version text.
     */
    @NonNull
    private final android.widget.TextView mobileText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView valueText;

    /**
     * Keeps the listener in settingInfo only; it sets no dirty bit, requests no rebind, and
     * executeBindings never reads it.
     */
    public void setEventListener(@Nullable com.pribevo.common.utils.UserPrefs EventListener) {
        this.settingInfo = EventListener;
    }

    /**
     * mapBindings walks the inflated root and fills 17 slots: tagged views in 0 to 4, the header
     * binding in 5 and the id views in 6 to 16.
     */
    public MineActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the count of local observable fields, ids 0 to 4, which onFieldChange and the
        // LiveData registrations use.
        super(bindingComponent, root, 5
            , (com.pribevo.mine.databinding.MinePartialHeaderBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Makes the header a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.partialHeader);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once each view is held as a field.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.mobileText = (android.widget.TextView) bindings[2];
        this.mobileText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[4];
        this.valueText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any bits with 0x80 alone. Every mask in executeBindings includes 0x80, so the
        // next pass reads all four LiveData sources.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The header is invalidated as well, since none of this binding's own masks cover its
        // views.
        partialHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when all of this binding's own
        // bits are clear.
        if (partialHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel and eventListener belong to this layout; any other id returns false so
        // the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.SettingViewModel) variable);
        }
        else if (BR.eventListener == variableId) {
            setEventListener((com.pribevo.common.utils.UserPrefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.SettingViewModel ViewModel) {
        this.settingViewModel = ViewModel;
        // Bit 0x40 is in every mask of executeBindings, so a new view model makes all four
        // LiveData sources get re-read and re-registered.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its LiveData follow this screen's lifecycle.
        this.partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit: 0 header to 0x1, 1 title to 0x2, 2 user info
        // to 0x4, 3 version text to 0x8 and 4 cache size to 0x10. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePartialHeader((com.pribevo.mine.databinding.MinePartialHeaderBinding) object, fieldId);
            case 1 :
                return onChangeItemField((com.pribevo.commonsdk.base.bean.ObservableItemField<PartialHeaderViewModel>) object, fieldId);
            case 2 :
                return onChangeUserField((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.user.UserInfo>) object, fieldId);
            case 3 :
                return onChangeTextField((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubtitleField((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartialHeader(com.pribevo.mine.databinding.MinePartialHeaderBinding PartialHeader, int fieldId) {
        // Only a whole-object change (BR._all) counts, and returning true lets the base class
        // schedule a rebind. Bit 0x1 is in none of the masks in executeBindings; the header is
        // brought up to date by the executeBindingsOn call at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemField(com.pribevo.commonsdk.base.bean.ObservableItemField<PartialHeaderViewModel> ItemField, int fieldId) {
        // Each LiveData follows the same pattern: a change to its value arrives as BR._all and
        // marks only its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserField(com.pribevo.commonsdk.base.bean.ObservableItemField<UserInfo> UserField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> TextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String oSettingViewModelUserInfoFieldUserBaseInfoMobile = null;
        // data variables
        java.lang.String settingViewModelVersionTextGetValue = null;
        PartialHeaderViewModel settingViewModelTitleFieldGetValue = null;
        com.pribevo.mine.ui.vm.SettingViewModel settingViewModel = this.settingViewModel;
        java.lang.String settingViewModelCacheSizeFieldGetValue = null;
        com.pribevo.common.service.model.user.UserBaseInfo oSettingViewModelUserInfoFieldGetValueUserBaseInfo = null;
        com.pribevo.common.service.model.user.UserInfo oSettingViewModelUserInfoFieldGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> settingViewModelCacheSizeField = null;
        androidx.lifecycle.LiveData<PartialHeaderViewModel> settingViewModelTitleField = null;
        androidx.lifecycle.LiveData<com.pribevo.common.service.model.user.UserInfo> settingViewModelUserInfoField = null;
        androidx.lifecycle.LiveData<java.lang.String> settingViewModelVersionText = null;


        // 0xde is every bit except the header's 0x1. For example, if only the version text
        // changed, the flags are 0x8, so only the 0xc8 block runs and only valueText is set.
        if ((dirtyFlags & 0xdeL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                // With no view model, each source stays null, and the null values are still bound
                // to the header and the texts.
                if (settingViewModel != null) {
                    // read ViewModel.titleField
                    settingViewModelTitleField = settingViewModel.getTitleField();
                }
                // Moves the observer to the current LiveData, or drops the old one when it is
                // null, under local field id 1, so later changes come back as bit 0x2.
                updateLiveDataRegistration(1, settingViewModelTitleField);

                if (settingViewModelTitleField != null) {
                    // read ViewModel.titleField.getValue()
                    settingViewModelTitleFieldGetValue = settingViewModelTitleField.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (settingViewModel != null) {
                    // read ViewModel.userInfoField
                    settingViewModelUserInfoField = settingViewModel.getUserInfoField();
                }
                updateLiveDataRegistration(2, settingViewModelUserInfoField);

                if (settingViewModelUserInfoField != null) {
                    // read ViewModel.userInfoField.getValue()
                    oSettingViewModelUserInfoFieldGetValue = settingViewModelUserInfoField.getValue();
                }

                // Each link of the user info chain is checked for null; a null at any link leaves
                // the mobile value null, and null is what mobileText receives.
                if (oSettingViewModelUserInfoFieldGetValue != null) {
                    // read ViewModel.userInfoField.getValue().getUserBaseInfo()
                    oSettingViewModelUserInfoFieldGetValueUserBaseInfo = oSettingViewModelUserInfoFieldGetValue.getUserBaseInfo();
                }

                if (oSettingViewModelUserInfoFieldGetValueUserBaseInfo != null) {
                    // read ViewModel.userInfoField.getValue().getUserBaseInfo().getMobile()
                    oSettingViewModelUserInfoFieldUserBaseInfoMobile = oSettingViewModelUserInfoFieldGetValueUserBaseInfo.getMobile();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (settingViewModel != null) {
                    // read ViewModel.versionText
                    settingViewModelVersionText = settingViewModel.getVersionText();
                }
                updateLiveDataRegistration(3, settingViewModelVersionText);

                if (settingViewModelVersionText != null) {
                    // read ViewModel.versionText.getValue()
                    settingViewModelVersionTextGetValue = settingViewModelVersionText.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (settingViewModel != null) {
                    // read ViewModel.cacheSizeField
                    settingViewModelCacheSizeField = settingViewModel.getCacheSizeField();
                }
                updateLiveDataRegistration(4, settingViewModelCacheSizeField);

                if (settingViewModelCacheSizeField != null) {
                    // read ViewModel.cacheSizeField.getValue()
                    settingViewModelCacheSizeFieldGetValue = settingViewModelCacheSizeField.getValue();
                }
            }
        }
        // The header receives its view model before executeBindingsOn below, so it renders the new
        // value in this same pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.partialHeader.setViewModel(settingViewModelTitleFieldGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, oSettingViewModelUserInfoFieldUserBaseInfoMobile);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, settingViewModelCacheSizeFieldGetValue);
        }
                if ((dirtyFlags & 0xc8L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, settingViewModelVersionTextGetValue);
                }
        // Runs the header's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partialHeader
        flag 1 (0x2L): settingViewModel.titleField
        flag 2 (0x4L): settingViewModel.userInfoField
        flag 3 (0x8L): settingViewModel.versionText
        flag 4 (0x10L): settingViewModel.cacheSizeField
        flag 6 (0x40L): settingViewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
