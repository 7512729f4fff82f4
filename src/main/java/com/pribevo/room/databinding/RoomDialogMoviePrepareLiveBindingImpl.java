/*
 * Binds the dialog's check icon to the view model's micReady observable Boolean. setViewModel sets
 * bit 0x2 and requests a rebind; executeBindings reads micReady, registers it in observable slot 0
 * and picks the checked or unchecked drawable. When that field later reports a change,
 * onFieldChange routes it to onCheckedChanged, which sets bit 0x1 so the next pass redraws the
 * icon. invalidateAll supplies bit 0x4, and the 0x7 mask covers all three bits.
 */
package com.pribevo.room.databinding;

import app.binding.keys.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;


public class RoomDialogMoviePrepareLiveBindingImpl extends RoomDialogMoviePrepareLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 comes from the tvAnchorPlayer id but is cast to the TextureView
        // textureAnchorPlayer, so that id must stay on a TextureView in the layout.
        sViewsWithIds.put(R.id.tvAnchorPlayer, 2);
        sViewsWithIds.put(R.id.tv_start_live, 3);
        sViewsWithIds.put(R.id.tvEnableCamera, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomDialogMoviePrepareLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, ivCheck at 1 and the three id-mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomDialogMoviePrepareLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, the one executeBindings fills with micReady.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.TextureView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only ivCheck and the root carry bound expressions, so only their tags are reset.
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x4, which is inside the 0x7 mask, forcing the icon to be
                // recomputed.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.room.ui.vm.MovieRoomPrepareLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.MovieRoomPrepareLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, micReady.
                return onCheckedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedChanged(androidx.databinding.ObservableField<java.lang.Boolean> CheckedGet, int fieldId) {
        // ObservableField.set reports its change as BR._all; that sets 0x1 and returns true. Any
        // other id returns false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so the whole pass uses one model.
        com.pribevo.room.ui.vm.MovieRoomPrepareLiveViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMicReady = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvCheckGetContextViewModelCheckedGetTrueRoomIdRoomIcon_check_checked_dialogRoomIdRoomIcon_check_uncheck_dialog = null;
        boolean viewModelCheckedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.micReady
                    viewModelMicReady = viewModel.getMicReady();
                }
                // Registering on each pass moves the listener to whatever micReady the current
                // model returns; with a null model the field is null and slot 0 observes nothing.
                updateRegistration(0, viewModelMicReady);


                if (viewModelMicReady != null) {
                    // read viewModel.micReady.get()
                    viewModelCheckedGet = ViewDataBinding.safeUnbox(viewModelMicReady.get());
                }


                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelCheckedGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // Example: a null model, a null micReady, or a field holding null or false all
                // reach here as false and load room_icon_check_uncheck_dialog; only true loads
                // room_icon_check_checked_dialog.
                if(viewModelCheckedGet) {
                    androidxAppCompatResourcesGetDrawableIvCheckGetContextViewModelCheckedGetTrueRoomIdRoomIcon_check_checked_dialogRoomIdRoomIcon_check_uncheck_dialog = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.room_icon_check_checked_dialog);
                }
                else {
                    androidxAppCompatResourcesGetDrawableIvCheckGetContextViewModelCheckedGetTrueRoomIdRoomIcon_check_checked_dialogRoomIdRoomIcon_check_uncheck_dialog = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.room_icon_check_uncheck_dialog);
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, androidxAppCompatResourcesGetDrawableIvCheckGetContextViewModelCheckedGetTrueRoomIdRoomIcon_check_checked_dialogRoomIdRoomIcon_check_uncheck_dialog);
        }
    }
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
