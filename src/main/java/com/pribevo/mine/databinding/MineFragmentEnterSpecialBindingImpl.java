/*
 * Binds a layout's views to an EnterSpecialListViewModel, a Boolean selected flag and a
 * ListPresenter. Setters and the four LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, reads the view
 * model's current values, and writes only to the views whose inputs changed. The tab type picks
 * which header block is visible, the selected effect drives the account-id text and the two tip
 * texts, and the user info fills the avatar and nick. While binding, extra high bits are set on a
 * local copy of the flags to record which way each test went, and later steps check some of them
 * before reading more fields.
 */
package com.pribevo.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.common.service.model.mine.EnterSpecialRES;
import com.pribevo.common.service.model.user.UserBaseInfo;
import com.pribevo.common.service.model.user.UserInfo;
import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.EnterSpecialListViewModel;

import adapters.ViewBindingAdapters;
import app.binding.keys.BR;
import app.view.ViewExtensionsKt;
import app.binding.adapters.ListPresenter;

public class MineFragmentEnterSpecialBindingImpl extends MineFragmentEnterSpecialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 15 to 19 of the array filled
        // by mapBindings, so the constructor can pass them to the base class; sIncludes is null
        // because the layout includes no other layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMyOutfitBg, 15);
        sViewsWithIds.put(R.id.vCurrent, 16);
        sViewsWithIds.put(R.id.ivIconFrame, 17);
        sViewsWithIds.put(R.id.svgaIconFrame, 18);
        sViewsWithIds.put(R.id.ivDataCardBgSvga, 19);
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the error-state, tab-type, selected-effect and loading-state
     * LiveData (local fields 0 to 3); 0x10, 0x20 and 0x40 mark the viewModel, selected and
     * listState variables; 0x80 marks a full rebind. It starts at -1 so every bit is set until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public MineFragmentEnterSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 20-slot array, putting tagged views at their tag
        // index and the views named in sViewsWithIds at the slot given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MineFragmentEnterSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching the four registration ids passed to
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.pribevo.commonsdk.view.statusview.MultipleStatusView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            );
        // Binding tags are cleared once mapBindings has read them; setRootTag then ties this
        // binding to root so it can be found again from the view.
        this.ivCurCar.setTag(null);
        this.ivCurDataCard.setTag(null);
        this.frameImage.setTag(null);
        this.ivIconFrameAvatar.setTag(null);
        this.ivUseGuard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.statusView.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDecorateClose.setTag(null);
        this.tvDecorateOpen.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs the views keep whatever the layout set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, yet every mask tested in executeBindings includes it, so all
                // views are rebound. Example: 0x80 & 0x94 is nonzero, so the account-id text and
                // open tip are rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.EnterSpecialListViewModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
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
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.EnterSpecialListViewModel ViewModel) {
        // The value is stored before its bit is set under the lock, so a bind that runs after
        // requestRebind sees both the new value and the bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setListState(@Nullable ListPresenter ListState) {
        this.mListState = ListState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateLiveDataRegistration: 0 error
        // state, 1 tab type, 2 selected effect, 3 loading state. Each handler sets the matching
        // low bit; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onCountFieldChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onStatusFieldChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSelectionFieldChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.mine.EnterSpecialRES>) object, fieldId);
            case 3 :
                return onRankFieldChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onCountFieldChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> CountField, int fieldId) {
        // Only a change reported for BR._all (a LiveData's new value) marks the slot dirty. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusFieldChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> StatusField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectionFieldChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.mine.EnterSpecialRES> SelectionField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRankFieldChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> RankField, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterSpecialListViewModel viewModel = mViewModel;
        Boolean selected = mSelected;
        ListPresenter listState = mListState;
        LiveData<Integer> viewModelShowType;
        Integer viewModelShowTypeValue;
        boolean currentSpecialHas;
        String currentSpecialAccountId;
        String userNick;
        String userIcon;
        int showTypeIs3Visibility;
        EnterSpecialRES currentSpecial;
        boolean showTypeIs3;
        int showTypeIs2Visibility;
        int showTypeIs1Visibility;
        Integer viewStatus;
        Integer refreshState;
        float showTypeIs0MarginBottom;
        int showTypeIs0Visibility;

        // 0x9f covers the four LiveData bits, the view-model bit and the full-rebind bit. When
        // none is set, every derived value takes the defaults in the else branch, and those
        // defaults are never written because each write step tests the same masks.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                // The error state is re-read when its LiveData fired (0x1), when the view model
                // was replaced (0x10) or on a full rebind (0x80).
                LiveData<Integer> viewModelRefreshState = null;
                if (viewModel != null) {
                    viewModelRefreshState = viewModel.getErrorState();
                }
                // Makes this binding observe the current error-state LiveData under id 0 and drops
                // any earlier one; with a null view model, null is passed and observation stops.
                updateLiveDataRegistration(0, viewModelRefreshState);
                if (viewModelRefreshState != null) {
                    refreshState = viewModelRefreshState.getValue();
                }
                else {
                    refreshState = null;
                }
            }
            else {
                refreshState = null;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                // User info is read directly, not through LiveData, so it is refreshed only when
                // the view model is set or on a full rebind; a change inside it shows only after
                // one of those.
                UserInfo viewModelUserInfo = null;
                if (viewModel != null) {
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                UserBaseInfo userBaseInfo = null;
                if (viewModelUserInfo != null) {
                    userBaseInfo = viewModelUserInfo.getUserBaseInfo();
                }
                if (userBaseInfo != null) {
                    userIcon = userBaseInfo.getIcon();
                    userNick = userBaseInfo.getNick();
                }
                else {
                    userNick = null;
                    userIcon = null;
                }
            }
            else {
                userNick = null;
                userIcon = null;
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    viewModelShowType = viewModel.getTabType();
                }
                else {
                    viewModelShowType = null;
                }
                updateLiveDataRegistration(1, viewModelShowType);
                if (viewModelShowType != null) {
                    viewModelShowTypeValue = viewModelShowType.getValue();
                }
                else {
                    viewModelShowTypeValue = null;
                }
                // safeUnbox turns a missing value into 0, so with no tab type the type-0 views are
                // shown. Example: a value of 2 makes ivCurDataCard, frameImage and mboundView8
                // VISIBLE and the other type-dependent views GONE.
                int showType = ViewDataBinding.safeUnbox(viewModelShowTypeValue);
                showTypeIs3 = showType == 3;
                boolean showTypeIs0 = showType == 0;
                boolean showTypeIs1 = showType == 1;
                boolean showTypeIs2 = showType == 2;
                // These high bits on the local copy record which branch each test took; they never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x92L) != 0) {
                    if(showTypeIs3) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x92L) != 0) {
                    if(showTypeIs0) {
                            dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x92L) != 0) {
                    if(showTypeIs1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x92L) != 0) {
                    if(showTypeIs2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                showTypeIs3Visibility = ((showTypeIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                showTypeIs0Visibility = ((showTypeIs0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Type 0 leaves the public_47dp dimension as bottom margin under the list and
                // every other type the public_0dp one; getDimension returns the value in pixels.
                showTypeIs0MarginBottom = recyclerView.getResources().getDimension(showTypeIs0 ? R.dimen.public_47dp : R.dimen.public_0dp);
                showTypeIs1Visibility = ((showTypeIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                showTypeIs2Visibility = ((showTypeIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // Defaults used when the tab type was not re-read; the write step for these views
                // tests the same 0x92 mask, so they are not applied.
                viewModelShowType = null;
                viewModelShowTypeValue = null;
                showTypeIs1Visibility = 0;
                showTypeIs2Visibility = 0;
                showTypeIs3 = false;
                showTypeIs0MarginBottom = 0.0f;
                showTypeIs3Visibility = 0;
                showTypeIs0Visibility = 0;
            }
            if ((dirtyFlags & 0x96L) != 0) {
                LiveData<EnterSpecialRES> viewModelCurrentSpecial = null;
                if (viewModel != null) {
                    viewModelCurrentSpecial = viewModel.getSelectedEffect();
                }
                // Id 2 tracks the selected effect; its value feeds the account-id text and both
                // tip texts.
                updateLiveDataRegistration(2, viewModelCurrentSpecial);
                if (viewModelCurrentSpecial != null) {
                    currentSpecial = viewModelCurrentSpecial.getValue();
                }
                else {
                    currentSpecial = null;
                }
                // The account id is read only when the effect itself changed or on a rebind (mask
                // 0x94), not when only the tab type changed.
                if ((dirtyFlags & 0x94L) != 0 && currentSpecial != null) {
                    currentSpecialAccountId = currentSpecial.getAccountId();
                }
                else {
                    currentSpecialAccountId = null;
                }
                if (currentSpecial != null) {
                    currentSpecialHas = currentSpecial.getHas();
                }
                else {
                    currentSpecialHas = false;
                }
                if((dirtyFlags & 0x96L) != 0) {
                    // 0x800000 records has=true under mask 0x96 and gates the isUse read;
                    // 0x200000000 does the same under 0x94 and gates the isSelect read.
                    if(currentSpecialHas) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x94L) != 0) {
                    if(currentSpecialHas) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            else {
                currentSpecial = null;
                currentSpecialAccountId = null;
                currentSpecialHas = false;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                LiveData<Integer> viewModelViewStatus = null;
                if (viewModel != null) {
                    viewModelViewStatus = viewModel.getLoadingState();
                }
                // Id 3 tracks the loading state, which is later handed to the status view.
                updateLiveDataRegistration(3, viewModelViewStatus);
                if (viewModelViewStatus != null) {
                    viewStatus = viewModelViewStatus.getValue();
                }
                else {
                    viewStatus = null;
                }
            }
            else {
                viewStatus = null;
            }
        }
        else {
            viewModelShowType = null;
            viewModelShowTypeValue = null;
            showTypeIs0MarginBottom = 0.0f;
            refreshState = null;
            viewStatus = null;
            showTypeIs1Visibility = 0;
            showTypeIs2Visibility = 0;
            showTypeIs3 = false;
            currentSpecial = null;
            currentSpecialHas = false;
            currentSpecialAccountId = null;
            userNick = null;
            userIcon = null;
            showTypeIs3Visibility = 0;
            showTypeIs0Visibility = 0;
        }
        Drawable crownIconDrawable;
        if ((dirtyFlags & 0xa0L) != 0) {
            // A null selected unboxes to false and picks mine_not_use_guard; true picks
            // mine_use_guard.
            boolean booleanSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0xa0L) != 0) {
                if(booleanSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            crownIconDrawable = booleanSelected ? AppCompatResources.getDrawable(ivUseGuard.getContext(), R.drawable.mine_use_guard)
                    : AppCompatResources.getDrawable(ivUseGuard.getContext(), R.drawable.mine_not_use_guard);
        }
        else {
            crownIconDrawable = null;
        }
        boolean currentSpecialSelected;
        // isSelect is read only when the effect is held and 0x94 is set; safeUnbox turns a null
        // result into false.
        if ((dirtyFlags & 0x200000000L) != 0) {
            currentSpecialSelected = ViewDataBinding.safeUnbox(currentSpecial != null ? currentSpecial.isSelect() : null);
        }
        else {
            currentSpecialSelected = false;
        }
        boolean currentSpecialUse;
        // isUse is read only when the has test passed under mask 0x96; otherwise it counts as
        // false.
        if ((dirtyFlags & 0x800000L) != 0 && currentSpecial != null) {
            currentSpecialUse = currentSpecial.isUse();
        }
        else {
            currentSpecialUse = false;
        }
        boolean currentSpecialHasAndUse;
        // Combines has and isUse. Example: has=true with isUse=false gives false, so bits
        // 0x10000000 and 0x40000000 are set and the show type is not read again.
        if ((dirtyFlags & 0x96L) != 0) {
            if (currentSpecialHas) {
                currentSpecialHasAndUse = currentSpecialUse;
            }
            else {
                currentSpecialHasAndUse = false;
            }
            if((dirtyFlags & 0x96L) != 0) {
                if(currentSpecialHasAndUse) {
                        dirtyFlags |= 0x20000000L | 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L | 0x40000000L;
                }
            }
        }
        else {
            currentSpecialHasAndUse = false;
        }
        // Forces selected to false for an item that is not held, so the open tip needs has and
        // isSelect both true.
        if ((dirtyFlags & 0x94L) != 0) {
            if (!currentSpecialHas) {
                currentSpecialSelected = false;
            }
            if((dirtyFlags & 0x94L) != 0) {
                if(currentSpecialSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            currentSpecialSelected = false;
        }
        boolean showTypeNot3;
        if ((dirtyFlags & 0xa0000000L) != 0) {
            // the show type is read again for the in-use branch
            if (viewModel != null) {
                viewModelShowType = viewModel.getTabType();
            }
            updateLiveDataRegistration(1, viewModelShowType);
            // When no LiveData is at hand, the value from the first tab-type read is used; null
            // still unboxes to 0.
            int showType = ViewDataBinding.safeUnbox(viewModelShowType != null ? viewModelShowType.getValue() : viewModelShowTypeValue);
            // Not-3 holds only when has-and-use set bit 0x80000000 and the type is anything other
            // than 3.
            showTypeNot3 = (dirtyFlags & 0x80000000L) != 0 && showType != 3;
            if ((dirtyFlags & 0x20000000L) != 0) {
                showTypeIs3 = showType == 3;
                if((dirtyFlags & 0x92L) != 0) {
                    if(showTypeIs3) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        else {
            showTypeNot3 = false;
        }
        boolean currentSpecialNotInUse;
        // 0x800 is set only when selected held under 0x94; the item is then treated as not in use
        // when isUse is false.
        if ((dirtyFlags & 0x800L) != 0) {
            currentSpecialNotInUse = !(currentSpecial != null ? currentSpecial.isUse() : currentSpecialUse);
        }
        else {
            currentSpecialNotInUse = false;
        }
        int tipTextVisibility;
        if ((dirtyFlags & 0x94L) != 0) {
            if (!currentSpecialSelected) {
                currentSpecialNotInUse = false;
            }
            if((dirtyFlags & 0x94L) != 0) {
                if(currentSpecialNotInUse) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Example: has=true, isSelect=true, isUse=false makes tvDecorateOpen VISIBLE; any
            // other mix gives GONE.
            tipTextVisibility = ((currentSpecialNotInUse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            tipTextVisibility = 0;
        }
        int titleTextVisibility;
        int mboundView9Visibility;
        // Both texts need has and isUse; type 3 then shows tvDecorateClose and any other type
        // shows mboundView9. Example: has=true, isUse=true, type 1 makes mboundView9 VISIBLE and
        // tvDecorateClose GONE.
        if ((dirtyFlags & 0x96L) != 0) {
            if (!currentSpecialHasAndUse) {
                showTypeIs3 = false;
            }
            if (!currentSpecialHasAndUse) {
                showTypeNot3 = false;
            }
            if((dirtyFlags & 0x96L) != 0) {
                if(showTypeIs3) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x96L) != 0) {
                if(showTypeNot3) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            titleTextVisibility = ((showTypeIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView9Visibility = ((showTypeNot3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            titleTextVisibility = 0;
            mboundView9Visibility = 0;
        }
        // Each write step tests the same mask that computed its values, so defaults from skipped
        // branches never reach the screen.
        if ((dirtyFlags & 0x92L) != 0) {
            this.ivCurCar.setVisibility(showTypeIs0Visibility);
            this.ivCurDataCard.setVisibility(showTypeIs2Visibility);
            this.frameImage.setVisibility(showTypeIs2Visibility);
            this.ivIconFrameAvatar.setVisibility(showTypeIs1Visibility);
            this.mboundView0.setVisibility(showTypeIs0Visibility);
            this.mboundView4.setVisibility(showTypeIs3Visibility);
            this.mboundView8.setVisibility(showTypeIs2Visibility);
            // Applies the type-dependent bottom margin to the list.
            ViewExtensionsKt.setLayoutMarginBottom(this.recyclerView, showTypeIs0MarginBottom);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Avatar and nick follow the user info read under 0x90; a missing base info writes a
            // null icon and null text.
            ViewBindingAdapters.bindAvatar(this.frameImage, userIcon, Boolean.TRUE, null);
            TextViewBindingAdapter.setText(this.mboundView8, userNick);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivUseGuard, crownIconDrawable);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // The account id and the open tip are written together because both depend only on the
            // selected effect.
            TextViewBindingAdapter.setText(this.mboundView5, currentSpecialAccountId);
            this.tvDecorateOpen.setVisibility(tipTextVisibility);
        }
        if ((dirtyFlags & 0x96L) != 0) {
            this.mboundView9.setVisibility(mboundView9Visibility);
            this.tvDecorateClose.setVisibility(titleTextVisibility);
        }
        // The presenter is handed both to the status view and to the refresh layout whenever it
        // changes or on a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
            app.binding.helpers.BindingAdapters.setOnError(this.statusView, listState);
            app.binding.adapters.BindingAdapters.bindOnRefresh(this.refreshLayout, listState);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // The loading-state value sets the status view's state.
            app.binding.adapters.BindingAdapters.bindStatus(this.statusView, viewStatus);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The error-state value, not the loading state, drives the refresh layout's refreshing
            // indicator.
            app.binding.adapters.BindingAdapters.bindRefreshing(this.refreshLayout, refreshState);
        }
    }
}
