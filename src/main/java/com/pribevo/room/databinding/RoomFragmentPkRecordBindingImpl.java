/*
 * Binds a PK record screen's views to a PkRecordViewModel and a ListPresenter using Android data
 * binding. The constructor looks up twelve views, keeps five that it drives itself, and forces a
 * full first bind. After that, setters and LiveData notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the instance lock, re-reads
 * only the affected LiveData, re-registers its observer slot, and writes text, status and refresh
 * state to the views. The five LiveData slots 0 to 4 must match between the
 * updateLiveDataRegistration calls and onFieldChange.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.room.R;

import app.binding.keys.BR;

public class RoomFragmentPkRecordBindingImpl extends RoomFragmentPkRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 6 to 11 of the bindings array. Slots 0 to 5 hold the root
        // and the views with binding expressions, which mapBindings finds by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.vTopBg, 7);
        sViewsWithIds.put(R.id.llTotalNum, 8);
        sViewsWithIds.put(R.id.llRate, 9);
        sViewsWithIds.put(R.id.llPoint, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three TextViews in slots 1 to 3 receive the totalPk, successRate and roomScore text;
     * unlike the id-only views, they are not passed to the base class constructor.
     */
    @NonNull
    private final android.widget.TextView totalPkText;
    @NonNull
    private final android.widget.TextView successRateText;
    @NonNull
    private final android.widget.TextView roomScoreText;
    /**
     * Slot 5 gets both the loading state through bindStatus and the recommendItem presenter
     * through setOnError.
     */
    @NonNull
    private final com.pribevo.commonsdk.view.statusview.MultipleStatusView statusView;

    public RoomFragmentPkRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns a 12-entry array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RoomFragmentPkRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves observer slots 0 to 4 for the LiveData registrations; the
        // SmartRefreshLayout comes from slot 4 and the id-only views from slots 6 to 11.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.noober.background.view.BLView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were needed only for lookup by mapBindings, so each one is cleared.
        this.rootLayout.setTag(null);
        this.totalPkText = (android.widget.TextView) bindings[1];
        this.totalPkText.setTag(null);
        this.successRateText = (android.widget.TextView) bindings[2];
        this.successRateText.setTag(null);
        this.roomScoreText = (android.widget.TextView) bindings[3];
        this.roomScoreText.setTag(null);
        this.statusView = (com.pribevo.commonsdk.view.statusview.MultipleStatusView) bindings[5];
        this.statusView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 and requests a rebind, so every branch of executeBindings runs on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xbf, 0xa1, 0xa2, 0xa4,
                // 0xa8, 0xb0 and 0xc0), so assigning it alone refreshes all views and no other bit
                // needs keeping.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit set after the last executeBindings cleared the flags also counts, so this
            // stays true until the scheduled pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type for a known id fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.room.ui.vm.PkRecordViewModel) variable);
        }
        else if (BR.recommendItem == variableId) {
            setRecommendItem((app.binding.adapters.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.PkRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the masks of all five LiveData reads but not in 0xc0, so a new view model
            // re-reads and re-registers every LiveData without re-running setOnError or
            // bindOnRefresh.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs observers of this binding's viewModel property;
        // requestRebind then schedules the executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setRecommendItem(@Nullable app.binding.adapters.ListPresenter RecommendItem) {
        this.recommendItem = RecommendItem;
        synchronized(this) {
            // 0x40 appears only in 0xc0 and is absent from 0xbf, so a new presenter skips every
            // view-model read and only re-applies setOnError and bindOnRefresh.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.recommendItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 totalPk, 1 errorState,
        // 2 successRate, 3 roomScore, 4 loadingState.
        switch (localFieldId) {
            case 0 :
                return onTotalPkChange((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onRefreshingChange((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSuccessRateChange((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 3 :
                return onRoomScoreChange((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onStatusChange((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTotalPkChange(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelTotalPk2, int fieldId) {
        // Only a notification carrying BR.value sets bit 0x1; returning true lets the base class
        // request a rebind, while any other field id returns false and changes nothing.
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChange(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelRefreshing, int fieldId) {
        // Slot 1 holds errorState, and its bit 0x2 drives bindRefreshing on refreshLayout rather
        // than any text.
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSuccessRateChange(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> ViewModelSuccessRate2, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoomScoreChange(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelRoomScore2, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChange(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BR.value) {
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
        synchronized(this) {
            // Copying and zeroing under the same lock the setters use means a change that lands
            // mid-bind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalPk2AndroidStringInt = null;
        java.lang.Integer viewModelRefreshingGetValue = null;
        java.lang.String stringValueOfViewModelRoomScore2 = null;
        java.lang.String viewModelRoomScore2AndroidStringInt = null;
        java.lang.String viewModelSuccessRate2GetValue = null;
        java.lang.Integer viewModelStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalPk2 = null;
        com.pribevo.room.ui.vm.PkRecordViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetSuccessRate2 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRoomScore2 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatus = null;
        app.binding.adapters.ListPresenter recommendItem = this.recommendItem;
        java.lang.String viewModelSuccessRate2AndroidStringColorSign = null;
        java.lang.String stringValueOfViewModelTotalPk2GetValue = null;

        // 0xbf covers every bit except 0x40. Example: a totalPk update alone gives dirtyFlags 0x1,
        // which passes 0xbf and 0xa1 but no other mask, so only totalPkText is rewritten.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPk
                        viewModelTotalPk2 = viewModel.getTotalPk();
                    }
                    // Called even when the LiveData is null: null drops the observer held in slot
                    // 0, while a real LiveData is observed so its later changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelTotalPk2);


                    if (viewModelTotalPk2 != null) {
                        // read viewModel.totalPk.getValue()
                        stringValueOfViewModelTotalPk2GetValue = String.valueOf(viewModelTotalPk2.getValue());
                    }

                // When viewModel or the LiveData is null, the string stays unassigned and this
                // concatenation still yields "null"; a value of 12 gives "12".
                viewModelTotalPk2AndroidStringInt = ("" + (stringValueOfViewModelTotalPk2GetValue));
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorState
                        viewModelRefreshing = viewModel.getErrorState();
                    }
                    // errorState's Integer is passed on unconverted, so a missing view model gives
                    // bindRefreshing null.
                    updateLiveDataRegistration(1, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.errorState.getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successRate
                        viewModelGetSuccessRate2 = viewModel.getSuccessRate();
                    }
                    updateLiveDataRegistration(2, viewModelGetSuccessRate2);


                    // Example: a value of "45" becomes "45%" below, while a missing LiveData or
                    // value gives "null%".
                    if (viewModelGetSuccessRate2 != null) {
                        // read viewModel.successRate.getValue()
                        viewModelSuccessRate2GetValue = viewModelGetSuccessRate2.getValue();
                    }


                    // read (viewModel.successRate.getValue() + "%")
                    viewModelSuccessRate2AndroidStringColorSign = (viewModelSuccessRate2GetValue) + ("%");
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomScore
                        viewModelRoomScore2 = viewModel.getRoomScore();
                    }
                    updateLiveDataRegistration(3, viewModelRoomScore2);


                    if (viewModelRoomScore2 != null) {
                        // read viewModel.roomScore.getValue()
                        stringValueOfViewModelRoomScore2 = String.valueOf(viewModelRoomScore2.getValue());
                    }

                // Same conversion as totalPk: 7 gives "7", and null gives "null".
                viewModelRoomScore2AndroidStringInt = ("" + (stringValueOfViewModelRoomScore2));
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelStatus = viewModel.getLoadingState();
                    }
                    // Slot 4 matches the case that onFieldChange routes to onStatusChange.
                    updateLiveDataRegistration(4, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so the local it writes was computed in this
        // pass.
        if ((dirtyFlags & 0xa1L) != 0) {
            // write viewModel.totalPk
            TextViewBindingAdapter.setText(this.totalPkText, viewModelTotalPk2AndroidStringInt);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // write viewModel.successRate
            TextViewBindingAdapter.setText(this.successRateText, viewModelSuccessRate2AndroidStringColorSign);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // write viewModel.roomScore
            TextViewBindingAdapter.setText(this.roomScoreText, viewModelRoomScore2AndroidStringInt);
        }
        // Runs on the first bind (0x80) and whenever recommendItem changes (0x40); the same
        // presenter goes to both statusView and refreshLayout.
        if ((dirtyFlags & 0xc0L) != 0) {
                // write onError
                app.binding.helpers.BindingAdapters.setOnError(this.statusView, recommendItem);
                // write bindOnRefresh
                app.binding.adapters.BindingAdapters.bindOnRefresh(this.refreshLayout, recommendItem);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
                // write bindStatus
                app.binding.adapters.BindingAdapters.bindStatus(this.statusView, viewModelStatusGetValue);
        }
        // Runs after bindOnRefresh in the same pass when both masks match, as on the first bind.
        if ((dirtyFlags & 0xa2L) != 0) {
                // write bindRefreshing
                app.binding.adapters.BindingAdapters.bindRefreshing(this.refreshLayout, viewModelRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalPk
        flag 1 (0x2L): viewModel.errorState
        flag 2 (0x4L): viewModel.successRate
        flag 3 (0x8L): viewModel.roomScore
        flag 4 (0x10L): viewModel.loadingState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): recommendItem
        flag 7 (0x80L): null
    flag mapping end*/
}
