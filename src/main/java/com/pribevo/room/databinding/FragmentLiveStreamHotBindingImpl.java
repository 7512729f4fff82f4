/*
 * Keeps the status view and pull-to-refresh layout of a hot live-stream list in step with a
 * LiveStreamHotViewModel and a ListPresenter. Setters and two LiveData observers set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the mask and updates
 * only the views whose inputs changed. The loading state is observed under local field id 0 and
 * the error state under id 1, and onFieldChange maps those ids back to bits 0x1 and 0x2.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.pribevo.commonsdk.base.BaseViewModel;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.LiveStreamHotViewModel;

import app.binding.adapters.BindingAdapters;
import app.binding.keys.BR;
import app.binding.adapters.ListPresenter;

public class FragmentLiveStreamHotBindingImpl extends FragmentLiveStreamHotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding. IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by id; slots 0 to 2 are found through binding tags.
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.rv_hot_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLinearLayout;

    public FragmentLiveStreamHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLiveStreamHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots observed; slot 0 feeds refreshLayout and slot 1 the
        // LinearLayout held in mRootLinearLayout.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.pribevo.commonsdk.view.statusview.MultipleStatusView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mRootLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.mRootLinearLayout.setTag(null);
        this.statusView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit forces a full
                // pass.
                mDirtyFlags = 0x10L;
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
        // The presenter key stores into mPresenter; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LiveStreamHotViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveStreamHotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the loading and error masks, so a new model re-reads and re-registers
            // both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 feeds only the error handler and refresh listener updates.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots given to updateLiveDataRegistration: 0 for the loading state,
        // 1 for the error state.
        switch (localFieldId) {
            case 0 :
                return onHotPageChanged((com.pribevo.commonsdk.base.bean.ObservableItemField< Integer >) object, fieldId);
            case 1 :
                return onHotCountChanged((com.pribevo.commonsdk.base.bean.ObservableItemField< Integer >) object, fieldId);
        }
        return false;
    }
    private boolean onHotPageChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<Integer> ObservableItemField, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotCountChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<Integer> ObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so changes during the pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPageStatusValue = null;
        // The model is used through its BaseViewModel type, and getLoadingState and getErrorState
        // are the only calls made on it.
        BaseViewModel viewModel = mViewModel;
        java.lang.Integer viewModelRefreshStatusValue = null;
        ListPresenter presenter = mPresenter;
        LiveData viewModelRefreshStatus = null;
        LiveData viewModelPageStatus = null;

        // 0x17 covers every bit but the presenter's 0x8. Example: an error-state change sets 0x2;
        // 0x2 & 0x15 is zero and 0x2 & 0x16 is not, so only the error state is re-read and only
        // bindRefreshing runs.
        if ((dirtyFlags & 0x17L) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getLoadingState()
                            viewModelPageStatus = viewModel.getLoadingState();
                        }
                        // Registration runs even with a null LiveData, which drops any observer
                        // left in slot 0 from a previous model.
                        updateLiveDataRegistration(0, viewModelPageStatus);
                        if (viewModelPageStatus != null) {
                            viewModelPageStatusValue = (java.lang.Integer) viewModelPageStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getErrorState()
                            viewModelRefreshStatus = viewModel.getErrorState();
                        }
                        updateLiveDataRegistration(1, viewModelRefreshStatus);
                        if (viewModelRefreshStatus != null) {
                            viewModelRefreshStatusValue = (java.lang.Integer) viewModelRefreshStatus.getValue();
                        }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x18L) != 0) {
            // The same presenter feeds the status view's error hook and the refresh listener;
            // setOnError comes from a different BindingAdapters class than the imported one.
            app.binding.helpers.BindingAdapters.setOnError(this.statusView, presenter);
            BindingAdapters.bindOnRefresh(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The page status is null when the model, its LiveData or the value is missing.
            BindingAdapters.bindStatus(this.statusView, viewModelPageStatusValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.bindRefreshing(this.refreshLayout, viewModelRefreshStatusValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoadingState()
        flag 1 (0x2L): viewModel.getErrorState()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
