/*
 * Binds a first-recharge screen to its view model: up to six recharge packs, read from the view
 * model's observable recharge info, are shown on six radio buttons. Each button takes the title of
 * the pack at the matching list index and becomes INVISIBLE when that index holds nothing. Three
 * events each set one bit in mDirtyFlags and ask for a rebind: setting the view model, a change in
 * the observed info field, and invalidateAll. executeBindings then takes and clears those bits
 * under the object's lock, follows the null-checked chain from view model to field, value, pack
 * list, entry and title, and writes text and visibility to the buttons. The observed field is
 * registered again on every pass, so change notices always come from the field the current view
 * model holds.
 */
package com.pribevo.pay.databinding;

import app.binding.keys.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.pay.R;

public class PayFragmentFirstRechargeBindingImpl extends PayFragmentFirstRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have an id but no expression to fixed slots 7, 8 and 9 of the
        // array that mapBindings fills. Slots 0 to 6 hold the root and the six radio buttons that
        // the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgTabs, 7);
        sViewsWithIds.put(R.id.flContainer, 8);
        sViewsWithIds.put(R.id.ivGetReward, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public PayFragmentFirstRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array: one slot for the root, six for the buttons and
        // three for the id-mapped views. The private constructor reads every index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PayFragmentFirstRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings fills
        // with updateRegistration(0, ...). The casts must follow the parent constructor's
        // parameter order, so the container and button come from slots 8 and 9 first, then the
        // radio buttons from 1 to 6 and the group from 7.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            );
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings once they have been resolved
        // into fields.
        this.mboundView5.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.radioThree.setTag(null);
        this.radioFour.setTag(null);
        this.radioFive.setTag(null);
        this.radioSix.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ends construction with a pass pending: flag 0x4 is set and a rebind is requested, so the
        // buttons get a first state even if no view model is ever set. In that case all six
        // buttons become INVISIBLE with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 on its own passes the 0x7 test
                // in executeBindings. That pass recomputes every button from the current view
                // model whichever bit started it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from invalidateAll, setViewModel or a field change, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic entry for callers that hold only a variable id. For the one id it knows, it
        // casts and delegates, so a value of another type throws ClassCastException. Any other id
        // leaves state unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.pay.ui.vm.FirstRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.pay.ui.vm.FirstRechargeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced. The lock pairs with the snapshot-and-clear
            // in executeBindings so that a bit set while a pass runs is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own BR.viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the info field registered in executeBindings. No other local id is ever
        // registered, so every other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstRechargeInfo((androidx.databinding.ObservableField<com.pribevo.common.service.model.pay.FirstRechargeRes>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstRechargeInfo(androidx.databinding.ObservableField<com.pribevo.common.service.model.pay.FirstRechargeRes> ViewModelFirstRechargeInfo, int fieldId) {
        // Only the whole-value notice BR._all, which an ObservableField sends when its value is
        // set, marks bit 0x1 and returns true so a rebind is scheduled. Notices for any other
        // property id return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing the field inside the lock means setters that run
            // during this pass set fresh bits. Those bits start another pass instead of being
            // wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.pribevo.common.service.model.pay.FirstRechargeRes> viewModelFirstRechargeInfo = null;
        com.pribevo.common.service.model.pay.FirstRechargeRes viewModelFirstRechargeInfoGet = null;
        java.util.ArrayList<com.pribevo.common.service.model.pay.RechargePackList> viewModelFirstRechargeInfoRechargePackList = null;
        com.pribevo.common.service.model.pay.RechargePackList viewModelFirstRechargeInfoRechargePackListInt0 = null;
        com.pribevo.common.service.model.pay.RechargePackList viewModelFirstRechargeInfoRechargePackListInt1 = null;
        com.pribevo.common.service.model.pay.RechargePackList viewModelFirstRechargeInfoRechargePackListInt2 = null;
        com.pribevo.common.service.model.pay.RechargePackList viewModelFirstRechargeInfoRechargePackListInt3 = null;
        com.pribevo.common.service.model.pay.RechargePackList viewModelFirstRechargeInfoRechargePackListInt4 = null;
        com.pribevo.common.service.model.pay.RechargePackList viewModelFirstRechargeInfoRechargePackListInt5 = null;
        java.lang.String viewModelFirstRechargeInfoRechargePackListInt0Title = null;
        java.lang.String viewModelFirstRechargeInfoRechargePackListInt1Title = null;
        java.lang.String viewModelFirstRechargeInfoRechargePackListInt2Title = null;
        java.lang.String viewModelFirstRechargeInfoRechargePackListInt3Title = null;
        java.lang.String viewModelFirstRechargeInfoRechargePackListInt4Title = null;
        java.lang.String viewModelFirstRechargeInfoRechargePackListInt5Title = null;
        int viewModelFirstRechargeInfoRechargePackListInt0Visibility = 0;
        int viewModelFirstRechargeInfoRechargePackListInt1Visibility = 0;
        int viewModelFirstRechargeInfoRechargePackListInt3Visibility = 0;
        int viewModelFirstRechargeInfoRechargePackListInt4Visibility = 0;
        int viewModelFirstRechargeInfoRechargePackListInt5Visibility = 0;
        com.pribevo.pay.ui.vm.FirstRechargeViewModel viewModel = this.viewModel;

        // Mask 0x7 covers all three bits: info field changed, view model replaced and full
        // invalidation. Any one of them recomputes all six packs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.firstRechargeInfo
                    viewModelFirstRechargeInfo = viewModel.getFirstRechargeInfo();
                }
                // Registers the current info field as local field 0 and replaces any field watched
                // before. With a null view model, null is passed and the old listener is dropped.
                updateRegistration(0, viewModelFirstRechargeInfo);


                if (viewModelFirstRechargeInfo != null) {
                    // read viewModel.firstRechargeInfo.get()
                    viewModelFirstRechargeInfoGet = viewModelFirstRechargeInfo.get();
                }


                if (viewModelFirstRechargeInfoGet != null) {
                    // read viewModel.firstRechargeInfo.get().rechargePackList
                    viewModelFirstRechargeInfoRechargePackList = viewModelFirstRechargeInfoGet.getRechargePackList();
                }


                // getFromList yields null for an index past the end of the list. A list of four
                // packs therefore leaves entries 4 and 5 null, and their buttons INVISIBLE.
                if (viewModelFirstRechargeInfoRechargePackList != null) {
                    // read viewModel.firstRechargeInfo.get().rechargePackList[3]
                    viewModelFirstRechargeInfoRechargePackListInt3 = getFromList(viewModelFirstRechargeInfoRechargePackList, 3);
                    // read viewModel.firstRechargeInfo.get().rechargePackList[5]
                    viewModelFirstRechargeInfoRechargePackListInt5 = getFromList(viewModelFirstRechargeInfoRechargePackList, 5);
                    // read viewModel.firstRechargeInfo.get().rechargePackList[1]
                    viewModelFirstRechargeInfoRechargePackListInt1 = getFromList(viewModelFirstRechargeInfoRechargePackList, 1);
                    // read viewModel.firstRechargeInfo.get().rechargePackList[0]
                    viewModelFirstRechargeInfoRechargePackListInt0 = getFromList(viewModelFirstRechargeInfoRechargePackList, 0);
                    // read viewModel.firstRechargeInfo.get().rechargePackList[4]
                    viewModelFirstRechargeInfoRechargePackListInt4 = getFromList(viewModelFirstRechargeInfoRechargePackList, 4);
                    // read viewModel.firstRechargeInfo.get().rechargePackList[2]
                    viewModelFirstRechargeInfoRechargePackListInt2 = getFromList(viewModelFirstRechargeInfoRechargePackList, 2);
                }


                if (viewModelFirstRechargeInfoRechargePackListInt3 != null) {
                    // read viewModel.firstRechargeInfo.get().rechargePackList[3].title
                    viewModelFirstRechargeInfoRechargePackListInt3Title = viewModelFirstRechargeInfoRechargePackListInt3.getTitle();
                }
                // These presence results are kept as booleans because they drive both the local
                // flag bits below and the visibility values further down.
                boolean viewModelFirstRechargeInfoRechargePackListInt3NotNull = viewModelFirstRechargeInfoRechargePackListInt3 != null;
                boolean viewModelFirstRechargeInfoRechargePackListInt5NotNull = viewModelFirstRechargeInfoRechargePackListInt5 != null;
                boolean viewModelFirstRechargeInfoRechargePackListInt1NotNull = viewModelFirstRechargeInfoRechargePackListInt1 != null;
                boolean viewModelFirstRechargeInfoRechargePackListInt0NotNull = viewModelFirstRechargeInfoRechargePackListInt0 != null;
                boolean viewModelFirstRechargeInfoRechargePackListInt4NotNull = viewModelFirstRechargeInfoRechargePackListInt4 != null;

                // record in the local flags which list entries are present
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelFirstRechargeInfoRechargePackListInt3NotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelFirstRechargeInfoRechargePackListInt5NotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelFirstRechargeInfoRechargePackListInt1NotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelFirstRechargeInfoRechargePackListInt0NotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelFirstRechargeInfoRechargePackListInt4NotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if (viewModelFirstRechargeInfoRechargePackListInt5 != null) {
                    // read viewModel.firstRechargeInfo.get().rechargePackList[5].title
                    viewModelFirstRechargeInfoRechargePackListInt5Title = viewModelFirstRechargeInfoRechargePackListInt5.getTitle();
                }
                if (viewModelFirstRechargeInfoRechargePackListInt1 != null) {
                    // read viewModel.firstRechargeInfo.get().rechargePackList[1].title
                    viewModelFirstRechargeInfoRechargePackListInt1Title = viewModelFirstRechargeInfoRechargePackListInt1.getTitle();
                }
                if (viewModelFirstRechargeInfoRechargePackListInt0 != null) {
                    // read viewModel.firstRechargeInfo.get().rechargePackList[0].title
                    viewModelFirstRechargeInfoRechargePackListInt0Title = viewModelFirstRechargeInfoRechargePackListInt0.getTitle();
                }
                if (viewModelFirstRechargeInfoRechargePackListInt4 != null) {
                    // read viewModel.firstRechargeInfo.get().rechargePackList[4].title
                    viewModelFirstRechargeInfoRechargePackListInt4Title = viewModelFirstRechargeInfoRechargePackListInt4.getTitle();
                }
                if (viewModelFirstRechargeInfoRechargePackListInt2 != null) {
                    // read viewModel.firstRechargeInfo.get().rechargePackList[2].title
                    viewModelFirstRechargeInfoRechargePackListInt2Title = viewModelFirstRechargeInfoRechargePackListInt2.getTitle();
                }
                // INVISIBLE, unlike GONE, keeps the empty slot's space in the layout. With two
                // packs, for example, buttons one and two are VISIBLE and buttons three to six are
                // INVISIBLE.
                viewModelFirstRechargeInfoRechargePackListInt4Visibility = ((viewModelFirstRechargeInfoRechargePackListInt4NotNull) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                viewModelFirstRechargeInfoRechargePackListInt5Visibility = ((viewModelFirstRechargeInfoRechargePackListInt5NotNull) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                viewModelFirstRechargeInfoRechargePackListInt0Visibility = ((viewModelFirstRechargeInfoRechargePackListInt0NotNull) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                viewModelFirstRechargeInfoRechargePackListInt3Visibility = ((viewModelFirstRechargeInfoRechargePackListInt3NotNull) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                viewModelFirstRechargeInfoRechargePackListInt1Visibility = ((viewModelFirstRechargeInfoRechargePackListInt1NotNull) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // Views are written only when a bit in 0x7 was set. Pack i goes to button i+1, so pack 0
        // goes to radioOne and pack 5 goes to radioSix.
        if ((dirtyFlags & 0x7L) != 0) {

            this.radioOne.setVisibility(viewModelFirstRechargeInfoRechargePackListInt0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioOne, viewModelFirstRechargeInfoRechargePackListInt0Title);
            this.radioTwo.setVisibility(viewModelFirstRechargeInfoRechargePackListInt1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioTwo, viewModelFirstRechargeInfoRechargePackListInt1Title);
            // Index 2's visibility is computed here inline from its entry rather than from a
            // stored boolean.
            this.radioThree.setVisibility(((viewModelFirstRechargeInfoRechargePackListInt2 != null) ? android.view.View.VISIBLE : android.view.View.INVISIBLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioThree, viewModelFirstRechargeInfoRechargePackListInt2Title);
            this.radioFour.setVisibility(viewModelFirstRechargeInfoRechargePackListInt3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioFour, viewModelFirstRechargeInfoRechargePackListInt3Title);
            this.radioFive.setVisibility(viewModelFirstRechargeInfoRechargePackListInt4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioFive, viewModelFirstRechargeInfoRechargePackListInt4Title);
            this.radioSix.setVisibility(viewModelFirstRechargeInfoRechargePackListInt5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioSix, viewModelFirstRechargeInfoRechargePackListInt5Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstRechargeInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
