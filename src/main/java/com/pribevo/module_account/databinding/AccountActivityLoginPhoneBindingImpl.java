/*
 * Connects a LoginPhoneViewModel's LiveData values to the views of the phone login screen. The
 * setter and the LiveData change callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings takes and clears that bitmask under the lock, reads only the LiveData whose bits
 * are set, re-registers each in its fixed slot 0 to 7, and then writes only the views those bits
 * affect. The page state drives several visibilities, a margin and the submit label, while phone
 * validity and the countdown together decide the text, alpha and clickability of tvGetSms.
 */
package com.pribevo.module_account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.account.ui.vm.LoginPhoneViewModel;
import com.pribevo.common.service.model.account.CountryCodeBean;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.module_account.R;

import app.view.ViewExtensionsKt;

import app.binding.keys.BR;

public class AccountActivityLoginPhoneBindingImpl extends AccountActivityLoginPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions; the values are their indices in the
        // array that mapBindings fills, 12 to 15 here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_button_left, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.tv_sms, 14);
        sViewsWithIds.put(R.id.et_sms, 15);
    }

    @NonNull
    private final ConstraintLayout clLayoutRoot;
    @NonNull
    private final TextView tvLimitHint;
    /**
     * Starts with every bit set. The constructor's invalidateAll immediately replaces it with only
     * bit 9 (512), which every mask in executeBindings includes, so the first pass binds all
     * views.
     */
    private long dirtyFlags = -1L;

    public AccountActivityLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 16 slots: bound views at 0 to 11 and the
        // id-only views at 12 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AccountActivityLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the layout's numbering, for example slot 13 becomes etPhone and
        // slot 7 btnSubmit. The 8 is the number of LiveData slots, numbered 0 to 7 as in
        // executeBindings.
        super(bindingComponent, root, 8, (EditText) bindings[13], (EditText) bindings[15], (Button) bindings[12], (ImageView) bindings[5], (TextView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[9], (RelativeLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (Button) bindings[7], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[2]);
        // Each bound view's lookup tag from the layout is cleared once the view has been found.
        this.imageView.setTag((Object) null);
        this.clLayoutRoot = (ConstraintLayout) bindings[0];
        this.clLayoutRoot.setTag((Object) null);
        this.tvLimitHint = (TextView) bindings[8];
        this.tvLimitHint.setTag((Object) null);
        this.tvErrorHint.setTag((Object) null);
        this.tvTitleHint.setTag((Object) null);
        this.llCountryRow.setTag((Object) null);
        this.rlIconContainer.setTag((Object) null);
        this.tvNotice.setTag((Object) null);
        this.tvAreaCode.setTag((Object) null);
        this.btnSubmit.setTag((Object) null);
        this.tvGetSms.setTag((Object) null);
        this.tvPasswordTip.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first full binding pass.
        this.invalidateAll();
    }

    /**
     * Any nonzero bit means a binding pass is still owed. The read is locked because the setter
     * and the change callbacks update the same field under the same lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 9 alone stands for rebinding everything, since each
            // mask checked in executeBindings contains 512.
            this.dirtyFlags = 512L;
        }

        this.requestRebind();
    }

    public void setViewModel(@Nullable LoginPhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 (256) is part of every mask in executeBindings, so a new model makes the next
            // pass re-read all eight LiveData and move each registration to the new model's
            // objects.
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCountryCode((ObservableItemField<CountryCodeBean>) object, fieldId);
            }
            case 1: {
                return onChangeSmsCode((ObservableItemField<CharSequence>) object, fieldId);
            }
            case 2: {
                return onChangeSmsEnabled((ObservableItemField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeCountdown((ObservableItemField<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeRetryCount((ObservableItemField<Integer>) object, fieldId);
            }
            case 5: {
                return onChangeLoginEnabled((ObservableItemField<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangePhoneText((ObservableItemField<CharSequence>) object, fieldId);
            }
            case 7: {
                return onChangeAgreeChecked((ObservableItemField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each handler reacts only to BR._all, the id used when the whole observed value changes, and
     * sets the single bit for its slot, here bit 0 (1). Any other field id is ignored and returns
     * false.
     */
    private boolean onChangeCountryCode(ObservableItemField<CountryCodeBean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSmsCode(ObservableItemField<CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSmsEnabled(ObservableItemField<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountdown(ObservableItemField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 4 (16), which both the 784 and the 816 masks include.
     */
    private boolean onChangeRetryCount(ObservableItemField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 5 (32), which only the 816 mask includes, so a phone-validity change reruns
     * the SMS button's alpha and clickability but not its text.
     */
    private boolean onChangeLoginEnabled(ObservableItemField<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneText(ObservableItemField<CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgreeChecked(ObservableItemField<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bits 0-7 track the observed fields, bit 8 the view model, bit 9 a full rebind.
        LoginPhoneViewModel viewModel = this.viewModel;
        String countryCodeText;
        CharSequence hint;
        float alpha;
        String buttonText;
        int hintVisibility;
        float iconMarginTop;
        int countryRowVisibility;
        boolean hasCountdown;
        boolean phoneValid;
        CharSequence title;
        int imageVisibility;
        int noticeVisibility;
        LiveData countdownData;
        Integer leftCount;

        // If none of bits 0 to 9 is set nothing changed, every value keeps a default, and no view
        // write below runs.
        if ((dirtyFlags & 1023L) != 0L) {

            // 769 is 512 | 256 | 1: full rebind, new model, or slot 0 changed. Each later group
            // follows the same pattern with its own slot bit.
            if ((dirtyFlags & 769L) != 0L) {
                LiveData selectedCountry = viewModel != null ? viewModel.getSelectedCountry() : null;
                // Moves slot 0's observer to this LiveData, or drops it when null, so later value
                // changes come back through onFieldChange.
                updateLiveDataRegistration(0, selectedCountry);
                CountryCodeBean country = selectedCountry != null ? (CountryCodeBean) selectedCountry.getValue() : null;
                // For an area code of 86 this yields "+86".
                countryCodeText = "+" + (country != null ? country.getAreaCode() : null);
            } else {
                countryCodeText = null;
            }

            if ((dirtyFlags & 770L) != 0L) {
                LiveData hintData = viewModel != null ? viewModel.getHintText() : null;
                updateLiveDataRegistration(1, hintData);
                hint = hintData != null ? (CharSequence) hintData.getValue() : null;
            } else {
                hint = null;
            }

            // 772 adds slot 2 (4), the login-enabled LiveData.
            long loginEnabledDirty = dirtyFlags & 772L;
            if (loginEnabledDirty != 0L) {
                LiveData loginEnabledData = viewModel != null ? viewModel.getLoginEnabled() : null;
                updateLiveDataRegistration(2, loginEnabledData);
                // safeUnbox turns a null value into false, so a missing or unset value is treated
                // as disabled.
                boolean enabled = ViewDataBinding.safeUnbox(loginEnabledData != null ? (Boolean) loginEnabledData.getValue() : null);
                if (loginEnabledDirty != 0L) {
                    dirtyFlags |= enabled ? 8192L : 4096L;
                }
                // Enabled shows btnSubmit at full opacity, otherwise at 0.4.
                alpha = enabled ? 1.0F : 0.4F;
            } else {
                // The 0.0 default is never applied, since btnSubmit's alpha is only set under the
                // same 772 mask.
                alpha = 0.0F;
            }

            long pageStateDirty = dirtyFlags & 776L;
            if (pageStateDirty != 0L) {
                LiveData pageStateData = viewModel != null ? viewModel.getPageState() : null;
                updateLiveDataRegistration(3, pageStateData);
                // A null page state unboxes to 0, the same as the first step.
                int pageState = ViewDataBinding.safeUnbox(pageStateData != null ? (Integer) pageStateData.getValue() : null);
                boolean stepIsThree = pageState == 3;
                boolean stepIsNotZero = pageState != 0;
                boolean stepIsZero = pageState == 0;

                if (pageStateDirty != 0L) {
                    dirtyFlags |= stepIsThree ? 524288L : 262144L;
                }
                if ((dirtyFlags & 776L) != 0L) {
                    dirtyFlags |= stepIsNotZero ? 32768L : 16384L;
                }
                if ((dirtyFlags & 776L) != 0L) {
                    if (stepIsZero) {
                        dirtyFlags |= 131072L;
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 65536L;
                        dirtyFlags |= 4194304L;
                    }
                }

                // Worked values: pageState 0 shows the country row and password tip, hides the
                // notice and limit hint, and uses the 32 dp top margin. pageState 3 hides the
                // country row and password tip, shows the notice and limit hint, and uses 50 dp.
                // Visibility 0 is View.VISIBLE and 8 is View.GONE.
                buttonText = viewModel != null ? viewModel.buttonTextForStep(pageState) : null;
                hintVisibility = stepIsThree ? 0 : 8;
                // getDimension resolves the dimension to pixels through the container's resources
                // before it is handed to setLayoutMarginTop below.
                iconMarginTop = rlIconContainer.getResources().getDimension(stepIsNotZero ? R.dimen.account_50_dp : R.dimen.account_32_dp);
                countryRowVisibility = stepIsZero ? 0 : 8;
                noticeVisibility = stepIsZero ? 8 : 0;
            } else {
                buttonText = null;
                iconMarginTop = 0.0F;
                hintVisibility = 0;
                countryRowVisibility = 0;
                noticeVisibility = 0;
            }

            // 784 adds slot 4 (16), the countdown LiveData.
            long countdownDirty = dirtyFlags & 784L;
            if (countdownDirty != 0L) {
                countdownData = viewModel != null ? viewModel.getCountdown() : null;
                updateLiveDataRegistration(4, countdownData);
                leftCount = countdownData != null ? (Integer) countdownData.getValue() : null;
                // A null count unboxes to 0, so hasCountdown is false and the SMS button keeps its
                // default label.
                hasCountdown = ViewDataBinding.safeUnbox(leftCount) > 0;
                if (countdownDirty != 0L) {
                    // Bit 21 (2097152) records a running countdown for the second stage, where it
                    // selects the numeric label.
                    dirtyFlags |= hasCountdown ? 2097152L : 1048576L;
                }
            } else {
                countdownData = null;
                leftCount = null;
                hasCountdown = false;
            }

            // 816 includes both slot 4 and slot 5, so phone validity is re-read whenever the
            // countdown changes too; both feed tvGetSms's clickability.
            long phoneValidDirty = dirtyFlags & 816L;
            if (phoneValidDirty != 0L) {
                LiveData phoneValidData = viewModel != null ? viewModel.getPhoneValid() : null;
                updateLiveDataRegistration(5, phoneValidData);
                phoneValid = ViewDataBinding.safeUnbox(phoneValidData != null ? (Boolean) phoneValidData.getValue() : null);
                if (phoneValidDirty != 0L) {
                    // Bit 25 (33554432) records a valid phone number. Together with bit 21 it
                    // forms the 35651584 mask used below.
                    dirtyFlags |= phoneValid ? 33554432L : 16777216L;
                }
            } else {
                phoneValid = false;
            }

            if ((dirtyFlags & 832L) != 0L) {
                // Slot 6 feeds tvTitleHint, not btnSubmit, whose label comes from
                // buttonTextForStep.
                LiveData titleData = viewModel != null ? viewModel.getButtonText() : null;
                updateLiveDataRegistration(6, titleData);
                title = titleData != null ? (CharSequence) titleData.getValue() : null;
            } else {
                title = null;
            }

            long agreementDirty = dirtyFlags & 896L;
            if (agreementDirty != 0L) {
                LiveData agreementData = viewModel != null ? viewModel.getAgreementChecked() : null;
                updateLiveDataRegistration(7, agreementData);
                boolean checked = ViewDataBinding.safeUnbox(agreementData != null ? (Boolean) agreementData.getValue() : null);
                if (agreementDirty != 0L) {
                    dirtyFlags |= checked ? 134217728L : 67108864L;
                }
                // A checked agreement hides imageView (GONE); unchecked or null shows it.
                imageVisibility = checked ? 8 : 0;
            } else {
                imageVisibility = 0;
            }
        } else {
            leftCount = null;
            countryCodeText = null;
            title = null;
            hint = null;
            buttonText = null;
            countdownData = null;
            alpha = 0.0F;
            iconMarginTop = 0.0F;
            noticeVisibility = 0;
            phoneValid = false;
            imageVisibility = 0;
            hintVisibility = 0;
            countryRowVisibility = 0;
            hasCountdown = false;
        }

        String countdownStr;
        boolean smsClickable;
        // Runs when the phone is valid or a countdown is running. The countdown LiveData is
        // fetched again because the first stage skips it when only slot 5 changed, which leaves
        // countdownData and leftCount null.
        if ((dirtyFlags & 35651584L) != 0L) {
            if (viewModel != null) {
                countdownData = viewModel.getCountdown();
            }
            updateLiveDataRegistration(4, countdownData);
            if (countdownData != null) {
                leftCount = (Integer) countdownData.getValue();
            }
            // The SMS button is clickable only with a valid number and no count left: valid with
            // count 0 gives true, valid with count 5 gives false.
            smsClickable = (dirtyFlags & 33554432L) != 0L && ViewDataBinding.safeUnbox(leftCount) <= 0;
            // With a count of 42 the label is "42"; concatenating with an empty string turns the
            // Integer into text.
            countdownStr = (dirtyFlags & 2097152L) != 0L ? "" + leftCount : null;
        } else {
            countdownStr = null;
            smsClickable = false;
        }

        // Applied when slot 4 or the model changed: the get-SMS string resource when no countdown
        // runs, otherwise the number from above.
        String smsText = (dirtyFlags & 784L) != 0L
                ? !hasCountdown ? tvGetSms.getResources().getString(R.string.account_phone_get_sms) : countdownStr
                : null;

        long smsButtonDirty = dirtyFlags & 816L;
        float alpha2;
        if (smsButtonDirty != 0L) {
            if (!phoneValid) {
                smsClickable = false;
            }
            if (smsButtonDirty != 0L) {
                dirtyFlags |= smsClickable ? 2048L : 1024L;
            }
            // The clickable state uses full opacity and the unclickable one 0.4, matching how
            // btnSubmit shows its enabled state.
            alpha2 = smsClickable ? 1.0F : 0.4F;
        } else {
            alpha2 = 0.0F;
            smsClickable = false;
        }

        if ((dirtyFlags & 896L) != 0L) {
            this.imageView.setVisibility(imageVisibility);
        }

        if ((dirtyFlags & 776L) != 0L) {
            this.tvLimitHint.setVisibility(hintVisibility);
            this.llCountryRow.setVisibility(countryRowVisibility);
            ViewExtensionsKt.setLayoutMarginTop(rlIconContainer, iconMarginTop);
            this.tvNotice.setVisibility(noticeVisibility);
            TextViewBindingAdapter.setText(this.btnSubmit, buttonText);
            // tvPasswordTip shares the country row's visibility, so both appear only on page state
            // 0.
            this.tvPasswordTip.setVisibility(countryRowVisibility);
        }
        if ((dirtyFlags & 770L) != 0L) {
            TextViewBindingAdapter.setText(this.tvErrorHint, hint);
        }

        if ((dirtyFlags & 832L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitleHint, title);
        }

        if ((dirtyFlags & 769L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAreaCode, countryCodeText);
        }

        // The SDK check guards setAlpha, which View gained in API 11.
        if ((dirtyFlags & 772L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.btnSubmit.setAlpha(alpha);
        }

        if ((dirtyFlags & 816L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.tvGetSms.setAlpha(alpha2);
            }
            // Clickability is set on every 816 pass, so a change in number validity or the end of
            // a countdown takes effect together with the alpha.
            this.tvGetSms.setClickable(smsClickable);
        }

        if ((dirtyFlags & 784L) != 0L) {
            TextViewBindingAdapter.setText(this.tvGetSms, smsText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((LoginPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
