/*
 * Concrete binding for an album cell backed by an AlbumItem whose imgUrl and showStatus are
 * ObservableFields. setViewModel, or a change in either field, sets a dirty bit and requests a
 * rebind. executeBindings re-registers both fields, reads their values, then loads the photo or
 * the add placeholder and sets which upload indicator is visible. Because these are
 * ObservableFields rather than LiveData, updates arrive without a lifecycle owner.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.AlbumItem;

import app.binding.keys.BR;

public class MineItemPhotoAlbumBindingImpl extends MineItemPhotoAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.pb_upload, 2);
        sViewsWithIds.put(R.id.iv_done, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MineItemPhotoAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineItemPhotoAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields: id 0 is imgUrl and id 1 is showStatus.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is invalidate-all; 0x1 and 0x2 mark the two fields and 0x4 the view model,
                // all under the 0xf mask.
                mDirtyFlags = 0x8L;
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
            setViewModel((AlbumItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlbumItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks its own bit; executeBindings then re-reads it.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            // Local id 0 sets 0x1 and id 1 sets 0x2; other local ids, or field ids other than
            // _all, are ignored.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        AlbumItem viewModel = mViewModel;
        String imgUrl = null;
        int showStatus = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<String> imgUrlField = viewModel != null ? viewModel.getImgUrl() : null;
            ObservableField<Integer> showStatusField = viewModel != null ? viewModel.getShowStatus() : null;
            // Re-registration follows the current view model's fields, or stops observing when the
            // view model is null.
            updateRegistration(0, imgUrlField);
            updateRegistration(1, showStatusField);
            if (imgUrlField != null) {
                imgUrl = imgUrlField.get();
            }
            if (showStatusField != null) {
                // A null Integer unboxes to 0, which shows neither indicator.
                showStatus = ViewDataBinding.safeUnbox(showStatusField.get());
            }
            // An empty cell shows the add placeholder instead of a photo.
            if (imgUrl == null || imgUrl.isEmpty()) {
                // Clearing first stops a pending Glide load from later replacing the placeholder,
                // which matters when a cell is reused.
                Glide.with(this.ivPhoto).clear(this.ivPhoto);
                this.ivPhoto.setImageResource(android.R.drawable.ic_input_add);
            } else {
                // A non-empty URL goes through DisplayUtils.resolveImageUrl and is center-cropped
                // into the cell.
                Glide.with(this.ivPhoto).load(DisplayUtils.resolveImageUrl(imgUrl)).centerCrop().into(this.ivPhoto);
            }
            // showStatus 1: uploading; 2: upload just finished.
            this.pbUpload.setVisibility(showStatus == 1 ? View.VISIBLE : View.GONE);
            // Example: status 1 shows only the progress bar, status 2 only the done mark, and 0 or
            // any other value hides both.
            this.ivDone.setVisibility(showStatus == 2 ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observed field 0
        flag 1 (0x2L): observed field 1
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
