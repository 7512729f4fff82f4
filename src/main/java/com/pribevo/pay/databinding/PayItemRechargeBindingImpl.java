/*
 * Binds one goods row to a GoodsItemViewModel whose name, price, selection, category and
 * additional values are LiveData. Each is registered under its own local id from 0 to 4, so a
 * change reaches onFieldChange, which sets that value's dirty bit and returns true so a rebind is
 * scheduled. executeBindings snapshots the mask, recomputes only the groups whose bits are set,
 * and writes text, colors, backgrounds and label visibility. setViewModel sets 0x20 and
 * invalidateAll sets 0x80; both bits are in every group mask, so either refreshes all views.
 */
package com.pribevo.pay.databinding;

import app.binding.keys.BR;
import com.pribevo.pay.R;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.common.utils.TextFormatter;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.pay.ui.vm.GoodsItemViewModel;

public class PayItemRechargeBindingImpl extends PayItemRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final android.widget.TextView labelText;

    /**
     * Bits: 0x1 price, 0x2 selected, 0x4 type, 0x8 name and 0x10 status (LiveData ids 0 to 4),
     * 0x20 a new view model, 0x80 invalidateAll. Each group mask adds 0x20 and 0x80, so price is
     * 0xa1 = 0x80 | 0x20 | 0x1.
     */
    private long mDirtyFlags = -1L;

    public PayItemRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PayItemRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching ids 0 to 4 in onFieldChange;
        // slot 1 of the bindings array is the public itemLayout kept by the superclass.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            );
        this.itemLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.labelText = (android.widget.TextView) bindings[4];
        this.labelText.setTag(null);
        setRootTag(root);
        // The first pass binds everything; with no view model the row shows empty text, the
        // unchecked background and grey colors, and the label is GONE because type and status
        // unbox to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 sits in every group mask, so one pass recomputes all groups.
                mDirtyFlags = 0x80L;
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
        // The view model is bound through the layout variable id BR.item and the position through
        // BR.position; other ids return false.
        if (BR.item == variableId) {
            setViewModel((GoodsItemViewModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads position.
     */
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
    }

    @Override
    public void setViewModel(@Nullable GoodsItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so a new model, or null, re-reads and re-registers
            // all five LiveData on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the ones passed to updateLiveDataRegistration in executeBindings: 0 price,
        // 1 selected, 2 type, 3 name, 4 status; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onPriceChanged((ObservableItemField) object, fieldId);
            case 1 :
                return onSelectedChanged((ObservableItemField) object, fieldId);
            case 2 :
                return onTypeChanged((ObservableItemField) object, fieldId);
            case 3 :
                return onNameChanged((ObservableItemField) object, fieldId);
            case 4 :
                return onStatusChanged((ObservableItemField) object, fieldId);
        }
        return false;
    }
    private boolean onPriceChanged(ObservableItemField<String> ViewModelPrice, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true to ask for a rebind;
        // any other field id is ignored. The four handlers below follow the same rule for their
        // own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableItemField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeChanged(ObservableItemField<Integer> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableItemField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(ObservableItemField<Integer> ViewModelStatus, int fieldId) {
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
        // Pending bits are taken and cleared in one locked step; changes that arrive during the
        // pass set bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null defaults: with no view model or an unset LiveData, selected unboxes to false and
        // type and status to 0.
        Drawable ViewModelSelectedJavaLangBooleanTrueItemSelectBgItemUncheckBg = null;
        java.lang.String ViewModelPriceAndroidStringAndTextFormatteryuan = null;
        java.lang.String viewModelName = null;
        java.lang.Integer viewModelStatus = null;
        LiveData ViewModelStatus = null;
        int viewModelSelectedJavaLangBooleanTrueViewModelTextColor630mdpiViewModelTextColor808082 = 0;
        int viewModelTextColor808082ViewModelTextColor630mdpi = 0;
        LiveData ViewModelPrice = null;
        java.lang.String viewModelPrice = null;
        com.pribevo.pay.ui.vm.GoodsItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelLabelText = null;
        java.lang.Boolean viewModelSelected = null;
        boolean safeUnboxViewModelSelected = false;
        LiveData ViewModelSelected = null;
        Drawable ViewModelTypeJavaLangBooleanTrueItemLabelBgItemLabelBgYellow = null;
        java.lang.Integer viewModelType = null;
        int safeUnboxViewModelType = 0;
        int safeUnboxViewModelStatus = 0;
        boolean viewModelTypeInt2 = false;
        LiveData ViewModelType = null;
        LiveData ViewModelName = null;
        int viewModelTypeBigDecimalCompareviewModelType2ViewVisibleViewGone = 0;

        // 0xbf is the union of the five group masks tested below.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPrice
                            ViewModelPrice = viewModel.getPriceStr();
                        }
                        // Registering under id 0 moves the observer to the current price LiveData,
                        // or drops it when that is null, so later price changes return through
                        // onPriceChanged.
                        updateLiveDataRegistration(0, ViewModelPrice);


                        if (ViewModelPrice != null) {
                            // read viewModel.getPrice.getValue()
                            viewModelPrice = (java.lang.String) ViewModelPrice.getValue();
                        }


                        ViewModelPriceAndroidStringAndTextFormatteryuan = viewModelPrice; // the store's formatted price
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSelected
                            ViewModelSelected = viewModel.getSelected();
                        }
                        updateLiveDataRegistration(1, ViewModelSelected);


                        if (ViewModelSelected != null) {
                            // read viewModel.getSelected.getValue()
                            viewModelSelected = (java.lang.Boolean) ViewModelSelected.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so an unset selection shows
                        // the unchecked look.
                        safeUnboxViewModelSelected = safeUnbox(viewModelSelected);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(safeUnboxViewModelSelected) {
                            dirtyFlags |= 0x200L | 0x2000L | 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x1000L | 0x40000L;
                    }
                }
                        // When selected, itemLayout gets public_play_item_select_bg and both name
                        // and value text get public_gold_text; otherwise it gets
                        // public_play_item_uncheck_bg and public_text_808082.
                        ViewModelSelectedJavaLangBooleanTrueItemSelectBgItemUncheckBg = AppCompatResources.getDrawable(itemLayout.getContext(),
                                safeUnboxViewModelSelected ? R.drawable.public_play_item_select_bg : R.drawable.public_play_item_uncheck_bg);
                        viewModelSelectedJavaLangBooleanTrueViewModelTextColor630mdpiViewModelTextColor808082 = safeUnboxViewModelSelected ? getColorFromResource(valueText, R.color.public_gold_text) : getColorFromResource(valueText, R.color.public_text_808082);
                        viewModelTextColor808082ViewModelTextColor630mdpi = getColorFromResource(nameText,
                                safeUnboxViewModelSelected ? R.color.public_gold_text : R.color.public_text_808082);
            }
            // Type and status share one group (0xb4) because the label text and visibility need
            // both; a status-only change (0x10) refreshes those but not the label background.
            if ((dirtyFlags & 0xb4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getType
                            ViewModelType = viewModel.getCategory();
                            // read viewModel.getStatus
                            ViewModelStatus = viewModel.getAdditional();
                        }
                        updateLiveDataRegistration(2, ViewModelType);
                        updateLiveDataRegistration(4, ViewModelStatus);


                        if (ViewModelType != null) {
                            // read viewModel.getType.getValue()
                            viewModelType = (java.lang.Integer) ViewModelType.getValue();
                        }
                        if (ViewModelStatus != null) {
                            // read viewModel.getStatus.getValue()
                            viewModelStatus = (java.lang.Integer) ViewModelStatus.getValue();
                        }
                        safeUnboxViewModelType = safeUnbox(viewModelType);
                        safeUnboxViewModelStatus = safeUnbox(viewModelStatus);

                // The background depends on type alone, so this runs for 0x4, 0x20 or 0x80 but not
                // for a status-only change.
                if ((dirtyFlags & 0xa4L) != 0) {
                        // read safeUnbox(viewModel.getType.getValue()) == 1
                        boolean viewModelTypeInt1 = safeUnboxViewModelType == 1;
                    if((dirtyFlags & 0xa4L) != 0) {
                        if(viewModelTypeInt1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // Type 1 gets public_img_label_bj; any other type, including a null
                        // unboxed to 0, gets public_img_label_bj_yellow.
                        ViewModelTypeJavaLangBooleanTrueItemLabelBgItemLabelBgYellow = viewModelTypeInt1
                                ? AppCompatResources.getDrawable(labelText.getContext(), R.drawable.public_img_label_bj)
                                : AppCompatResources.getDrawable(labelText.getContext(), R.drawable.public_img_label_bj_yellow);
                }
                        // read safeUnbox(viewModel.getType.getValue()) == 2
                        viewModelTypeInt2 = safeUnboxViewModelType == 2;
                        // Both values are unboxed first, so nulls reach getStarText as 0.
                        viewModelLabelText = TextFormatter.getStarText(safeUnboxViewModelStatus, safeUnboxViewModelType);
                // Bit 0x400 (type is not 2) makes the step below check status for visibility;
                // 0x800 marks type 2.
                if((dirtyFlags & 0xb4L) != 0) {
                    if(viewModelTypeInt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getName
                            ViewModelName = viewModel.getName();
                        }
                        updateLiveDataRegistration(3, ViewModelName);


                        if (ViewModelName != null) {
                            // read viewModel.getName.getValue()
                            viewModelName = (java.lang.String) ViewModelName.getValue();
                        }
            }
        }
        // the label is hidden only when the type is not 2 and the status is 0
        if ((dirtyFlags & 0x400L) != 0) {
                // Example: type 1 with status 5 gives VISIBLE, while type 1 with status 0 gives
                // GONE.
                boolean viewModelStatusInt0 = safeUnboxViewModelStatus != 0;
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelStatusInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                viewModelTypeBigDecimalCompareviewModelType2ViewVisibleViewGone = viewModelStatusInt0 ? View.VISIBLE : View.GONE;
        }
        // Type 2 forces VISIBLE whatever the status, so type 2 with status 0 still shows the
        // label; when 0xb4 is clear the value goes unused because the label setters below are
        // skipped.
        if ((dirtyFlags & 0xb4L) == 0 || viewModelTypeInt2) {
                viewModelTypeBigDecimalCompareviewModelType2ViewVisibleViewGone = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xa2L) != 0) {

            // Each setter block runs only when its own mask is dirty, so a price change touches
            // valueText alone.
            ViewBindingAdapter.setBackground(this.itemLayout, ViewModelSelectedJavaLangBooleanTrueItemSelectBgItemUncheckBg);
            this.nameText.setTextColor(viewModelTextColor808082ViewModelTextColor630mdpi);
            this.valueText.setTextColor(viewModelSelectedJavaLangBooleanTrueViewModelTextColor630mdpiViewModelTextColor808082);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The price string goes in as read from the LiveData; a null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, ViewModelPriceAndroidStringAndTextFormatteryuan);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            ViewBindingAdapter.setBackground(this.labelText, ViewModelTypeJavaLangBooleanTrueItemLabelBgItemLabelBgYellow);
        }
        if ((dirtyFlags & 0xb4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelText);
            // Text and visibility are applied together whenever type, status, the model or a full
            // refresh changed.
            this.labelText.setVisibility(viewModelTypeBigDecimalCompareviewModelType2ViewVisibleViewGone);
        }
    }
}
