/*
 * Concrete binding for the permission layout, which includes mine_partial_header. The constructor
 * maps twenty slots: the root in 0, the header binding in 1 and the eighteen id'd views in 2 to
 * 19. It then registers the header as a contained binding and requests a first bind. Invalidation,
 * pending-work checks and the lifecycle owner are all passed on to the header, so the pair acts as
 * one unit. In executeBindings, headerData is pushed into the header's setViewModel when bit 0x1
 * or 0x2 is set, then the header's own bindings run.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineActivityPermissionBindingImpl extends MineActivityPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header is included directly under the root (slot 0); its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The name, slot and layout-resource arrays are parallel, with one entry per include under
        // parent slot 0.
        sIncludes.setIncludes(0,
            new String[] {"mine_partial_header"},
            new int[] {1},
            new int[] {R.layout.mine_partial_header});
        // The id'd views start at slot 2 because slot 1 holds the header binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_location, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.tv_location_content, 4);
        sViewsWithIds.put(R.id.rl_camera, 5);
        sViewsWithIds.put(R.id.tv_camera, 6);
        sViewsWithIds.put(R.id.tv_camera_content, 7);
        sViewsWithIds.put(R.id.rl_mic, 8);
        sViewsWithIds.put(R.id.tv_mic, 9);
        sViewsWithIds.put(R.id.tv_mic_content, 10);
        sViewsWithIds.put(R.id.rl_storage, 11);
        sViewsWithIds.put(R.id.tv_storage, 12);
        sViewsWithIds.put(R.id.tv_storage_content, 13);
        sViewsWithIds.put(R.id.rl_log, 14);
        sViewsWithIds.put(R.id.tv_log, 15);
        sViewsWithIds.put(R.id.tv_log_content, 16);
        sViewsWithIds.put(R.id.rl_phone, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
        sViewsWithIds.put(R.id.tv_phone_content, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MineActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots means root plus header binding plus eighteen views, the same size given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MineActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pribevo.mine.databinding.MinePartialHeaderBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Makes this the header's containing binding, so the header's rebind requests are routed
        // through this binding.
        setContainedBinding(this.partialHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resets the header too, so a full invalidate redraws its views even if headerData is
        // unchanged.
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
        // Work still queued in the header counts as pending here, even when this binding's own
        // flags are zero.
        if (partialHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerData == variableId) {
            setHeaderData((com.pribevo.common.vm.viewmodel.PartialHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderData(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel headerData) {
        this.headerData = headerData;
        synchronized(this) {
            // Bit 0x1 is the headerData bit tested in executeBindings; setting null counts as a
            // change as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so LiveData it observes follows the same lifecycle.
        this.partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header variable is handed to the included header as its view model.
        com.pribevo.common.vm.viewmodel.PartialHeaderViewModel headerDataValue = this.headerData;
        // For example, after setHeaderData alone the flags are 0x1, 0x1 & 0x3 is nonzero, and the
        // header receives the value. With flags 0, the header keeps its previous view model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.partialHeader.setViewModel(headerDataValue);
        }
        // Runs the header's pending bindings in this same pass, whether or not this binding
        // changed anything.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
