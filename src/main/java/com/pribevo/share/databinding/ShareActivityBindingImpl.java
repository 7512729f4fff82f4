/*
 * Concrete binding for the share_activity layout. The public constructor walks the inflated tree
 * once through mapBindings and collects the root plus the nine views with ids into a ten-slot
 * array. The private constructor then hands slots 1 to 9 to the base class. The only state is the
 * dirty flag: invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package com.pribevo.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pribevo.share.R;

public class ShareActivityBindingImpl extends ShareActivityBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor. For example,
        // clShareLayout in slot 1 is cast to ConstraintLayout and llWxTimeLine in slot 9 to
        // LinearLayout.
        sViewsWithIds.put(R.id.clShareLayout, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivContent, 3);
        sViewsWithIds.put(R.id.ivQQ, 4);
        sViewsWithIds.put(R.id.ivWxFriend, 5);
        sViewsWithIds.put(R.id.ivWxTimeLine, 6);
        sViewsWithIds.put(R.id.llQQ, 7);
        sViewsWithIds.put(R.id.llWxFriend, 8);
        sViewsWithIds.put(R.id.llWxTimeLine, 9);
    }

    public ShareActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, because slot 0 is the root and there are nine ids above. The null argument
        // maps no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ShareActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // This tags the root with this binding, so DataBindingUtil.getBinding on that view returns
        // it later.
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
