/*
 * Fills the two tip texts of the lucky-times page from the data variable. setData and
 * invalidateAll only set dirty bits and request a rebind. executeBindings later snapshots and
 * clears the bits under the lock, reads both messages once, and writes them when either bit is
 * set. The list view is only looked up by id and is never written here.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.common.service.model.room.GiftLuckyTimesDTOSwitchMsgRES;
import com.pribevo.room.R;

import app.binding.keys.BR;

/**
 * Binds room_fragment_lucky_times_dto: data.aboveMsg and data.belowMsg go to the tips above and
 * below the list; a null data clears both.
 */
public class RoomFragmentLuckyTimesDtoBindingImpl extends RoomFragmentLuckyTimesDtoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no binding tag, so it is found through this map; slots 1 and 2
        // are the tagged text views.
        sViewsWithIds.put(R.id.rvList, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RoomFragmentLuckyTimesDtoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomFragmentLuckyTimesDtoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views have their tags cleared; rvList was found by id and has no binding
        // tag to clear.
        this.tvAboveMsg.setTag(null);
        this.tvBelowMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit; the result is the same
                // because executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((GiftLuckyTimesDTOSwitchMsgRES) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable GiftLuckyTimesDTOSwitchMsgRES Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setData racing with this
            // pass re-marks the binding and is applied on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftLuckyTimesDTOSwitchMsgRES data = this.data;
        String dataAboveMsg = null;
        String dataBelowMsg = null;

        // Mask 0x3 covers both the data bit and the invalidate bit. After setData(x) the flags are
        // 0x1, and 0x1 & 0x3 = 1, so both texts refresh; after invalidateAll they are 0x2, with
        // the same result.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.aboveMsg
                    dataAboveMsg = data.getAboveMsg();
                    // read data.belowMsg
                    dataBelowMsg = data.getBelowMsg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter skips setText when the content already matches, so rebinding
            // identical messages causes no relayout.
            TextViewBindingAdapter.setText(this.tvAboveMsg, dataAboveMsg);
            TextViewBindingAdapter.setText(this.tvBelowMsg, dataBelowMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
