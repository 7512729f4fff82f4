/*
 * Fills one row of a lucky-times list from a LuckyTimesDTOListRES. The gift icon URL goes to
 * giftImage, and today's and yesterday's counts go to two text views as formatted strings. The
 * difference today minus yesterday picks the trend drawable. setVariable routes the BR.item id to
 * setRes, which stores the item, sets a dirty bit and requests a rebind; executeBindings later
 * takes a snapshot of the dirty bits and writes all four views. No observable fields are watched,
 * so the views change only when a new item is set or everything is invalidated.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;

public class RoomItemLuckyTimesDotBindingImpl extends RoomItemLuckyTimesDotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline with id gl_line has no binding expression. Registering its id puts it in
        // slot 5 of the six-slot array that mapBindings fills, and the constructor passes that
        // slot to the base class first.
        sViewsWithIds.put(R.id.gl_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView todayTimesText;
    @NonNull
    private final android.widget.TextView yesterdayTimesText;
    /**
     * Dirty bits are 0x1 when the item was set and 0x2 for a full invalidation. The constructor
     * calls invalidateAll, which replaces the starting -1 with 0x2 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public RoomItemLuckyTimesDotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoomItemLuckyTimesDotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since nothing is
        // registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Each captured view's layout tag is reset to null once the view is held in a field.
        this.trendImage.setTag(null);
        this.giftImage.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        todayTimesText = (android.widget.TextView) bindings[3];
        todayTimesText.setTag(null);
        yesterdayTimesText = (android.widget.TextView) bindings[4];
        yesterdayTimesText.setTag(null);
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
        // Any other id leaves the binding unchanged and returns false. A value of another type
        // under BR.item fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setRes((com.pribevo.common.service.model.room.LuckyTimesDTOListRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRes(@Nullable com.pribevo.common.service.model.room.LuckyTimesDTOListRES Res) {
        this.res = Res;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a set made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step. From here, hasPendingBindings
        // reports false until a setter or invalidateAll sets a bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable drawableGetNumTrendDrawabledtoTodayTimesNumInt2dtoYesterdayTimesNumInt = null;
        com.pribevo.common.service.model.room.LuckyTimesDTOListRES res = this.res;
        int dtoTodayTimesNumInt2 = 0;
        int dtoTodayTimesNumInt = 0;
        int dtoYesterdayTimesNumInt = 0;
        java.lang.String integerToStringdtoYesterdayTimesNumInt = null;
        java.lang.String imageRoomItemlist = null;
        java.lang.String integerToStringdtoTodayTimesNumInt = null;

        // Mask 0x3 covers both bits, so either setRes or invalidateAll recomputes every value. If
        // res is null, the counts stay 0 and the icon stays null, so both texts get
        // integerToString(0) and the trend call gets 0. Example: today 7 and yesterday 4 pass 3 to
        // getNumTrendDrawable, while today 2 and yesterday 5 pass -3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (res != null) {
                    // read res.yesterdayTimesNum
                    dtoYesterdayTimesNumInt = res.getYesterdayTimesNum();
                    // read res.todayTimesNum
                    dtoTodayTimesNumInt = res.getTodayTimesNum();
                    // read res.giftIcon
                    imageRoomItemlist = res.getGiftIcon();
                }


                // read TextFormatter.integerToString(res.yesterdayTimesNum)
                integerToStringdtoYesterdayTimesNumInt = com.pribevo.common.utils.TextFormatter.integerToString(dtoYesterdayTimesNumInt);
                // read TextFormatter.integerToString(res.todayTimesNum)
                integerToStringdtoTodayTimesNumInt = com.pribevo.common.utils.TextFormatter.integerToString(dtoTodayTimesNumInt);
            // read res.todayTimesNum - res.yesterdayTimesNum
            dtoTodayTimesNumInt2 = ((dtoTodayTimesNumInt) - (dtoYesterdayTimesNumInt));

                // read DisplayUtils.getNumTrendDrawable(res.todayTimesNum - res.yesterdayTimesNum)
            drawableGetNumTrendDrawabledtoTodayTimesNumInt2dtoYesterdayTimesNumInt = com.pribevo.common.utils.DisplayUtils.getNumTrendDrawable(dtoTodayTimesNumInt2);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // The apply step tests the same mask as the compute step, so all four views are always
            // written together from one snapshot of res.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trendImage, drawableGetNumTrendDrawabledtoTodayTimesNumInt2dtoYesterdayTimesNumInt);
            ui.binding.ImageBindingAdapters.bindImageUrl(this.giftImage, imageRoomItemlist, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayTimesText, integerToStringdtoTodayTimesNumInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayTimesText, integerToStringdtoYesterdayTimesNumInt);
        }
    }
}
