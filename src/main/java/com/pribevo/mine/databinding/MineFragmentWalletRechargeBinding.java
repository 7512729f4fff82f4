/*
 * Declares the typed view references and the two bindable variables for the wallet recharge
 * screen. The subclass locates the views in the inflated layout, passes them to the constructor,
 * and implements the two setters, which store a variable and schedule a rebind. The getters return
 * whatever the setters last stored, so they are null until a setter runs. The included header is
 * exposed as its own binding, so callers reach its views through partialHeader.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.ui.vm.WalletRechargeViewModel;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public abstract class MineFragmentWalletRechargeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRecharge;
    @NonNull
    public final EditText etCustomAmount;
    @NonNull
    public final MinePartialHeaderBinding partialHeader;
    @NonNull
    public final ImageView ivBalance;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlRechargeTip;
    @NonNull
    public final TextView tvMoneyHint;
    @NonNull
    public final TextView tvGoodsLabel;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvRechargeTip;
    @NonNull
    public final TextView tvStar;
    @NonNull
    public final View vCustomAmountStar;
    /**
     * Only setHeaderViewModel in the subclass writes this field; it is protected so that subclass
     * can assign it directly.
     */
    @Bindable
    protected PartialHeaderViewModel mHeaderViewModel;
    @Bindable
    protected WalletRechargeViewModel mViewModel;

    /**
     * Every view argument is stored as given and is annotated non-null, so the subclass must
     * locate each one before calling. The local field count sizes the observer registrations that
     * ViewDataBinding keeps.
     */
    protected MineFragmentWalletRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnRecharge, EditText etCustomAmount, MinePartialHeaderBinding partialHeader,
        ImageView ivBalance, ImageView ivClose, RecyclerView recyclerView,
        RelativeLayout rlRechargeTip, TextView tvMoneyHint, TextView tvGoodsLabel,
        TextView tvPolicy, TextView tvRechargeTip, TextView tvStar, View vCustomAmountStar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.etCustomAmount = etCustomAmount;
        this.partialHeader = partialHeader;
        this.ivBalance = ivBalance;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.rlRechargeTip = rlRechargeTip;
        this.tvMoneyHint = tvMoneyHint;
        this.tvGoodsLabel = tvGoodsLabel;
        this.tvPolicy = tvPolicy;
        this.tvRechargeTip = tvRechargeTip;
        this.tvStar = tvStar;
        this.vCustomAmountStar = vCustomAmountStar;
    }

    public abstract void setViewModel(@Nullable WalletRechargeViewModel viewModel);

    public abstract void setHeaderViewModel(@Nullable PartialHeaderViewModel headerViewModel);

    @Nullable
    public PartialHeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Nullable
    public WalletRechargeViewModel getViewModel() {
        return mViewModel;
    }
}
