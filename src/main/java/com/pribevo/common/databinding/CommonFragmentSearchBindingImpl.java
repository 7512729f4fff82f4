/*
 * Keeps the search screen's views in step with a SearchViewModel: the edit text shows the keyword,
 * the delete icon shows only for a non-empty keyword, and the empty-state text hides once the
 * recommended list has entries. Setters and observer callbacks only OR bits into a shared dirty
 * mask under a lock and request a rebind. executeBindings later swaps the mask to zero, re-reads
 * only the model parts whose bits are set, re-registers observers on them and writes the views.
 * Bit 0x1 is the keyword, 0x2 the recommended list, 0x4 a new view model and 0x10 a full
 * invalidation.
 */
package com.pribevo.common.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.common.R;

import app.binding.keys.BR;

/**
 * Binds the search fragment layout. The keyword drives the edit text and the delete icon, and the
 * count of recommended results drives the empty-state text.
 */
public class CommonFragmentSearchBindingImpl extends CommonFragmentSearchBinding {

    /**
     * The layout has no include tags, so mapBindings has no child binding to inflate.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each of the five view IDs to its slot in the bindings array: slots 4 to 8 are these
        // views, while slots 0 to 3 are the root and the three views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_container, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.rv_guess_you_like, 8);
    }
    /**
     * Root of the layout, taken from bindings slot 0 and not exposed by the base class.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CommonFragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root (0), the edit text, delete icon and empty text (1 to 3) and the
        // five ID views (4 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonFragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 for the keyword and slot 1 for the recommended list,
        // matching the ids used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.searchEditText.setTag(null);
        this.ivDelete.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than OR-ed. 0x10 alone matches every mask in executeBindings
        // (0x15, 0x16, 0x17), so every view is rewritten. This also overwrites the all-ones start
        // value of the field.
        synchronized(this) {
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
        // Returns false for any variable id other than viewModel and eventHandler, so callers can
        // tell that the layout does not declare it.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.common.vm.viewmodel.SearchViewModel) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.common.vm.viewmodel.SearchViewModel ViewModel) {
        // Sets bit 0x4, which is in both the 0x15 and 0x16 masks, so both the keyword and the list
        // are re-read and re-observed from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable Object eventHandler) {
        // The value is only stored. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mEventHandler = eventHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStringFieldChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 1 :
                return onListChanged((com.pribevo.commonsdk.base.adapter.ObservableAdapterList<com.pribevo.common.service.model.common.SearchRES>) object, fieldId);
        }
        return false;
    }
    private boolean onStringFieldChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> ViewModelKeyword, int fieldId) {
        // Only a whole-object change (BR._all) marks the keyword dirty. A change reported for a
        // single property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(com.pribevo.commonsdk.base.adapter.ObservableAdapterList<com.pribevo.common.service.model.common.SearchRES> ViewModelRecommendResults, int fieldId) {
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
        // Taking and zeroing the mask inside the lock means changes flagged while the views are
        // being written land in a fresh mask and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.common.vm.viewmodel.SearchViewModel viewModel = mViewModel;
        com.pribevo.commonsdk.base.adapter.ObservableAdapterList<com.pribevo.common.service.model.common.SearchRES> viewModelRecommendResults = null;
        java.lang.String viewModelKeywordGet = null;
        int viewModelKeywordVisibility = 0;
        int viewModelRecommendResultsVisibility = 0;

        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;
                if (viewModel != null) {
                    // read viewModel.getKeyword()
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Moves the slot 0 observer to the current keyword LiveData, dropping the one on a
                // previous view model; with a null model the slot is cleared.
                updateLiveDataRegistration(0, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read viewModel.getKeyword().getValue()
                    viewModelKeywordGet = viewModelKeyword.getValue();
                }

                boolean viewModelKeywordEmpty = TextUtils.isEmpty(viewModelKeywordGet);
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= viewModelKeywordEmpty ? 0x100L : 0x80L;
                }
                // the delete icon is hidden while the keyword is empty
                viewModelKeywordVisibility = viewModelKeywordEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRecommendResults()
                    viewModelRecommendResults = viewModel.getRecommendResults();
                }
                updateRegistration(1, viewModelRecommendResults);

                // A null list counts as size 0, so the empty text shows. For example, three
                // results give true and visibility 8 (gone), while zero results give 0 (visible).
                boolean viewModelRecommendResultsSizeGt0 = (viewModelRecommendResults != null ? viewModelRecommendResults.size() : 0) > 0;
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= viewModelRecommendResultsSizeGt0 ? 0x40L : 0x20L;
                }
                viewModelRecommendResultsVisibility = viewModelRecommendResultsSizeGt0 ? 8 : 0;
            }
        }
        // A keyword change (0x1) alone passes only this mask, so it rewrites the edit text and
        // delete icon and leaves the empty text untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelKeywordGet);
            this.ivDelete.setVisibility(viewModelKeywordVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.emptyText.setVisibility(viewModelRecommendResultsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
