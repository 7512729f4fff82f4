/*
 * Abstract binding for the phone login screen. It holds final references to fourteen views of the
 * layout and one bindable LoginPhoneViewModel, and leaves setViewModel to a subclass that decides
 * how the model feeds the views. The constructor receives views already found in the inflated
 * layout, so the view fields never change after construction.
 */
package com.pribevo.module_account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.account.ui.vm.LoginPhoneViewModel;

public abstract class AccountActivityLoginPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSms;
    @NonNull
    public final Button headerButtonLeft;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tvErrorHint;
    @NonNull
    public final TextView tvTitleHint;
    /**
     * Written by the subclass's setViewModel. getViewModel returns it unchanged and gives null
     * before any model has been set.
     */
    @Bindable
    protected LoginPhoneViewModel viewModel;
    @NonNull
    public final LinearLayout llCountryRow;
    @NonNull
    public final RelativeLayout rlIconContainer;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvAreaCode;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView tvGetSms;
    @NonNull
    public final TextView tvSmsTip;
    @NonNull
    public final TextView tvPasswordTip;

    /**
     * _localFieldCount is how many observable slots the subclass will register;
     * AccountActivityLoginPhoneBindingImpl passes 8, one per LiveData it watches. The views are
     * assigned straight from the arguments with no null checks.
     */
    protected AccountActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhone, EditText etSms, Button headerButtonLeft, ImageView imageView, TextView tvErrorHint, TextView tvTitleHint, LinearLayout llCountryRow, RelativeLayout rlIconContainer, TextView tvNotice, TextView tvAreaCode, Button btnSubmit, TextView tvGetSms, TextView tvSmsTip, TextView tvPasswordTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etSms = etSms;
        this.headerButtonLeft = headerButtonLeft;
        this.imageView = imageView;
        this.tvErrorHint = tvErrorHint;
        this.tvTitleHint = tvTitleHint;
        this.llCountryRow = llCountryRow;
        this.rlIconContainer = rlIconContainer;
        this.tvNotice = tvNotice;
        this.tvAreaCode = tvAreaCode;
        this.btnSubmit = btnSubmit;
        this.tvGetSms = tvGetSms;
        this.tvSmsTip = tvSmsTip;
        this.tvPasswordTip = tvPasswordTip;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind, so the views update on
     * the next binding pass rather than inside this call.
     */
    public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

    @Nullable
    public LoginPhoneViewModel getViewModel() {
        return viewModel;
    }

}
