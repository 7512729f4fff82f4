/*
 * Drives the web view fragment from a WebViewX5Model. The included header is fed the load result
 * and shown by the show-header flag, and the loading flag swaps the image and text placeholders
 * against the web view. The progress bar takes the room-type integer as its progress and hides
 * when the visible flag is set or progress reaches 100. Six observed slots (0 header binding, 1
 * load result, 2 progress, 3 loading, 4 visible, 5 show-header) each OR one dirty bit from 0x1 to
 * 0x20; a new model sets 0x40 and invalidateAll sets 0x80. executeBindings swaps the mask to zero,
 * re-reads only the dirty parts, re-registers their observers, writes the views and then binds the
 * header.
 */
package com.pribevo.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pribevo.common.R;
import com.pribevo.commonsdk.base.bean.ObservableItemField;

import app.binding.keys.BR;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public class CommonFragmentWebviewX5BindingImpl extends CommonFragmentWebviewX5Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The header include sits inside the view at slot 1, and its binding
        // is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"common_partial_header"},
            new int[] {6},
            new int[] {R.layout.common_partial_header});
        // No views are looked up by ID; the root and all six views are found through layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CommonFragmentWebviewX5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonFragmentWebviewX5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each observed slot handled in onFieldChange.
        super(bindingComponent, root, 6
            , (com.pribevo.common.databinding.CommonPartialHeaderBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        // Makes this binding the header's container, so a rebind the header requests runs through
        // this binding.
        setContainedBinding(this.partialHeader);
        this.imageView.setTag(null);
        this.relativeLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask used by executeBindings, so a full pass rewrites every
                // view. The header is invalidated too, so its own views refresh in the same pass.
                mDirtyFlags = 0x80L;
        }
        partialHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone still counts, since executeBindingsOn runs it from this
        // binding.
        if (partialHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model is declared under the webViewModel id, not viewModel, so setVariable with
        // BR.viewModel returns false here.
        if (BR.webViewModel == variableId) {
            setViewModel((com.pribevo.common.vm.viewmodel.WebViewX5Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.common.vm.viewmodel.WebViewX5Model ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in the masks 0xc2, 0xc4, 0xc8, 0xd4 and 0xe0, so every model part is
            // re-read and re-observed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.webViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData read by the header is observed with the same lifecycle owner
        // as this binding.
        partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPartialHeaderChanged((com.pribevo.common.databinding.CommonPartialHeaderBinding) object, fieldId);
            case 1 :
                return onDataChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<PartialHeaderViewModel>) object, fieldId);
            case 2 :
                return onProgressChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onLoadingChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onVisibleChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onShowHeaderChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPartialHeaderChanged(com.pribevo.common.databinding.CommonPartialHeaderBinding PartialHeader, int fieldId) {
        // As in the handlers below, only a whole-object change (BR._all) sets a bit; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<PartialHeaderViewModel> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowHeaderChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> ShowHeader, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.common.vm.viewmodel.WebViewX5Model viewModel = mViewModel;
        ObservableItemField<java.lang.Integer> viewModelRoomType = null;
        java.lang.Integer progressData = null;
        int progressData_0 = 0;
        PartialHeaderViewModel dataGet1 = null;
        int loadingVisibility = 0;
        int webViewVisibility = 0;
        boolean viewModelVisibleUnboxed = false;
        int headerVisibility = 0;
        int progressBarVisibility = 0;

        // 0xfe is every bit but 0x1, so a change inside the header alone skips all model reads
        // here and is left to executeBindingsOn.
        if ((dirtyFlags & 0xfeL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<PartialHeaderViewModel> viewModelLoadResult = null;
                if (viewModel != null) {
                    // read viewModel.getLoadResult()
                    viewModelLoadResult = viewModel.getLoadResult();
                }
                // Slot 1 follows the load result. With a null model it is unregistered, and the
                // header gets a null model.
                updateLiveDataRegistration(1, viewModelLoadResult);

                if (viewModelLoadResult != null) {
                    // read viewModel.getLoadResult().getValue()
                    dataGet1 = viewModelLoadResult.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRoomType()
                    viewModelRoomType = viewModel.getRoomType();
                }
                updateLiveDataRegistration(2, viewModelRoomType);

                if (viewModelRoomType != null) {
                    // read viewModel.getRoomType().getValue()
                    progressData = viewModelRoomType.getValue();
                }

                // A null progress becomes 0 through safeUnbox, so the bar shows 0.
                progressData_0 = ViewDataBinding.safeUnbox(progressData);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);

                // A null LiveData or a null value unboxes to false, which shows the web view and
                // hides the image and text.
                boolean viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelLoadingUnboxed) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                // Loading true gives 0 for the placeholders and 8 (gone) for the web view, and
                // false gives the reverse, so exactly one side is shown.
                loadingVisibility = viewModelLoadingUnboxed ? 0 : 8;
                webViewVisibility = viewModelLoadingUnboxed ? 8 : 0;
            }
            if ((dirtyFlags & 0xd4L) != 0) {
                LiveData<java.lang.Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    // read viewModel.getVisible()
                    viewModelVisible = viewModel.getVisible();
                }
                updateLiveDataRegistration(4, viewModelVisible);

                // This stays false when 0xd4 misses, and it is read below only under that same
                // mask.
                viewModelVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
                if ((dirtyFlags & 0xd4L) != 0) {
                    if (viewModelVisibleUnboxed) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        // Bit 0x10000 is set only when visible is false, and it is what lets the
                        // progress value decide the bar's visibility below.
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowHeader = null;
                if (viewModel != null) {
                    // read viewModel.getSuccess(), the show-header flag (webViewType 0)
                    viewModelShowHeader = viewModel.getSuccess();
                }
                updateLiveDataRegistration(5, viewModelShowHeader);

                // A missing show-header flag counts as false, so the header stays gone until the
                // model reports true.
                boolean viewModelShowHeaderUnboxed = ViewDataBinding.safeUnbox(viewModelShowHeader != null ? viewModelShowHeader.getValue() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= viewModelShowHeaderUnboxed ? 0x800L : 0x400L;
                }
                headerVisibility = viewModelShowHeaderUnboxed ? 0 : 8;
            }
        }

        // the progress bar is hidden when visible is set or the progress reached 100
        boolean progressBarHidden = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            // Progress is read again because this path can run when the 0xc4 block above did not.
            // A visible change alone (0x10) is one such case. Slot 2 is re-registered to the same
            // field.
            ObservableItemField<java.lang.Integer> progress = viewModel != null ? viewModel.getRoomType() : viewModelRoomType;
            updateLiveDataRegistration(2, progress);
            progressData_0 = ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : progressData);
            // Example: visible false with progress 100 hides the bar, while visible false with
            // progress 40 keeps it shown.
            progressBarHidden = progressData_0 == 100;
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            // Visible true hides the bar whatever the progress.
            if (viewModelVisibleUnboxed) {
                progressBarHidden = true;
            }
            if ((dirtyFlags & 0xd4L) != 0) {
                dirtyFlags |= progressBarHidden ? 0x200L : 0x100L;
            }
            // When the bar is not hidden, progressBarVisibility keeps its start value 0 (visible).
            if (progressBarHidden) {
                progressBarVisibility = 8;
            }
        }

        if ((dirtyFlags & 0xe0L) != 0) {
            this.partialHeader.getRoot().setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The header gets the new model here and binds it in the executeBindingsOn call at the
            // end of this pass.
            this.partialHeader.setViewModel(dataGet1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.imageView.setVisibility(loadingVisibility);
            this.textView.setVisibility(loadingVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Written only under 0xc4. A visible change alone recomputes progressData_0 for the
            // visibility test but does not reset the bar's progress.
            this.progressBar.setProgress(progressData_0);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Runs the header's pending bindings after its model was set, so it shows the new load
        // result in this same pass.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
