/*
 * Binds a WatchListViewModel and a ListPresenter to a watch-list screen made of an included header
 * layout, a refresh layout, an empty-state container and two RecyclerViews. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, then re-reads only the affected view-model sources: items, loading state,
 * title and anchor list. It pushes visibilities, the refresh callback, the refreshing state and
 * the header view model to the views. Re-reading a source also re-registers its observer under a
 * fixed local id, so later changes come back through onFieldChange as the same flag bits.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pribevo.common.service.model.common.SearchRES;
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList;
import com.pribevo.room.ui.view.adapter.WatchListSection;
import com.pribevo.room.ui.vm.WatchListViewModel;

import app.binding.keys.BR;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;
import app.binding.adapters.BindingAdapters;
import app.binding.adapters.ListPresenter;

public class RoomActivityWatchListBindingImpl extends RoomActivityWatchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are used; slot 0, the root, includes room_partial_header, and that
        // binding lands at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"room_partial_header"},
            new int[] {5},
            new int[] {com.pribevo.room.R.layout.room_partial_header});
        sViewsWithIds = new SparseIntArray();
        // The view with id rv_hot_list has no binding expression; it is only located, at index 6.
        sViewsWithIds.put(com.pribevo.room.R.id.rv_hot_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RoomActivityWatchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the include and id tables above, and the private
        // constructor reads views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RoomActivityWatchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching cases 0 to 4 in onFieldChange.
        // The array indices used here must stay in line with the slots set in the static block.
        super(bindingComponent, root, 5
            , (com.pribevo.room.databinding.RoomPartialHeaderBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Marks the header binding as a child of this one so its pending work is tied to this
        // binding.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.watchList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xbe, 0xa2, 0xa4, 0xa8,
                // 0xb0, 0xc0), so this single bit makes the next pass refresh every view.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel and listState, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.room.ui.vm.WatchListViewModel) variable);
        }
        else if (BR.listState == variableId) {
            setListState((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.WatchListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four view-model masks (0xa2, 0xa4, 0xa8, 0xb0), so a new view model
            // re-reads items, loading state, title and anchor list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListState(@Nullable ListPresenter ListState) {
        this.mListState = ListState;
        synchronized(this) {
            // 0x40 only appears in the 0xc0 mask, so a new ListPresenter rebinds just the refresh
            // listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to the header so its LiveData is observed with it
        // too.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given when a source was registered in executeBindings: 1 items, 2
        // loading state, 3 title, 4 anchor list. A true return means a dirty bit was raised and a
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.pribevo.room.databinding.RoomPartialHeaderBinding) object, fieldId);
            case 1 :
                return onListChanged((com.pribevo.commonsdk.base.adapter.ObservableAdapterList<com.pribevo.room.ui.view.adapter.WatchListSection>) object, fieldId);
            case 2 :
                return onCountChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<Integer>) object, fieldId);
            case 3 :
                return onRefreshStateChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<PartialHeaderViewModel>) object, fieldId);
            case 4 :
                return onHotListChanged((com.pribevo.commonsdk.base.adapter.ObservableAdapterList<com.pribevo.common.service.model.common.SearchRES>) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(com.pribevo.room.databinding.RoomPartialHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding. A change reported for a single
        // property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(com.pribevo.commonsdk.base.adapter.ObservableAdapterList<com.pribevo.room.ui.view.adapter.WatchListSection> List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<Integer> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshStateChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<PartialHeaderViewModel> RefreshState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotListChanged(com.pribevo.commonsdk.base.adapter.ObservableAdapterList<com.pribevo.common.service.model.common.SearchRES> HotList, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WatchListViewModel viewModel = mViewModel;
        ListPresenter listState = mListState;
        int hotListVisibility = View.VISIBLE;
        ObservableAdapterList<WatchListSection> viewModelList;
        boolean viewModelListNull;
        Integer viewModelCount;
        PartialHeaderViewModel viewModelTitle;
        ObservableAdapterList<SearchRES> viewModelHotList;
        boolean viewModelHotListNotNull;

        // 0xbe covers the full-invalidate bit, the view-model bit and the four source bits. When
        // none is set, no source is re-read and every local stays null or false.
        if ((dirtyFlags & 0xbeL) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {
                viewModelList = null;
                if (viewModel != null) viewModelList = viewModel.getItems();
                // Registering under id 1 replaces any earlier list observer, so only the current
                // list reports to onListChanged.
                updateRegistration(1, viewModelList);
                viewModelListNull = viewModelList == null;
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModelListNull) {
                        // 0x200 marks a null list and 0x100 a present one; the empty check below
                        // calls isEmpty only when 0x100 is set.
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                viewModelListNull = false;
                viewModelList = null;
            }

            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData countData = null;
                if (viewModel != null) countData = viewModel.getLoadingState();
                // The loading-state LiveData is observed under id 2, and its current value,
                // possibly null, is later passed to bindRefreshing.
                updateLiveDataRegistration(2, countData);
                viewModelCount = countData != null ? (Integer) countData.getValue() : null;
            }
            else {
                viewModelCount = null;
            }

            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData titleData = null;
                if (viewModel != null) titleData = viewModel.getTitleField();
                // The title LiveData is observed under id 3, and its value becomes the header's
                // view model.
                updateLiveDataRegistration(3, titleData);
                viewModelTitle = titleData != null ? (PartialHeaderViewModel) titleData.getValue() : null;
            }
            else {
                viewModelTitle = null;
            }

            if ((dirtyFlags & 0xb0L) != 0) {
                viewModelHotList = null;
                if (viewModel != null) viewModelHotList = viewModel.getAnchorList();
                // The anchor list is observed under id 4; 0x8000 marks it present and 0x4000 marks
                // it null.
                updateRegistration(4, viewModelHotList);
                viewModelHotListNotNull = viewModelHotList != null;
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (viewModelHotListNotNull) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            else {
                viewModelHotListNotNull = false;
                viewModelHotList = null;
            }
        }
        else {
            viewModelHotListNotNull = false;
            viewModelListNull = false;
            viewModelHotList = null;
            viewModelCount = null;
            viewModelTitle = null;
            viewModelList = null;
        }

        // For example, a list of 2 items sets 0x100 and isEmpty gives false. A null list leaves
        // 0x100 clear, so this gives false and the null case is handled below.
        boolean viewModelListEmpty = (dirtyFlags & 0x100L) != 0 && viewModelList != null ? viewModelList.isEmpty() : false;
        boolean viewModelHotListNotEmpty = (dirtyFlags & 0x8000L) != 0 && (viewModelHotList != null ? viewModelHotList.size() : 0) != 0;

        // the empty view is shown while the list is missing or empty
        int emptyVisibility = View.VISIBLE;
        // A null list counts as empty. So a null list or a list of 0 items shows the empty
        // container, and a list of 2 items hides it (GONE).
        if ((dirtyFlags & 0xa2L) != 0) {
            if (viewModelListNull) {
                viewModelListEmpty = true;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                dirtyFlags |= viewModelListEmpty ? 0x2000L : 0x1000L;
            }
            emptyVisibility = viewModelListEmpty ? View.VISIBLE : View.GONE;
        }

        // the hot list is shown only when it has items
        if ((dirtyFlags & 0xb0L) != 0) {
            // For example, an anchor list of 3 items has size 3, not 0, and stays VISIBLE. A null
            // or zero-size list sets GONE on both the hot-list label and watchList.
            if (!viewModelHotListNotNull) {
                viewModelHotListNotEmpty = false;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                dirtyFlags |= viewModelHotListNotEmpty ? 0x800L : 0x400L;
            }
            if (!viewModelHotListNotEmpty) {
                hotListVisibility = View.GONE;
            }
        }

        // The header only receives a new view model when the title, the view model or a full
        // invalidate is dirty.
        if ((dirtyFlags & 0xa8L) != 0) {
                this.headerBinding.setViewModel(viewModelTitle);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                this.mboundView2.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
                this.mboundView3.setVisibility(hotListVisibility);
                this.watchList.setVisibility(hotListVisibility);
        }
        // Refreshes the refresh callback only when listState changed or on a full invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {
                BindingAdapters.bindOnRefresh(this.refreshLayout, listState);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                // Sets the refreshing state from the loading-state value read above.
                BindingAdapters.bindRefreshing(this.refreshLayout, viewModelCount);
        }
        // Runs the header's pending bindings after its view model was set above, so a new title
        // reaches its views in this same pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel list
        flag 2 (0x4L): viewModel count
        flag 3 (0x8L): viewModel title
        flag 4 (0x10L): viewModel hot list
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): listState
        flag 7 (0x80L): null
    flag mapping end*/
}
