/*
 * Binds the complete-profile screen's views to a CompleteProfileViewModel by recording pending
 * work as bits and applying it later in one pass. setViewModel, invalidateAll and the per-field
 * change handlers only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the same lock, reads the avatar, submit, sex and birth values, and
 * updates only the views whose masks match. Local field slots 0 to 4 map the observed values to
 * bits 0x1 (avatar drawable) through 0x10 (birth value); 0x20 marks a new view model and 0x40 a
 * full refresh.
 */
package com.pribevo.module_account.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.ViewBindingAdapters;

import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.module_account.R;

import app.binding.keys.BR;

public class AccountActivityCompleteProfileBindingImpl extends AccountActivityCompleteProfileBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.et_nickname, 9);
        sViewsWithIds.put(R.id.tv_birthday_title, 10);
        sViewsWithIds.put(R.id.tv_code_title, 11);
        sViewsWithIds.put(R.id.et_code, 12);
        sViewsWithIds.put(R.id.ll_sex, 13);
        sViewsWithIds.put(R.id.rl_boy, 14);
        sViewsWithIds.put(R.id.iv_boy, 15);
        sViewsWithIds.put(R.id.rl_girl, 16);
        sViewsWithIds.put(R.id.iv_girl, 17);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Taken from bindings slot 3, not from the id-mapped slot 15 given to the superclass.
     * executeBindings gives it the selected background only when the sex value equals 2.
     */
    @NonNull
    private final ImageView ivBoy;
    /**
     * Taken from bindings slot 4. It gets the selected background only when the sex value equals
     * 1.
     */
    @NonNull
    private final ImageView ivGirl;

    /**
     * The array size 18 covers slots 0 to 17, where 17 is the highest slot in sViewsWithIds.
     */
    public AccountActivityCompleteProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 5 matches slots 0 to 4, which updateLiveDataRegistration and
     * onFieldChange use.
     */
    private AccountActivityCompleteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on the views that take part in binding before the root tag is set. The
        // view setup must be finished before this point.
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBoy = (android.widget.ImageView) bindings[3];
        this.ivBoy.setTag(null);
        this.ivGirl = (android.widget.ImageView) bindings[4];
        this.ivGirl.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // This runs last because the rebind it schedules reads fields that are assigned above.
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x40, not ORed. Bit 0x40 falls inside every mask in
     * executeBindings (0x63, 0x64, 0x68, 0x70), so the next pass recomputes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending. This includes the all-ones starting value and the bits
     * that invalidateAll sets in the constructor.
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

    /**
     * Only BR.viewModel is accepted. A non-null object of another type fails the cast, and any
     * other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.account.ui.vm.CompleteProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is raised, so the rebind reads the new model. Bit 0x20
     * lies in all four masks, so slots 0 to 4 are re-registered on the new model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.pribevo.account.ui.vm.CompleteProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot number picks the handler, and an unknown slot returns false. A true result reports
     * that the binding is now dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarField((ObservableItemField<Drawable>) object, fieldId);
            case 1 :
                return onChangeAvatarUrlField((ObservableItemField<String>) object, fieldId);
            case 2 :
                return onChangeSubmitEnabledField((ObservableItemField<Boolean>) object, fieldId);
            case 3 :
                return onChangeSexField((ObservableItemField<Integer>) object, fieldId);
            case 4 :
                return onChangeBirthField((ObservableItemField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with fieldId equal to BR._all marks bit 0x8; other ids return false. Example:
     * 0x8 & 0x68 is nonzero, so ivBoy and ivGirl rebind; 0x8 & 0x63 is zero, so ivIcon is left
     * alone.
     */
    private boolean onChangeSexField(ObservableItemField<Integer> ViewModelSexField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x63, so only ivIcon is rebound.
     */
    private boolean onChangeAvatarUrlField(ObservableItemField<String> ViewModelAvatarUrlField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only mask 0x70, so only tvBirthday is rebound.
     */
    private boolean onChangeBirthField(ObservableItemField<String> ViewModelBirthField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 shares mask 0x63 with the url, so ivIcon is rebound.
     */
    private boolean onChangeAvatarField(ObservableItemField<Drawable> ViewModelAvatarField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x64, so only tvStart's background and text colour are rebound.
     */
    private boolean onChangeSubmitEnabledField(ObservableItemField<Boolean> ViewModelSubmitEnabledField, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSexFieldValue = 0;
        boolean viewModelSexFieldGetEqualsTwo = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.String viewModelAvatarUrlGet = null;
        boolean viewModelSubmitEnabledGet = false;
        android.graphics.drawable.Drawable viewModelAvatarDrawableGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelAvatarDrawable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelFormatAgeViewModelBirthFieldGet = null;
        android.graphics.drawable.Drawable viewModelSubmitEnabledGetHeightTextBackground = null;
        android.graphics.drawable.Drawable viewModelSexFieldGetEqualsOneIvGirlBackground = null;
        android.graphics.drawable.Drawable viewModelSexFieldGetEqualsTwoIvBoyBackground = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSexField = null;
        boolean viewModelSexFieldGetEqualsOne = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthField = null;
        java.lang.String viewModelBirthFieldGet = null;
        int viewModelSubmitEnabledGetHeightTextColor = 0;

        // 0x7f covers bits 0x1 to 0x40, so the computing phase is skipped when nothing relevant is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 is 0x40 | 0x20 | 0x2 | 0x1: a full refresh, a new model, or a change to either
            // avatar value.
            if ((dirtyFlags & 0x63L) != 0) {

                    // read viewModel != null ? viewModel.avatarDrawable : null
                    viewModelAvatarDrawable = (((viewModel) != null) ? (viewModel).getAvatarDrawable() : null);
                    // read viewModel != null ? viewModel.avatarUrl : null
                    viewModelAvatarUrl = (((viewModel) != null) ? (viewModel).getAvatarUrl() : null);
                // These calls point slots 0 and 1 at the LiveData objects just read. Later value
                // changes then arrive at onFieldChange under these slot ids.
                updateLiveDataRegistration(0, viewModelAvatarDrawable);
                updateLiveDataRegistration(1, viewModelAvatarUrl);


                if (viewModelAvatarDrawable != null) {
                    // read viewModel.avatarDrawable.get()
                    viewModelAvatarDrawableGet = viewModelAvatarDrawable.getValue();
                }
                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.getValue();
                }
            }
            // 0x64 is 0x40 | 0x20 | 0x4: a full refresh, a new model, or a submitEnabled change.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.submitEnabled : null
                    viewModelSubmitEnabled = (((viewModel) != null) ? (viewModel).getSubmitEnabled() : null);
                updateLiveDataRegistration(2, viewModelSubmitEnabled);


                // If submitEnabled or its value is null, safeUnbox gives false, so tvStart
                // shows the hint colour and the unselected background.
                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelSubmitEnabledGet = safeUnbox(viewModelSubmitEnabled.getValue());
                }

                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelSubmitEnabledGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.submitEnabled.get() ? @color/public_text : @color/public_hint_color
                    viewModelSubmitEnabledGetHeightTextColor = ((viewModelSubmitEnabledGet) ? (getColorFromResource(tvStart,R.color.public_text)) : (getColorFromResource(tvStart,R.color.public_hint_color)));


                    // read viewModel.submitEnabled.get() ? @drawable/public_selected_23dp_conner : @drawable/public_unselect_23dp_conner
                    viewModelSubmitEnabledGetHeightTextBackground = ((viewModelSubmitEnabledGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStart.getContext(), R.drawable.public_selected_23dp_conner)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStart.getContext(), R.drawable.public_unselect_23dp_conner)));
            }
            // 0x68 is 0x40 | 0x20 | 0x8. Both ivBoy and ivGirl are recomputed together, because
            // one value drives both.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.sexField : null
                    viewModelSexField = (((viewModel) != null) ? (viewModel).getGenderField() : null);
                updateLiveDataRegistration(3, viewModelSexField);


                // A null sex value unboxes to 0. Only 1 selects ivGirl and only 2 selects ivBoy,
                // so any other value leaves both unselected.
                if (viewModelSexField != null) {
                    // read viewModel.sexField.get()
                    viewModelSexFieldValue = safeUnbox(viewModelSexField.getValue());
                }


                    // read viewModel.sexField.get() == 1
                    viewModelSexFieldGetEqualsOne = (((viewModelSexFieldValue)) == (1));


                    // read viewModel.sexField.get() == 2
                    viewModelSexFieldGetEqualsTwo = (((viewModelSexFieldValue)) == (2));
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSexFieldGetEqualsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSexFieldGetEqualsTwo) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.sexField.get() == 1 ? @drawable/account_ic_gender_selected : @drawable/account_ic_gender_unselect
                    viewModelSexFieldGetEqualsOneIvGirlBackground = ((viewModelSexFieldGetEqualsOne) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGirl.getContext(), R.drawable.account_ic_gender_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGirl.getContext(), R.drawable.account_ic_gender_unselect)));


                    // read viewModel.sexField.get() == 2 ? @drawable/account_ic_gender_selected : @drawable/account_ic_gender_unselect
                    viewModelSexFieldGetEqualsTwoIvBoyBackground = ((viewModelSexFieldGetEqualsTwo) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBoy.getContext(), R.drawable.account_ic_gender_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBoy.getContext(), R.drawable.account_ic_gender_unselect)));
            }
            // formatAge still runs when birthField or its value is null, and it receives null.
            // Only a null view model skips it and leaves tvBirthday empty.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel != null ? viewModel.birthField : null
                    viewModelBirthField = (((viewModel) != null) ? (viewModel).getBirthField() : null);
                // Slot 4 is re-registered even when the view model is null, in which case null is
                // passed.
                updateLiveDataRegistration(4, viewModelBirthField);


                if (viewModelBirthField != null) {
                    // read viewModel.birthField.get()
                    viewModelBirthFieldGet = viewModelBirthField.getValue();
                }


                    // read viewModel.formatAge(viewModel.birthField.get())
                    viewModelFormatAgeViewModelBirthFieldGet = (viewModel!=null? (((viewModel).formatAge(viewModelBirthFieldGet))) : (null));
            }
        }
        // The url and the drawable are always passed together, so a change to either one rebinds
        // ivIcon with both current values.
        if ((dirtyFlags & 0x63L) != 0) {

            // The url and drawable are read together in the 0x63 branch, so the values passed here
            // are always current.
            ViewBindingAdapters.bindRoundImage(this.ivIcon, viewModelAvatarUrlGet, viewModelAvatarDrawableGet, true, 0);
        }
        // This is the apply phase. Each view is set only when its mask overlaps the snapshot,
        // using the values computed above for the same mask.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivBoy, viewModelSexFieldGetEqualsTwoIvBoyBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivGirl, viewModelSexFieldGetEqualsOneIvGirlBackground);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The text comes from formatAge, not from the raw birth value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelFormatAgeViewModelBirthFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The colour and the background are applied together, so tvStart never mixes an
            // enabled colour with a disabled background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStart, viewModelSubmitEnabledGetHeightTextBackground);
            this.tvStart.setTextColor(viewModelSubmitEnabledGetHeightTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
