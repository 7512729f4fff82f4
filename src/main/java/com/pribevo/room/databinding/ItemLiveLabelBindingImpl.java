/*
 * Shows one label's name and styles it by whether it is selected. setBean sets bit 0x2, a change
 * in the bean's selected field sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings takes the bits under the lock and chooses by mask: the text is set only when the
 * bean or everything changed, and the background and colour on any change. On each of those passes
 * the observer in slot 0 is moved to the current bean's selected field.
 */
package com.pribevo.room.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.common.service.model.room.LiveLabelBean;
import com.pribevo.room.R;

import app.binding.keys.BR;

/**
 * Binds a LiveLabelBean: the country name, and the selected field (observed) to the label's
 * background and text colour.
 */
public class ItemLiveLabelBindingImpl extends ItemLiveLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: bean.selected, 0x2: bean, 0x4: invalidateAll
    private long mDirtyFlags = -1L;

    public ItemLiveLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemLiveLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: 0 for bean.selected.
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
                );
        // The root is the label itself, so its tag is cleared through tvLabel and there is no
        // separate mboundView0.
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any pending bits. Because it falls in both masks 0x6 and 0x7, the next
            // pass sets the text, the background and the colour.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((LiveLabelBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable LiveLabelBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanSelected(ObservableField<Boolean> BeanSelected, int fieldId) {
        // A BR._all notice sets bit 0x1, which the next pass reads to restyle without touching the
        // text. Any other field id returns false and leaves the flags alone.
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
        LiveLabelBean bean = mBean;
        String beanCountryName = null;
        ObservableField<Boolean> beanSelected = null;
        boolean selected = false;
        Drawable labelBackground = null;
        int labelTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a selected change alone gives dirtyFlags 0x1. Since 0x1 & 0x6 is 0, the
            // name is not read and setText below is skipped. Since 0x1 & 0x7 is non-zero, the
            // style is recomputed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (bean != null) {
                    // read bean.countryName
                    beanCountryName = bean.getCountryName();
                }
            }
            if (bean != null) {
                // read bean.selected
                beanSelected = bean.getSelected();
            }
            // Runs on every restyling pass, so slot 0 follows the current bean's field. With a
            // null bean, beanSelected stays null and the label is styled as not selected.
            updateRegistration(0, beanSelected);
            // A null field or value counts as not selected.
            selected = ViewDataBinding.safeUnbox(beanSelected != null ? beanSelected.get() : null);
            // Example: selected true gives the public_selected_23dp_conner drawable and white
            // text. False gives public_unenable_23dp_conner and the public_text colour.
            labelBackground = AppCompatResources.getDrawable(this.tvLabel.getContext(),
                    selected ? R.drawable.public_selected_23dp_conner : R.drawable.public_unenable_23dp_conner);
            labelTextColor = selected ? getColorFromResource(this.tvLabel, R.color.white)
                    : getColorFromResource(this.tvLabel, R.color.public_text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean, beanCountryName stays null and the label's text is cleared.
            TextViewBindingAdapter.setText(this.tvLabel, beanCountryName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.tvLabel, labelBackground);
            this.tvLabel.setTextColor(labelTextColor);
        }
    }
}
