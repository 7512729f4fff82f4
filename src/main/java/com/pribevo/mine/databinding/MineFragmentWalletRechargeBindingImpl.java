/*
 * Connects the wallet recharge layout to a recharge view model and a header view model. The
 * constructor locates every view once. Later changes set bits in one dirty-flag word, and
 * executeBindings reads and clears that word to decide which views to refresh. A bit is set, and a
 * rebind requested, when either view model is set, when one of three observed LiveData values
 * changes, or when invalidateAll runs. A rebind reads the realName flag, user info and policy
 * text, applies visibility and text, then passes the header view model to the included header
 * binding and runs that binding's own pass.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.keys.BR;

import com.pribevo.common.service.model.user.UserInfo;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.WalletRechargeViewModel;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public class MineFragmentWalletRechargeBindingImpl extends MineFragmentWalletRechargeBinding {

    /**
     * Describes the single include: slot 0, the root, contains the header layout, whose binding is
     * stored in slot 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 9 through 16 for views that have an ID but no expression. Slots 1 to
     * 7 are filled from the binding tags on expression views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * These layout views take bindings but are not exposed publicly; mboundView3, 5 and 6 get
     * their visibility from the realName flag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Bit word of pending changes: 0x1 header binding changed, 0x2 realName flag, 0x4 user info,
     * 0x8 policy text, 0x10 view model set, 0x20 header view model set, 0x40 refresh everything.
     * It starts as all ones, but the constructor's invalidateAll replaces that with 0x40 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seventeen slots cover the indices 0 through 16 used by the include and the ID map.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"mine_partial_header"}, new int[]{8}, new int[]{R.layout.mine_partial_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_recharge_tip, 9);
        sViewsWithIds.put(R.id.tv_recharge_tip, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.ivBalance, 12);
        sViewsWithIds.put(R.id.tvGoodsLabel, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.vCustomAmountStar, 15);
        sViewsWithIds.put(R.id.btn_recharge, 16);
    }

    public MineFragmentWalletRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-slot array. It finds views by
        // binding tag or by the IDs in sViewsWithIds, and also creates the included header
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MineFragmentWalletRechargeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The four local observable fields, IDs 0 to 3, match the cases in onFieldChange. Each
        // view comes from its slot; for example, btnRecharge comes from slot 16 through its ID and
        // tvStar from slot 1 through its tag.
        super(bindingComponent, root, 4,
            (TextView) bindings[16],
            (EditText) bindings[2],
            (MinePartialHeaderBinding) bindings[8],
            (ImageView) bindings[12],
            (ImageView) bindings[11],
            (RecyclerView) bindings[14],
            (RelativeLayout) bindings[9],
            (TextView) bindings[4],
            (TextView) bindings[13],
            (TextView) bindings[7],
            (TextView) bindings[10],
            (TextView) bindings[1],
            (View) bindings[15]);
        // Clears the tags that mapBindings used to find the expression views, now that each view
        // is resolved; views found only by ID are not touched.
        this.etCustomAmount.setTag(null);
        // Registers the header as a contained binding so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.partialHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMoneyHint.setTag(null);
        this.tvPolicy.setTag(null);
        this.tvStar.setTag(null);
        // Marks the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed, because 0x40 alone falls inside every
            // expression mask. The header is invalidated separately because it keeps its own
            // flags.
            mDirtyFlags = 0x40L;
        }
        partialHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the included header is enough for this to return
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partialHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any ID other than viewModel or headerViewModel, so a generic caller
        // can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WalletRechargeViewModel) variable);
        } else if (BR.headerViewModel == variableId) {
            setHeaderViewModel((PartialHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletRechargeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 lies in all three view-model masks, so a new view model recomputes
            // visibility, star text and policy text on the next pass, even when the same instance
            // is set again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property-change callbacks registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setHeaderViewModel(@Nullable PartialHeaderViewModel headerViewModel) {
        this.mHeaderViewModel = headerViewModel;
        synchronized(this) {
            // Bit 0x20 selects only the header hand-off in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes its own LiveData with the same owner; LiveData
        // sources are observed only while an owner is set.
        partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable reports a change, and the local field ID says which
        // source changed. Field 1 is the realName flag and field 3 is the policy text, even though
        // their handlers are named otherwise. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((MinePartialHeaderBinding) object, fieldId);
            case 1 :
                return onVipFlagChanged((ObservableItemField<Boolean>) object, fieldId);
            case 2 :
                return onUserInfoChanged((ObservableItemField<UserInfo>) object, fieldId);
            case 3 :
                return onButtonTextChanged((ObservableItemField<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(MinePartialHeaderBinding object, int fieldId) {
        // Only whole-object notifications are recorded; a change reported for a single property ID
        // returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVipFlagChanged(ObservableItemField<Boolean> vipFlag, int fieldId) {
        // Bit 0x2 is in mask 0x52, so the next pass re-evaluates the visibility of the five views
        // controlled by the realName flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserInfoChanged(ObservableItemField<UserInfo> userInfo, int fieldId) {
        // Bit 0x4 feeds mask 0x54, which recomputes the star text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onButtonTextChanged(ObservableItemField<CharSequence> buttonText, int fieldId) {
        // Bit 0x8 feeds mask 0x58, which recomputes the policy text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRealNameFlagViewVISIBLEViewGONE = 0;
        boolean viewModelRealNameFlagGetValue = false;
        java.lang.Boolean viewModelRealNameFlagValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRealNameFlag = null;
        String starValue = null;
        androidx.lifecycle.LiveData<com.pribevo.common.service.model.user.UserInfo> viewModelUserInfo = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelButtonText = null;
        com.pribevo.common.service.model.user.UserBaseInfo userBaseInfo = null;
        PartialHeaderViewModel headerViewModel = this.mHeaderViewModel;
        WalletRechargeViewModel viewModel = this.mViewModel;
        java.lang.CharSequence viewModelButtonTextGetValue = null;
        com.pribevo.common.service.model.user.UserInfo viewModelUserInfoGetValue = null;

        // 0x5e is the union of the three view-model masks; a pass triggered only by the header
        // skips every LiveData read.
        if ((dirtyFlags & 0x5eL) != 0) {


            // A null view model, null LiveData or null value unboxes to false. The flag is then
            // negated, so false gives GONE and only a true flag gives VISIBLE. For example, a flag
            // still holding null hides the custom-amount input and its four companion views.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realNameFlag
                        viewModelRealNameFlag = viewModel.getRealNameFlag();
                    }
                    // Points local field 1 at the current flag LiveData, or drops the observer
                    // when it is null, so later flag changes arrive through onFieldChange.
                    updateLiveDataRegistration(1, viewModelRealNameFlag);


                    if (viewModelRealNameFlag != null) {
                        // read viewModel.realNameFlag.getValue()
                        viewModelRealNameFlagValue = viewModelRealNameFlag.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.realNameFlag.getValue())
                    viewModelRealNameFlagGetValue = ViewDataBinding.safeUnbox(viewModelRealNameFlagValue);
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelRealNameFlagGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !ViewDataBinding.safeUnbox(viewModel.realNameFlag.getValue())
                    viewModelRealNameFlagGetValue = !viewModelRealNameFlagGetValue;


                    // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModel.realNameFlag.getValue()))
                    viewModelRealNameFlagGetValue = ViewDataBinding.safeUnbox(viewModelRealNameFlagGetValue);


                    // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModel.realNameFlag.getValue())) ? View.GONE : View.VISIBLE
                    viewModelRealNameFlagViewVISIBLEViewGONE = ((viewModelRealNameFlagGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Walks from the view model to user info, base info and star, with a null check at
            // each step, so formatStar receives null whenever any link is missing.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // Field 2 observes the user info LiveData itself, so replacing its value
                    // triggers this branch; mutations inside a UserInfo object are not observed
                    // here.
                    updateLiveDataRegistration(2, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.getValue()
                        viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                    }


                    if (viewModelUserInfoGetValue != null) {
                        // read viewModel.userInfo.getValue().getUserBaseInfo()
                        userBaseInfo = viewModelUserInfoGetValue.getUserBaseInfo();
                    }


                    Double userBaseInfoStar = null;
                    if (userBaseInfo != null) {
                        // read viewModel.userInfo.getValue().getUserBaseInfo().getStar()
                        userBaseInfoStar = userBaseInfo.getStar();
                    }


                    // read TextFormatter.formatStar(viewModel.userInfo.getValue().getUserBaseInfo().getStar())
                    starValue = TextFormatter.formatStar(userBaseInfoStar);
            }
            // The policy text ends up in tvPolicy even though the locals carry button-text names;
            // it is passed on without formatting.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.policyText
                        viewModelButtonText = viewModel.getPolicyText();
                    }
                    updateLiveDataRegistration(3, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.policyText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
            }
        }

        // All five views share one computed visibility, so they are shown or hidden together.
        if ((dirtyFlags & 0x52L) != 0) {

            this.etCustomAmount.setVisibility(viewModelRealNameFlagViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelRealNameFlagViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelRealNameFlagViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelRealNameFlagViewVISIBLEViewGONE);
            this.tvMoneyHint.setVisibility(viewModelRealNameFlagViewVISIBLEViewGONE);
        }
        // Runs when a header view model is set or on a full refresh; the header's own pass then
        // applies it.
        if ((dirtyFlags & 0x60L) != 0) {

            this.partialHeader.setViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPolicy, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStar, starValue);
        }
        // Runs the included header's pending bindings in this same pass, after its view model was
        // assigned above, so the header draws with the view model just set.
        executeBindingsOn(partialHeader);
    }
}
