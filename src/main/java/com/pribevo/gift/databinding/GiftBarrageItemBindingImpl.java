/*
 * Connects the barrage item layout's views to the typed fields of GiftBarrageItemBinding, with no
 * bound variables or expressions. The static idIndexMap tells mapBindings which slot of a 24-entry
 * array each view id lands in. The private constructor then hands slots 1 to 23 to the base
 * constructor and keeps slot 0 as the root FrameLayout. After that the only state is dirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.pribevo.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.gift.R;

public class GiftBarrageItemBindingImpl extends GiftBarrageItemBinding {

    /**
     * Null because the layout has no include layouts to expand, so mapBindings walks only this
     * view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Gives each view id its slot index; indexes run from 1 to 23 because slot 0 holds the root,
     * and each index must match the cast applied to that slot in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray idIndexMap;

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts with every bit set, so a binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;

        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(R.id.cl_im, 1);
        idIndexMap.put(R.id.tvBac, 2);
        idIndexMap.put(R.id.ivPortrait, 3);
        idIndexMap.put(R.id.tvName, 4);
        idIndexMap.put(R.id.ivGift, 5);
        idIndexMap.put(R.id.tvDoubleHit, 6);
        idIndexMap.put(R.id.ivNum, 7);
        idIndexMap.put(R.id.cl_room, 8);
        idIndexMap.put(R.id.tvBacRoom, 9);
        idIndexMap.put(R.id.siAnimShine, 10);
        idIndexMap.put(R.id.ivPortraitRoom, 11);
        idIndexMap.put(R.id.tvNameRoom, 12);
        idIndexMap.put(R.id.tvContentRoom, 13);
        idIndexMap.put(R.id.tvLuckyNum, 14);
        idIndexMap.put(R.id.ivLuckyNumLight, 15);
        idIndexMap.put(R.id.ivGiftRoom, 16);
        idIndexMap.put(R.id.ivGiftBgRoom, 17);
        idIndexMap.put(R.id.ivGiftRibbonRoom, 18);
        idIndexMap.put(R.id.tvDoubleHitRoom, 19);
        idIndexMap.put(R.id.llNumRoom, 20);
        idIndexMap.put(R.id.ivNumRoom, 21);
        idIndexMap.put(R.id.msnGiftNum, 22);
        idIndexMap.put(R.id.ivTruncate, 23);
    }

    public GiftBarrageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the root plus the 23 mapped ids; adding an id to idIndexMap needs this
        // count raised so the new index stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, idIndexMap));
    }

    private GiftBarrageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Slots are passed in the base constructor's
        // parameter order, not in index order (ivGift from slot 5 comes third), and many arguments
        // share a type, so a swapped pair would still compile.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[20]
                , (com.pribevo.common.widget.MultiScrollNumber) bindings[22]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so it
        // can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the single bit this layout uses, then requestRebind
            // schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id and value are ignored and true comes back for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
