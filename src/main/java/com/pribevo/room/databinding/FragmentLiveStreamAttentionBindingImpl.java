/*
 * Binds the views of a live-stream attention screen to a LiveStreamAttentionViewModel and a
 * ListPresenter. It tracks what changed in a bit mask and redraws only the views that depend on
 * it. Setters and LiveData observers set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears the mask, reads the six LiveData values it needs, and pushes
 * visibilities, backgrounds, texts and refresh hooks onto the views. Each LiveData is observed
 * under a local field id from 0 to 5, and onFieldChange turns a change on that id back into its
 * bit, so the id, the bit and the registration call must stay in step.
 */
package com.pribevo.room.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.room.R;
import com.pribevo.room.ui.vm.LiveStreamAttentionViewModel;

import app.binding.adapters.BindingAdapters;
import app.binding.keys.BR;
import app.binding.adapters.ListPresenter;

public class FragmentLiveStreamAttentionBindingImpl extends FragmentLiveStreamAttentionBinding  {

    /**
     * No layouts are included, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding. IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression, keyed to their slot in the bindings array;
        // slots 0 to 6 hold the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 7);
        sViewsWithIds.put(R.id.tv_empty_warning, 8);
        sViewsWithIds.put(R.id.attentionList, 9);
        sViewsWithIds.put(R.id.liveList, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mLiveRelativeLayout;
    /**
     * Shown only while getLiveEmpty holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mEmptyLinearLayout;
    /**
     * Shown only when getLiveType is 0, which includes a null model or value.
     */
    @NonNull
    private final android.widget.RelativeLayout mStateRelativeLayout;
    /**
     * Shown only while getNoLiveEmpty holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mWarningLinearLayout;

    /**
     * Finds all 11 views under root, slots 0 to 10, in one pass and hands the array to the private
     * constructor.
     */
    public FragmentLiveStreamAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLiveStreamAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots observed, ids 0 to 5 in onFieldChange; each cast
        // fixes which array slot feeds which view field, so these slot numbers must match
        // sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mLiveRelativeLayout = (android.widget.RelativeLayout) bindings[3];
        // Each setTag(null) drops the marker mapBindings used to locate the view.
        this.mLiveRelativeLayout.setTag(null);
        this.mEmptyLinearLayout = (android.widget.LinearLayout) bindings[4];
        this.mEmptyLinearLayout.setTag(null);
        this.mStateRelativeLayout = (android.widget.RelativeLayout) bindings[5];
        this.mStateRelativeLayout.setTag(null);
        this.mWarningLinearLayout = (android.widget.LinearLayout) bindings[6];
        this.mWarningLinearLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvLiving.setTag(null);
        this.tvUnLive.setTag(null);
        // Links root to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass has all views to fill.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so this one bit forces a full
                // pass without setting any per-source bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including LiveData changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel and presenter keys are accepted; the presenter key stores into the
        // refresh-state field, and any other id returns false so the caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((LiveStreamAttentionViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setRefreshState((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveStreamAttentionViewModel ViewModel) {
        // 0x40 is in all six LiveData masks, so a new model makes every LiveData be looked up and
        // registered again on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setRefreshState(@Nullable ListPresenter RefreshState) {
        // 0x80 feeds only the bindOnRefresh mask, so a new presenter leaves the other views alone.
        this.mRefreshState = RefreshState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number given to updateLiveDataRegistration in
        // executeBindings; a true result makes the binding schedule a rebind, and false drops the
        // event.
        switch (localFieldId) {
            case 0 :
                return onLiveFlagChanged((com.pribevo.commonsdk.base.bean.ObservableItemField< Boolean >) object, fieldId);
            case 1 :
                return onLiveCountChanged((com.pribevo.commonsdk.base.bean.ObservableItemField< Integer >) object, fieldId);
            case 2 :
                return onStringTitleChanged((com.pribevo.commonsdk.base.bean.ObservableItemField< String >) object, fieldId);
            case 3 :
                return onNameChanged((com.pribevo.commonsdk.base.bean.ObservableItemField< String >) object, fieldId);
            case 4 :
                return onEmptyFlagChanged((com.pribevo.commonsdk.base.bean.ObservableItemField< Boolean >) object, fieldId);
            case 5 :
                return onCountChanged((com.pribevo.commonsdk.base.bean.ObservableItemField< Integer >) object, fieldId);
        }
        return false;
    }
    private boolean onLiveFlagChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<Boolean> ObservableItemField, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit; a change reported for a single
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveCountChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<Integer> ObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringTitleChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<String> ObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<String> ObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyFlagChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<Boolean> ObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<Integer> ObservableItemField, int fieldId) {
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
        // The mask is taken and zeroed under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works on one model and one presenter.
        LiveStreamAttentionViewModel viewModel = mViewModel;
        ListPresenter refreshState = mRefreshState;
        int liveFlagVisibility = 0;
        int emptyFlagVisibility = 0;
        java.lang.String viewModelEmptyDescValue = null;
        java.lang.Integer viewModelRefreshStatusValue = null;
        Drawable tvTitleRightBackground = null;
        java.lang.String viewModelTitleRightValue = null;
        Drawable tvEmptyBackground = null;
        int typeIsOneVisibility = 0;
        int typeIsZeroVisibility = 0;

        // 0x17f covers every bit but 0x80, since a presenter change needs no LiveData lookups.
        if ((dirtyFlags & 0x17fL) != 0) {
            // Example: a getLiveEmpty change sets only 0x1; 0x1 & 0x141 is non-zero while 0x142,
            // 0x144, 0x148, 0x150, 0x160 and 0x180 all give zero, so only this block and the
            // mEmptyLinearLayout update run.
            if ((dirtyFlags & 0x141L) != 0) {
                LiveData viewModelLiveFlag = null;
                if (viewModel != null) {
                    // read viewModel.getLiveEmpty()
                    viewModelLiveFlag = viewModel.getLiveEmpty();
                }
                // Registration runs even with a null LiveData, which drops any observer left in
                // slot 0 from an earlier model.
                updateLiveDataRegistration(0, viewModelLiveFlag);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false,
                // so the layout stays GONE until true arrives.
                boolean liveFlag = ViewDataBinding.safeUnbox(viewModelLiveFlag != null ? (java.lang.Boolean) viewModelLiveFlag.getValue() : null);
                if((dirtyFlags & 0x141L) != 0) {
                    if(liveFlag) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                liveFlagVisibility = liveFlag ? 0 : 8;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                LiveData viewModelRefreshStatus = null;
                if (viewModel != null) {
                    // read viewModel.getErrorState()
                    viewModelRefreshStatus = viewModel.getErrorState();
                }
                updateLiveDataRegistration(1, viewModelRefreshStatus);
                // A null status reaches bindRefreshing as null.
                if (viewModelRefreshStatus != null) {
                    viewModelRefreshStatusValue = (java.lang.Integer) viewModelRefreshStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                LiveData viewModelEmptyDesc = null;
                if (viewModel != null) {
                    // read viewModel.getNotLiveTitle()
                    viewModelEmptyDesc = viewModel.getNotLiveTitle();
                }
                updateLiveDataRegistration(2, viewModelEmptyDesc);
                if (viewModelEmptyDesc != null) {
                    viewModelEmptyDescValue = (java.lang.String) viewModelEmptyDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                LiveData viewModelTitleRight = null;
                if (viewModel != null) {
                    // read viewModel.getLiveTitle()
                    viewModelTitleRight = viewModel.getLiveTitle();
                }
                updateLiveDataRegistration(3, viewModelTitleRight);
                if (viewModelTitleRight != null) {
                    viewModelTitleRightValue = (java.lang.String) viewModelTitleRight.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                LiveData viewModelEmptyFlag = null;
                if (viewModel != null) {
                    // read viewModel.getNoLiveEmpty()
                    viewModelEmptyFlag = viewModel.getNoLiveEmpty();
                }
                updateLiveDataRegistration(4, viewModelEmptyFlag);
                // As with getLiveEmpty, a null anywhere on the way gives false and hides the
                // warning layout.
                boolean emptyFlag = ViewDataBinding.safeUnbox(viewModelEmptyFlag != null ? (java.lang.Boolean) viewModelEmptyFlag.getValue() : null);
                if((dirtyFlags & 0x150L) != 0) {
                    if(emptyFlag) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                emptyFlagVisibility = emptyFlag ? 0 : 8;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData viewModelTabType = null;
                if (viewModel != null) {
                    // read viewModel.getLiveType()
                    viewModelTabType = viewModel.getLiveType();
                }
                updateLiveDataRegistration(5, viewModelTabType);
                // A null model or value unboxes to 0, which takes the same branch as tabType 0.
                int tabType = ViewDataBinding.safeUnbox(viewModelTabType != null ? (java.lang.Integer) viewModelTabType.getValue() : null);
                // With tabType 1, mLiveRelativeLayout is shown and tvLiving gets the selected
                // background. With tabType 0, mStateRelativeLayout is shown and tvUnLive gets it.
                // Any other value, such as 2, hides both layouts and gives both views the unenable
                // background.
                boolean typeIsOne = tabType == 1;
                boolean typeIsZero = tabType == 0;
                if((dirtyFlags & 0x160L) != 0) {
                    if(typeIsOne) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x160L) != 0) {
                    if(typeIsZero) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                typeIsOneVisibility = typeIsOne ? 0 : 8;
                // Each drawable is resolved with the context of the TextView it is meant for.
                tvTitleRightBackground = AppCompatResources.getDrawable(this.tvLiving.getContext(),
                        typeIsOne ? R.drawable.public_selected_23dp_conner : R.drawable.public_unenable_23dp_conner);
                typeIsZeroVisibility = typeIsZero ? 0 : 8;
                tvEmptyBackground = AppCompatResources.getDrawable(this.tvUnLive.getContext(),
                        typeIsZero ? R.drawable.public_selected_23dp_conner : R.drawable.public_unenable_23dp_conner);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x160L) != 0) {
            // Views are written only after all values are computed, and only for groups whose mask
            // is hit, so an unrelated change leaves these views untouched.
            this.mLiveRelativeLayout.setVisibility(typeIsOneVisibility);
            this.mStateRelativeLayout.setVisibility(typeIsZeroVisibility);
            ViewBindingAdapter.setBackground(this.tvLiving, tvTitleRightBackground);
            ViewBindingAdapter.setBackground(this.tvUnLive, tvEmptyBackground);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.mEmptyLinearLayout.setVisibility(liveFlagVisibility);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            this.mWarningLinearLayout.setVisibility(emptyFlagVisibility);
        }
        // 0x180 is the presenter bit plus the full-pass bit; a new model alone does not rebind the
        // refresh listener.
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.bindOnRefresh(this.refreshLayout, refreshState);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // The refreshing state follows getErrorState's value, null included.
            BindingAdapters.bindRefreshing(this.refreshLayout, viewModelRefreshStatusValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // tvLiving shows getLiveTitle and tvUnLive shows getNotLiveTitle; a null LiveData or
            // value passes null text.
            TextViewBindingAdapter.setText(this.tvLiving, viewModelTitleRightValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnLive, viewModelEmptyDescValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLiveEmpty()
        flag 1 (0x2L): viewModel.getErrorState()
        flag 2 (0x4L): viewModel.getNotLiveTitle()
        flag 3 (0x8L): viewModel.getLiveTitle()
        flag 4 (0x10L): viewModel.getNoLiveEmpty()
        flag 5 (0x20L): viewModel.getLiveType()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): refreshState
        flag 8 (0x100L): null
        flags 9-16 (0x200L-0x10000L): branches on viewModel.getLiveType()
        flags 17-18 (0x20000L-0x40000L): branches on viewModel.getLiveEmpty()
        flags 19-20 (0x80000L-0x100000L): branches on viewModel.getNoLiveEmpty()
    flag mapping end*/
}
