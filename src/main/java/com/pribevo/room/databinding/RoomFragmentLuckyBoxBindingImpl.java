/*
 * Fills the lucky box layout from one RoomLuckyBoxRES. The nick and the box name are combined into
 * a span for tvBoxName, and the star amount is formatted for tvAmountStar. setLuckyBox or
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings copies and clears
 * the flags under the lock and rewrites both text views when bit 0x1 or 0x2 is set.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.keys.BR;
import com.pribevo.common.service.model.room.RoomLuckyBoxRES;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.room.R;

public class RoomFragmentLuckyBoxBindingImpl extends RoomFragmentLuckyBoxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivClose has no binding expression and is placed by id into slot 3. Slots 0 to 2 hold the
        // root and the two bound text views.
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvBoxName;
    @NonNull
    private final android.widget.TextView tvAmountStar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RoomFragmentLuckyBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomFragmentLuckyBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the superclass's ivClose.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBoxName = (android.widget.TextView) bindings[1];
        this.tvBoxName.setTag(null);
        this.tvAmountStar = (android.widget.TextView) bindings[2];
        this.tvAmountStar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.data is the only accepted id, and a value that is not a RoomLuckyBoxRES throws
        // ClassCastException.
        if (BR.data == variableId) {
            setLuckyBox((RoomLuckyBoxRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuckyBox(@Nullable RoomLuckyBoxRES luckyBox) {
        // Any value, including null or the object already stored, triggers a full rebind.
        this.mLuckyBox = luckyBox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter call after this point
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomLuckyBoxRES luckyBox = mLuckyBox;
        // amountStar is an int defaulting to 0. A null box still yields formatCountX(0) for
        // tvAmountStar, and buildOpenBoxSpan receives two nulls.
        int luckyBoxAmountStar = 0;

        String luckyBoxBoxName = null;
        String textFormatterFormatCountXLuckyBoxAmountStar = null;
        String luckyBoxNick = null;
        CharSequence textFormatterBuildOpenBoxSpanLuckyBoxNickLuckyBoxBoxNameTvBoxNameSetTextTv = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (luckyBox != null) {
                    // read luckyBox.boxName
                    luckyBoxBoxName = luckyBox.getBoxName();
                    // read luckyBox.amountStar
                    luckyBoxAmountStar = luckyBox.getAmountStar();
                    // read luckyBox.nick
                    luckyBoxNick = luckyBox.getNick();
                }


                // read TextFormatter.formatCountX(luckyBox.amountStar)
                textFormatterFormatCountXLuckyBoxAmountStar = TextFormatter.formatCountX(luckyBoxAmountStar);
                // read TextFormatter.buildOpenBoxSpan(luckyBox.nick, luckyBox.boxName)
                textFormatterBuildOpenBoxSpanLuckyBoxNickLuckyBoxBoxNameTvBoxNameSetTextTv = TextFormatter.buildOpenBoxSpan(luckyBoxNick, luckyBoxBoxName);
        }

        // Both text views are rewritten on every pass where 0x1 or 0x2 was set, even if the box
        // has not changed.
        if ((dirtyFlags & 0x3L) != 0) {




                // api target value update
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxName, textFormatterBuildOpenBoxSpanLuckyBoxNickLuckyBoxBoxNameTvBoxNameSetTextTv);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountStar, textFormatterFormatCountXLuckyBoxAmountStar);
        }
    }
}
