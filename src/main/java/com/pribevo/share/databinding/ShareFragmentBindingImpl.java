/*
 * Concrete binding for the share_fragment layout. The public constructor collects the root and the
 * six views with ids into a seven-slot array through mapBindings. The private constructor passes
 * slots 1 to 6 to the base class in its parameter order. The dirty flag is the only state:
 * invalidateAll sets it before requesting a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.pribevo.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pribevo.share.R;

public class ShareFragmentBindingImpl extends ShareFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor. Slots 1 to 3
        // are cast to ImageView and slots 4 to 6 to LinearLayout.
        sViewsWithIds.put(R.id.ivQQ, 1);
        sViewsWithIds.put(R.id.ivWxFriend, 2);
        sViewsWithIds.put(R.id.ivWxTimeLine, 3);
        sViewsWithIds.put(R.id.llQQ, 4);
        sViewsWithIds.put(R.id.llWxFriend, 5);
        sViewsWithIds.put(R.id.llWxTimeLine, 6);
    }

    public ShareFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ShareFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // This registers the binding on the root view, so DataBindingUtil.getBinding can find it
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to bind, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
