/*
 * Keeps the send dialog's views in step with a RoomSendHbViewModel. Setting the view model, or a
 * change to any of its six observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and rereads only the view-model
 * values whose bits are set. On that pass it also re-registers each observed field in its local
 * slot and writes the results into the matching views. The constructor locates all nineteen views
 * through mapBindings and starts with a full invalidation, so the first pass fills every view. A
 * null view model or null field values resolve to null, 0 or false rather than failing.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapters;

import app.binding.keys.BR;

import com.pribevo.room.R;

/**
 * Each observed field has a fixed local slot that links its registration in executeBindings to its
 * handler in onFieldChange. Slot 0 is getRedEnvelopeType(), handled by onChangeViewModelGrade.
 * Slot 1 is getTimeText() (onChangeViewModelSubtitle), slot 2 is getConditionText()
 * (onChangeViewModelMessage) and slot 3 is getHbConfig() (onChangeViewModelHbConfig). Slot 4 is
 * getDrawType() (onChangeViewModelHbType) and slot 5 is getTimeFlag() (onChangeViewModelDelay).
 */
public class RoomSendHbDialogFragmentBindingImpl extends RoomSendHbDialogFragmentBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings reserves no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no bound value are located by id into slots 12 to 18; slot 0 is the root and
     * slots 1 to 11 are the bound views, found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the bindings[] indexes cast in the private constructor;
        // for example, slot 18 is read there as an ImageView.
        sViewsWithIds.put(R.id.cl_content, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ll_hb_type, 14);
        sViewsWithIds.put(R.id.cl_receive_info, 15);
        sViewsWithIds.put(R.id.tv_receiving_condition, 16);
        sViewsWithIds.put(R.id.ll_delay, 17);
        sViewsWithIds.put(R.id.iv_close, 18);
    }
    // views

    @NonNull
    private final android.widget.TextView mboundView11;

    // bits 0-5: view model fields, bit 6: view model, bit 7: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 19-element array, indexes 0 to 18, which the private
     * constructor then casts into typed view references.
     */
    public RoomSendHbDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RoomSendHbDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed view-model fields and must cover slots 0 to 5 used with
        // updateLiveDataRegistration below.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag each bound view carried for mapBindings to locate it.
        this.clRoot.setTag(null);
        this.ivGiftIcon.setTag(null);
        this.ivSelectType1.setTag(null);
        this.ivSelectType3.setTag(null);
        this.ivSelectType2.setTag(null);
        // bindings[11] is not passed to the base constructor, so this class keeps its own
        // reference for the conditionText binding.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvTimeText.setTag(null);
        this.tvCondition0.setTag(null);
        this.tvCondition2.setTag(null);
        this.tvGrade.setTag(null);
        this.tvGive.setTag(null);
        this.tvCondition1.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Full invalidation guarantees that the first executeBindings pass runs every branch,
        // since each mask it tests includes bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 alone is enough because every mask in
                // executeBindings includes it, which makes any earlier field bits redundant.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // before the next pass fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the -1 start value before the constructor
        // narrows it to 0x80.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; the cast throws ClassCastException for an object that is not
     * a RoomSendHbViewModel, while any other id returns false so the caller can tell it was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.room.ui.vm.RoomSendHbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.RoomSendHbViewModel ViewModel) {
        // Bit 0x40 is in every mask of executeBindings, so a new view model makes all six fields
        // be reread and re-registered against the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property listeners on this binding that viewModel changed, separately from the
        // view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot each field was registered under; a true result makes the
        // framework request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGrade((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHbConfig((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.room.RoomHbConfigBean>) object, fieldId);
            case 4 :
                return onChangeViewModelHbType((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDelay((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the redEnvelopeType field: only fieldId BR._all sets bit 0x1, and any other fieldId
     * returns false with the flags unchanged.
     */
    private boolean onChangeViewModelGrade(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the timeText field, sets bit 0x2 under the same BR._all rule.
     */
    private boolean onChangeViewModelSubtitle(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the conditionText field, sets bit 0x4 under the same BR._all rule.
     */
    private boolean onChangeViewModelMessage(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the hbConfig field, sets bit 0x8 under the same BR._all rule.
     */
    private boolean onChangeViewModelHbConfig(com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.room.RoomHbConfigBean> ViewModelHbConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the drawType field, sets bit 0x10 under the same BR._all rule.
     */
    private boolean onChangeViewModelHbType(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelHbType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the timeFlag field, sets bit 0x20 under the same BR._all rule.
     */
    private boolean onChangeViewModelDelay(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> ViewModelDelay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGradeAndroidStringRoomSendHbGrade2ViewModelGradeAndroidStringRoomSendHbGrade3 = null;
        java.lang.String viewModelTimeTextGetValue = null;
        android.graphics.drawable.Drawable ivSelectType1AndroidDrawableSendHbSelectedYesIvSelectType1AndroidDrawableSendHbSelectedNo = null;
        android.graphics.drawable.Drawable ivSelectType2AndroidDrawableSendHbSelectedYesIvSelectType2AndroidDrawableSendHbSelectedNo = null;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile; the locals above keep their null, 0 or false defaults when it is null.
        com.pribevo.room.ui.vm.RoomSendHbViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHbTypeGetValue = null;
        android.graphics.drawable.Drawable ivSelectType3AndroidDrawableSendHbSelectedYesIvSelectType3AndroidDrawableSendHbSelectedNo = null;
        java.lang.String viewModelConditionTextGetValue = null;
        java.lang.String viewModelHbConfigDrawRedEnvelopeCondition1DrawRedEnvelopeConditionText = null;
        com.pribevo.common.service.model.room.DrawRedEnvelopeCondition viewModelHbConfigDrawRedEnvelopeCondition0 = null;
        com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> viewModelSubtitle = null;
        com.pribevo.common.service.model.room.DrawRedEnvelopeCondition viewModelHbConfigDrawRedEnvelopeCondition1 = null;
        int tvGradeAndroidVISIBLETvGradeAndroidINVISIBLE = 0;
        java.lang.String viewModelHbConfigGiftIcon = null;
        com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.room.RoomHbConfigBean> viewModelHbConfig = null;
        java.lang.String viewModelHbConfigDrawRedEnvelopeCondition2DrawRedEnvelopeConditionText = null;
        java.lang.String viewModelHbConfigDrawRedEnvelopeCondition0DrawRedEnvelopeConditionText = null;
        com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> viewModelGrade = null;
        com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> viewModelHbType = null;
        com.pribevo.common.service.model.room.DrawRedEnvelopeCondition viewModelHbConfigDrawRedEnvelopeCondition2 = null;
        com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> viewModelDelay = null;
        com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> viewModelMessage = null;
        com.pribevo.common.service.model.room.RoomHbConfigBean viewModelHbConfigGetValue = null;
        java.lang.String viewModelDelayGetViewModelDelayGetTvGiveAndroidStringRoomSendHbGiveTvGiveAndroidStringRoomSendHbDelayGive = null;
        boolean viewModelDelayGetValue = false;

        // 0xff is the union of every bit mDirtyFlags can hold, bits 0 to 7.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x01, so redEnvelopeType is reread on full invalidation, a new
            // view model, or a change to that field. The same pattern gives 0xc2, 0xc4, 0xc8, 0xd0
            // and 0xe0 for slots 1 to 5.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.redEnvelopeType
                    viewModelGrade = viewModel != null ? viewModel.getRedEnvelopeType() : null;
                    // Re-registering on every pass moves the slot 0 observer to whatever object
                    // the view model returns now; a null unregisters the slot.
                    updateLiveDataRegistration(0, viewModelGrade);


                    // read viewModel.redEnvelopeType.getValue()
                    int viewModelGradeGet = ViewDataBinding.safeUnbox(viewModelGrade != null ? viewModelGrade.getValue() : null);
                    // safeUnbox turns a null value into 0, so a missing redEnvelopeType is neither
                    // 1 nor 2; tvGrade then shows room_send_hb_grade3 and stays VISIBLE.
                    boolean viewModelGradeGetravelEnvelopeType1 = (viewModelGradeGet) == (1);
                    boolean viewModelGradeGetravelEnvelopeType2 = (viewModelGradeGet) == (2);

                if ((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelGradeGetravelEnvelopeType2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.redEnvelopeType == 2 ? @string/room_send_hb_grade2 : @string/room_send_hb_grade3
                viewModelGradeAndroidStringRoomSendHbGrade2ViewModelGradeAndroidStringRoomSendHbGrade3 = ((viewModelGradeGetravelEnvelopeType2) ? (tvGrade.getResources().getString(R.string.room_send_hb_grade2)) : (tvGrade.getResources().getString(R.string.room_send_hb_grade3)));

                // Example: redEnvelopeType 2 gives room_send_hb_grade2 and VISIBLE. A value of 1
                // gives room_send_hb_grade3 but INVISIBLE, which hides the text while keeping its
                // layout space.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelGradeGetravelEnvelopeType1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read viewModel.redEnvelopeType == 1 ? View.INVISIBLE : View.VISIBLE
                        tvGradeAndroidVISIBLETvGradeAndroidINVISIBLE = ((viewModelGradeGetravelEnvelopeType1) ? (View.INVISIBLE) : (View.VISIBLE));
                }


                // A null view model, field or value writes null text to tvTimeText.
                if ((dirtyFlags & 0xc2L) != 0) {

                            // read viewModel.timeText
                            viewModelSubtitle = viewModel != null ? viewModel.getTimeText() : null;
                            updateLiveDataRegistration(1, viewModelSubtitle);


                            // read viewModel.timeText.getValue()
                            viewModelTimeTextGetValue = viewModelSubtitle != null ? viewModelSubtitle.getValue() : null;
                }


                // conditionText feeds mboundView11, the view held only in this class.
                if ((dirtyFlags & 0xc4L) != 0) {

                            // read viewModel.conditionText
                            viewModelMessage = viewModel != null ? viewModel.getConditionText() : null;
                            updateLiveDataRegistration(2, viewModelMessage);


                            // read viewModel.conditionText.getValue()
                            viewModelConditionTextGetValue = viewModelMessage != null ? viewModelMessage.getValue() : null;
                }


                // Conditions are taken by position: indexes 0, 1 and 2 feed tvCondition0,
                // tvCondition1 and tvCondition2, and only index 2 supplies the gift icon.
                if ((dirtyFlags & 0xc8L) != 0) {

                            // read viewModel.hbConfig
                            viewModelHbConfig = viewModel != null ? viewModel.getHbConfig() : null;
                            updateLiveDataRegistration(3, viewModelHbConfig);


                            // read viewModel.hbConfig.getValue()
                            viewModelHbConfigGetValue = viewModelHbConfig != null ? viewModelHbConfig.getValue() : null;


                            // read viewModel.hbConfig.getValue().getDrawRedEnvelopeCondition()
                            java.util.ArrayList<com.pribevo.common.service.model.room.DrawRedEnvelopeCondition> viewModelHbConfigDrawRedEnvelopeCondition = null;
                            // A null bean or null condition list leaves all three conditions null,
                            // which clears the three texts and passes a null icon to bindAvatar.
                            if (viewModelHbConfigGetValue != null) {
                                viewModelHbConfigDrawRedEnvelopeCondition = viewModelHbConfigGetValue.getDrawRedEnvelopeCondition();
                            }

                            // getFromList returns null for an index outside the list, so a
                            // two-entry list fills tvCondition0 and tvCondition1 and leaves
                            // tvCondition2 and the gift icon empty.
                            if (viewModelHbConfigDrawRedEnvelopeCondition != null) {
                                // read viewModel.hbConfig.getValue().getDrawRedEnvelopeCondition().get(1)
                                viewModelHbConfigDrawRedEnvelopeCondition1 = getFromList(viewModelHbConfigDrawRedEnvelopeCondition, 1);
                                // read viewModel.hbConfig.getValue().getDrawRedEnvelopeCondition().get(2)
                                viewModelHbConfigDrawRedEnvelopeCondition2 = getFromList(viewModelHbConfigDrawRedEnvelopeCondition, 2);
                                // read viewModel.hbConfig.getValue().getDrawRedEnvelopeCondition().get(0)
                                viewModelHbConfigDrawRedEnvelopeCondition0 = getFromList(viewModelHbConfigDrawRedEnvelopeCondition, 0);
                            }


                            if (viewModelHbConfigDrawRedEnvelopeCondition1 != null) {
                                // read viewModel.hbConfig.getValue().getDrawRedEnvelopeCondition().get(1).getDrawRedEnvelopeConditionText()
                                viewModelHbConfigDrawRedEnvelopeCondition1DrawRedEnvelopeConditionText = viewModelHbConfigDrawRedEnvelopeCondition1.getDrawRedEnvelopeConditionText();
                            }


                            // A null entry at index 2 leaves both its text and the ivGiftIcon
                            // source null.
                            if (viewModelHbConfigDrawRedEnvelopeCondition2 != null) {
                                // read viewModel.hbConfig.getValue().getDrawRedEnvelopeCondition().get(2).getDrawRedEnvelopeConditionText()
                                viewModelHbConfigDrawRedEnvelopeCondition2DrawRedEnvelopeConditionText = viewModelHbConfigDrawRedEnvelopeCondition2.getDrawRedEnvelopeConditionText();
                                // read viewModel.hbConfig.getValue().getDrawRedEnvelopeCondition().get(2).getGiftIcon()
                                viewModelHbConfigGiftIcon = viewModelHbConfigDrawRedEnvelopeCondition2.getGiftIcon();
                            }


                            if (viewModelHbConfigDrawRedEnvelopeCondition0 != null) {
                                // read viewModel.hbConfig.getValue().getDrawRedEnvelopeCondition().get(0).getDrawRedEnvelopeConditionText()
                                viewModelHbConfigDrawRedEnvelopeCondition0DrawRedEnvelopeConditionText = viewModelHbConfigDrawRedEnvelopeCondition0.getDrawRedEnvelopeConditionText();
                            }
                }


                // drawType decides which of the three select images shows send_hb_selected_yes.
                if ((dirtyFlags & 0xd0L) != 0) {

                            // read viewModel.drawType
                            viewModelHbType = viewModel != null ? viewModel.getDrawType() : null;
                            updateLiveDataRegistration(4, viewModelHbType);


                            // read viewModel.drawType.getValue()
                            viewModelHbTypeGetValue = viewModelHbType != null ? viewModelHbType.getValue() : null;

                // read viewModel.drawType.getValue() == 3
                boolean viewModelHbTypeGetHbDrawType3 = ViewDataBinding.safeUnbox(viewModelHbTypeGetValue) == (3);
                // read viewModel.drawType.getValue() == 2
                boolean viewModelHbTypeGetHbDrawType2 = ViewDataBinding.safeUnbox(viewModelHbTypeGetValue) == (2);
                // read viewModel.drawType.getValue() == 1
                boolean viewModelHbTypeGetHbDrawType1 = ViewDataBinding.safeUnbox(viewModelHbTypeGetValue) == (1);

                // Example: drawType 2 gives ivSelectType2 the yes drawable and gives ivSelectType1
                // and ivSelectType3 the no drawable. A null drawType unboxes to 0, so all three
                // get the no drawable, as with any value outside 1 to 3.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelHbTypeGetHbDrawType3) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.drawType.getValue() == 3 ? @drawable/send_hb_selected_yes : @drawable/send_hb_selected_no
                ivSelectType3AndroidDrawableSendHbSelectedYesIvSelectType3AndroidDrawableSendHbSelectedNo = ((viewModelHbTypeGetHbDrawType3) ? (AppCompatResources.getDrawable(ivSelectType3.getContext(), R.drawable.send_hb_selected_yes)) : (AppCompatResources.getDrawable(ivSelectType3.getContext(), R.drawable.send_hb_selected_no)));

                if ((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelHbTypeGetHbDrawType2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.drawType.getValue() == 2 ? @drawable/send_hb_selected_yes : @drawable/send_hb_selected_no
                ivSelectType2AndroidDrawableSendHbSelectedYesIvSelectType2AndroidDrawableSendHbSelectedNo = ((viewModelHbTypeGetHbDrawType2) ? (AppCompatResources.getDrawable(ivSelectType2.getContext(), R.drawable.send_hb_selected_yes)) : (AppCompatResources.getDrawable(ivSelectType2.getContext(), R.drawable.send_hb_selected_no)));

                if ((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelHbTypeGetHbDrawType1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.drawType.getValue() == 1 ? @drawable/send_hb_selected_yes : @drawable/send_hb_selected_no
                ivSelectType1AndroidDrawableSendHbSelectedYesIvSelectType1AndroidDrawableSendHbSelectedNo = ((viewModelHbTypeGetHbDrawType1) ? (AppCompatResources.getDrawable(ivSelectType1.getContext(), R.drawable.send_hb_selected_yes)) : (AppCompatResources.getDrawable(ivSelectType1.getContext(), R.drawable.send_hb_selected_no)));
                }


                // A null timeFlag unboxes to false, so tvGive shows room_send_hb_give; only true
                // switches it to room_send_hb_delay_give.
                if ((dirtyFlags & 0xe0L) != 0) {

                            // read viewModel.timeFlag
                            viewModelDelay = viewModel != null ? viewModel.getTimeFlag() : null;
                            updateLiveDataRegistration(5, viewModelDelay);


                            // read viewModel.timeFlag.getValue()
                            viewModelDelayGetValue = ViewDataBinding.safeUnbox(viewModelDelay != null ? viewModelDelay.getValue() : null);

                // read !viewModel.timeFlag.getValue()
                boolean viewModelDelayGetViewModelDelayGet = !viewModelDelayGetValue;

                if ((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelDelayGetViewModelDelayGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read !viewModel.timeFlag.getValue() ? @string/room_send_hb_give : @string/room_send_hb_delay_give
                viewModelDelayGetViewModelDelayGetTvGiveAndroidStringRoomSendHbGiveTvGiveAndroidStringRoomSendHbDelayGive = ((viewModelDelayGetViewModelDelayGet) ? (tvGive.getResources().getString(R.string.room_send_hb_give)) : (tvGive.getResources().getString(R.string.room_send_hb_delay_give)));
                }
        }

        // View writes come after all reads, and each uses the same mask as the read that fed it,
        // so a view is touched only when its input or the whole binding is dirty.
        if ((dirtyFlags & 0xc8L) != 0) {

            // ivGiftIcon is rebound on every hbConfig change, even when the icon string is
            // unchanged.
            ViewBindingAdapters.bindAvatar(this.ivGiftIcon, viewModelHbConfigGiftIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition0, viewModelHbConfigDrawRedEnvelopeCondition0DrawRedEnvelopeConditionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition2, viewModelHbConfigDrawRedEnvelopeCondition2DrawRedEnvelopeConditionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition1, viewModelHbConfigDrawRedEnvelopeCondition1DrawRedEnvelopeConditionText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The three images are always written together, so at most one of them shows the yes
            // drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelectType1, ivSelectType1AndroidDrawableSendHbSelectedYesIvSelectType1AndroidDrawableSendHbSelectedNo);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelectType3, ivSelectType3AndroidDrawableSendHbSelectedYesIvSelectType3AndroidDrawableSendHbSelectedNo);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelectType2, ivSelectType2AndroidDrawableSendHbSelectedYesIvSelectType2AndroidDrawableSendHbSelectedNo);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelConditionTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeText, viewModelTimeTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Text and visibility come from the same redEnvelopeType read, so they change
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, viewModelGradeAndroidStringRoomSendHbGrade2ViewModelGradeAndroidStringRoomSendHbGrade3);
            this.tvGrade.setVisibility(tvGradeAndroidVISIBLETvGradeAndroidINVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Rewritten only under 0xe0, so changes to other fields leave tvGive's text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGive, viewModelDelayGetViewModelDelayGetTvGiveAndroidStringRoomSendHbGiveTvGiveAndroidStringRoomSendHbDelayGive);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.redEnvelopeType
        flag 1 (0x2L): viewModel.timeText
        flag 2 (0x4L): viewModel.conditionText
        flag 3 (0x8L): viewModel.hbConfig
        flag 4 (0x10L): viewModel.drawType
        flag 5 (0x20L): viewModel.timeFlag
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.drawType.getValue() == 2 ? @drawable/send_hb_selected_yes : @drawable/send_hb_selected_no
        flag 9 (0x200L): viewModel.drawType.getValue() == 2 ? @drawable/send_hb_selected_yes : @drawable/send_hb_selected_no
        flag 10 (0x400L): viewModel.redEnvelopeType == 2 ? @string/room_send_hb_grade2 : @string/room_send_hb_grade3
        flag 11 (0x800L): viewModel.redEnvelopeType == 2 ? @string/room_send_hb_grade2 : @string/room_send_hb_grade3
        flag 12 (0x1000L): !viewModel.timeFlag.getValue() ? @string/room_send_hb_give : @string/room_send_hb_delay_give
        flag 13 (0x2000L): !viewModel.timeFlag.getValue() ? @string/room_send_hb_give : @string/room_send_hb_delay_give
        flag 14 (0x4000L): viewModel.redEnvelopeType == 1 ? View.INVISIBLE : View.VISIBLE
        flag 15 (0x8000L): viewModel.redEnvelopeType == 1 ? View.INVISIBLE : View.VISIBLE
        flag 16 (0x10000L): viewModel.drawType.getValue() == 1 ? @drawable/send_hb_selected_yes : @drawable/send_hb_selected_no
        flag 17 (0x20000L): viewModel.drawType.getValue() == 1 ? @drawable/send_hb_selected_yes : @drawable/send_hb_selected_no
        flag 18 (0x40000L): viewModel.drawType.getValue() == 3 ? @drawable/send_hb_selected_yes : @drawable/send_hb_selected_no
        flag 19 (0x80000L): viewModel.drawType.getValue() == 3 ? @drawable/send_hb_selected_yes : @drawable/send_hb_selected_no
    flag mapping end*/
}
