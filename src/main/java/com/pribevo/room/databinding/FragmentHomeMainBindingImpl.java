/*
 * Shows or hides one view, the dot in slot 1, from the view model's hasNewFollower value.
 * setViewModel and a change of that observed value set dirty bits and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock, reads the value again,
 * re-registers the observer in slot 0 and sets the dot's visibility. The lock on this guards
 * mDirtyFlags, which the setter, the change callback and the binding pass share.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pribevo.room.R;
import com.pribevo.room.ui.vm.HomeMainViewModel;

import app.binding.keys.BR;

/**
 * Binds HomeMainViewModel.hasNewFollower to the dot on the follow tab: shown only when it is true.
 */
public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a binding slot, and these numbers must match the casts of bindings[2] to
        // bindings[4] in the private constructor. The count 5 passed to mapBindings covers these
        // three plus the root and the dot.
        sViewsWithIds.put(R.id.tvFollow, 2);
        sViewsWithIds.put(R.id.tvHot, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public FragmentHomeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 the follow dot, 2 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: 0 for hasNewFollower.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 bit, which the 0x7 mask in executeBindings matches. The first pass
        // therefore binds the dot even before a view model is set, and with no view model the dot
        // is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4, which alone is
                // enough for executeBindings to recompute everything.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than BR.viewModel, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. executeBindings then reads hasNewFollower
            // from the new model and moves the slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasNewFollower((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasNewFollower(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> ViewModelHasNewFollower, int fieldId) {
        // Only a BR._all notice sets bit 0x1 and returns true; any other field id returns false
        // and leaves the flags as they are.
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
            // Bits are copied and cleared in one locked step, so a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMainViewModel viewModel = mViewModel;
        LiveData viewModelHasNewFollower = null;
        boolean hasNewFollower = false;
        int dotVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasNewFollower
                    viewModelHasNewFollower = viewModel.getHasNewFollower();
                }
                // Runs on every pass that recomputes, even when the value is null, so slot 0
                // follows the current view model's value rather than a previous one.
                updateLiveDataRegistration(0, viewModelHasNewFollower);
                // A null value or a missing view model hides the dot.
                hasNewFollower = ViewDataBinding.safeUnbox(viewModelHasNewFollower != null ? (java.lang.Boolean) viewModelHasNewFollower.getValue() : null);
                // Example: getValue() returning Boolean.TRUE gives VISIBLE. FALSE or null gives
                // GONE, which also removes the dot from the layout.
                dotVisibility = hasNewFollower ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(dotVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasNewFollower
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
