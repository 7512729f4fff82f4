/*
 * Connects the PK screen's layout to a PKViewModel. It hands 114 id-found views to the base class,
 * keeps three more for itself, and rewrites five groups of views from six LiveData values.
 * setViewModel, or a LiveData change reported through onFieldChange, sets dirty bits and requests
 * a rebind. executeBindings then takes and clears the bits under the instance lock, re-registers
 * each affected LiveData in its slot and pushes its current value into the views. Bits 0x1 to 0x20
 * are the six registrations, 0x40 is the view model and 0x80 forces every group.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import adapters.ViewBindingAdapters;
import com.pribevo.room.data.PkPointItem;
import com.pribevo.room.ui.vm.PKViewModel;
import com.pribevo.room.widget.PKAddtionProgressView;
import com.pribevo.room.widget.PKLightView;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds room_fragment_pk_ui. Slot 0 is the root, tagged "layout/room_fragment_pk_ui_0"; the views the callers read are found
 * by id (sViewsWithIds); the views it alone fills (the two scores and the prop box) are slots 115-117, tagged
 * "binding_N". The view model's LiveData values the fragment writes for the layout are bound here.
 */
public class RoomFragmentPkUiBindingImpl extends RoomFragmentPkUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends the view with that id to the given slot of the array mapBindings
        // builds; slots 1 to 114 must line up with the casts passed to the base constructor, so
        // adding or reordering ids means changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
        sViewsWithIds.put(R.id.imageView5, 6);
        sViewsWithIds.put(R.id.imageView6, 7);
        sViewsWithIds.put(R.id.imageView7, 8);
        sViewsWithIds.put(R.id.imageView8, 9);
        sViewsWithIds.put(R.id.imageView9, 10);
        sViewsWithIds.put(R.id.imageView10, 11);
        sViewsWithIds.put(R.id.imageView11, 12);
        sViewsWithIds.put(R.id.imageView12, 13);
        sViewsWithIds.put(R.id.imageView13, 14);
        sViewsWithIds.put(R.id.imageView14, 15);
        sViewsWithIds.put(R.id.imageView15, 16);
        sViewsWithIds.put(R.id.imageView16, 17);
        sViewsWithIds.put(R.id.imageView17, 18);
        sViewsWithIds.put(R.id.imageView18, 19);
        sViewsWithIds.put(R.id.imageView19, 20);
        sViewsWithIds.put(R.id.imageView20, 21);
        sViewsWithIds.put(R.id.imageView21, 22);
        sViewsWithIds.put(R.id.imageView22, 23);
        sViewsWithIds.put(R.id.imageView23, 24);
        sViewsWithIds.put(R.id.imageView24, 25);
        sViewsWithIds.put(R.id.imageView25, 26);
        sViewsWithIds.put(R.id.blTextView1, 27);
        sViewsWithIds.put(R.id.lightView, 28);
        sViewsWithIds.put(R.id.addProgressView, 29);
        sViewsWithIds.put(R.id.progressView, 30);
        sViewsWithIds.put(R.id.relativeLayout1, 31);
        sViewsWithIds.put(R.id.relativeLayout2, 32);
        sViewsWithIds.put(R.id.relativeLayout3, 33);
        sViewsWithIds.put(R.id.relativeLayout4, 34);
        sViewsWithIds.put(R.id.relativeLayout5, 35);
        sViewsWithIds.put(R.id.linearLayout, 36);
        sViewsWithIds.put(R.id.imageView26, 37);
        sViewsWithIds.put(R.id.imageView27, 38);
        sViewsWithIds.put(R.id.svgaImageView, 39);
        sViewsWithIds.put(R.id.space, 40);
        sViewsWithIds.put(R.id.textView1, 41);
        sViewsWithIds.put(R.id.textView2, 42);
        sViewsWithIds.put(R.id.textView3, 43);
        sViewsWithIds.put(R.id.imageView28, 44);
        sViewsWithIds.put(R.id.imageView29, 45);
        sViewsWithIds.put(R.id.imageView30, 46);
        sViewsWithIds.put(R.id.imageView31, 47);
        sViewsWithIds.put(R.id.imageView32, 48);
        sViewsWithIds.put(R.id.imageView33, 49);
        sViewsWithIds.put(R.id.imageView34, 50);
        sViewsWithIds.put(R.id.textView4, 51);
        sViewsWithIds.put(R.id.imageView35, 52);
        sViewsWithIds.put(R.id.textView5, 53);
        sViewsWithIds.put(R.id.textView6, 54);
        sViewsWithIds.put(R.id.textView7, 55);
        sViewsWithIds.put(R.id.textView8, 56);
        sViewsWithIds.put(R.id.textView9, 57);
        sViewsWithIds.put(R.id.textView10, 58);
        sViewsWithIds.put(R.id.view1, 59);
        sViewsWithIds.put(R.id.textView11, 60);
        sViewsWithIds.put(R.id.textView12, 61);
        sViewsWithIds.put(R.id.textView13, 62);
        sViewsWithIds.put(R.id.textView14, 63);
        sViewsWithIds.put(R.id.space1, 64);
        sViewsWithIds.put(R.id.space2, 65);
        sViewsWithIds.put(R.id.space3, 66);
        sViewsWithIds.put(R.id.relativeLayout6, 67);
        sViewsWithIds.put(R.id.blTextView2, 68);
        sViewsWithIds.put(R.id.view2, 69);
        sViewsWithIds.put(R.id.view3, 70);
        sViewsWithIds.put(R.id.relativeLayout7, 71);
        sViewsWithIds.put(R.id.clPk, 72);
        sViewsWithIds.put(R.id.layoutPkInfo, 73);
        sViewsWithIds.put(R.id.pkScoreBar, 74);
        sViewsWithIds.put(R.id.propScoreBar, 75);
        sViewsWithIds.put(R.id.svgaPkBegin, 76);
        sViewsWithIds.put(R.id.tvStageTime, 77);
        sViewsWithIds.put(R.id.tvFirstKill, 78);
        sViewsWithIds.put(R.id.tvLocalPropUse, 79);
        sViewsWithIds.put(R.id.tvRemotePropUse, 80);
        sViewsWithIds.put(R.id.tvLeftBuff, 81);
        sViewsWithIds.put(R.id.tvRightBuff, 82);
        sViewsWithIds.put(R.id.tvPkAttention, 83);
        sViewsWithIds.put(R.id.rlPkResultLeft, 84);
        sViewsWithIds.put(R.id.rlPkResultRight, 85);
        sViewsWithIds.put(R.id.ivPkResultDraw, 86);
        sViewsWithIds.put(R.id.ivLeftSideResult, 87);
        sViewsWithIds.put(R.id.ivRightSideResult, 88);
        sViewsWithIds.put(R.id.ivWinnerIcon, 89);
        sViewsWithIds.put(R.id.ivFirstKill, 90);
        sViewsWithIds.put(R.id.ivFirstBlood, 91);
        sViewsWithIds.put(R.id.ivLeftPoint, 92);
        sViewsWithIds.put(R.id.ivRightPoint, 93);
        sViewsWithIds.put(R.id.ivLeftSeatAnim, 94);
        sViewsWithIds.put(R.id.ivRightSeatAnim, 95);
        sViewsWithIds.put(R.id.ivLeftGuest1, 96);
        sViewsWithIds.put(R.id.ivLeftGuest2, 97);
        sViewsWithIds.put(R.id.ivLeftGuest3, 98);
        sViewsWithIds.put(R.id.ivLeftGuestFrame1, 99);
        sViewsWithIds.put(R.id.ivLeftGuestFrame2, 100);
        sViewsWithIds.put(R.id.ivLeftGuestFrame3, 101);
        sViewsWithIds.put(R.id.ivRightGuest1, 102);
        sViewsWithIds.put(R.id.ivRightGuest2, 103);
        sViewsWithIds.put(R.id.ivRightGuest3, 104);
        sViewsWithIds.put(R.id.ivRightGuestFrame1, 105);
        sViewsWithIds.put(R.id.ivRightGuestFrame2, 106);
        sViewsWithIds.put(R.id.ivRightGuestFrame3, 107);
        sViewsWithIds.put(R.id.vLeftSeatBg, 108);
        sViewsWithIds.put(R.id.vRightSeatBg, 109);
        sViewsWithIds.put(R.id.vRight, 110);
        sViewsWithIds.put(R.id.vScoreBg, 111);
        sViewsWithIds.put(R.id.vPropScoreBg, 112);
        sViewsWithIds.put(R.id.vScoreBgCompat, 113);
        sViewsWithIds.put(R.id.vPropScoreBgCompat, 114);
    }
    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView115;
    @NonNull
    private final TextView mboundView116;
    @NonNull
    private final ImageView mboundView117;
    // dirty flag bits: one per observed LiveData (0-5), then the variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomFragmentPkUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 118 slots: 0 for the root, 1 to 114 from the id table, and 115 to 117 for the views
        // filled only here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 118, sIncludes, sViewsWithIds));
    }
    private RoomFragmentPkUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData registrations reserved for onFieldChange and
        // updateLiveDataRegistration; each slot's view must be of the cast type or construction
        // throws ClassCastException.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (BLTextView) bindings[27]
            , (PKLightView) bindings[28]
            , (PKAddtionProgressView) bindings[29]
            , (PKLightView) bindings[30]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[35]
            , (LinearLayout) bindings[36]
            , (ImageView) bindings[37]
            , (ImageView) bindings[38]
            , (SVGAImageView) bindings[39]
            , (Space) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (ImageView) bindings[44]
            , (ImageView) bindings[45]
            , (ImageView) bindings[46]
            , (ImageView) bindings[47]
            , (ImageView) bindings[48]
            , (ImageView) bindings[49]
            , (ImageView) bindings[50]
            , (TextView) bindings[51]
            , (ImageView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (View) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (Space) bindings[64]
            , (Space) bindings[65]
            , (Space) bindings[66]
            , (RelativeLayout) bindings[67]
            , (BLTextView) bindings[68]
            , (View) bindings[69]
            , (View) bindings[70]
            , (RelativeLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (com.pribevo.room.widget.PKAddtionProgressView) bindings[74]
            , (com.pribevo.room.widget.PKAddtionProgressView) bindings[75]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[107]
            , (android.view.View) bindings[108]
            , (android.view.View) bindings[109]
            , (android.view.View) bindings[110]
            , (android.view.View) bindings[111]
            , (android.view.View) bindings[112]
            , (android.view.View) bindings[113]
            , (android.view.View) bindings[114]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the placeholder tag mapBindings used to find this view, so getTag on it returns
        // null for other code.
        this.mboundView0.setTag(null);
        this.mboundView115 = (TextView) bindings[115];
        this.mboundView115.setTag(null);
        this.mboundView116 = (TextView) bindings[116];
        this.mboundView116.setTag(null);
        this.mboundView117 = (ImageView) bindings[117];
        this.mboundView117.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding on the root returns
        // this instance.
        setRootTag(root);
        // Starts with the all bit, so the first pass writes every group even with a null view
        // model; that empties the scores and hides the crown and prop box.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every group's mask, so one assignment marks them all.
                mDirtyFlags = 0x80L;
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
        // Only the view model id is accepted, and any other id returns false with nothing changed;
        // a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PKViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PKViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every group's mask, so a new view model re-reads and re-registers all
            // six LiveData values.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered LiveData changes, with fieldId BR._all. The range
     * check keeps the shift inside the six reserved bits, and returning true is what makes the
     * change schedule a rebind. Example: the prop-box LiveData in registration 5 emits, bit 0x20
     * is set, and the next pass runs only the block masked with 0xe0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration n is the view model's n-th observed LiveData and marks dirty bit 1<<n.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other registration or field id is not handled here and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the views are touched means a change that arrives during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        PKViewModel viewModel = this.viewModel;
        // 0xc1 is the all bit, the view model bit or registration 0.
        if ((dirtyFlags & 0xc1L) != 0) {
            LiveData<PkPointItem> pointA = viewModel != null ? viewModel.getPointA() : null;
            // Moves registration slot 0 to this LiveData and drops the previous one; a null
            // LiveData only removes the observer. Observation takes effect only once the binding
            // has a LifecycleOwner.
            updateLiveDataRegistration(0, pointA);
            PkPointItem a = pointA != null ? pointA.getValue() : null;
            // Example: a point item with score 120 shows "120"; a null view model, LiveData or
            // value passes null and the text view becomes empty.
            TextViewBindingAdapter.setText(mboundView115, a != null ? String.valueOf(a.getScore()) : null);
        }
        // 0xc2 is the same pattern for the other side, in registration 1.
        if ((dirtyFlags & 0xc2L) != 0) {
            LiveData<PkPointItem> pointB = viewModel != null ? viewModel.getPointB() : null;
            updateLiveDataRegistration(1, pointB);
            PkPointItem b = pointB != null ? pointB.getValue() : null;
            TextViewBindingAdapter.setText(mboundView116, b != null ? String.valueOf(b.getScore()) : null);
        }
        // 0xcc covers registrations 2 and 3 together, so a change to either crown value
        // re-evaluates both.
        if ((dirtyFlags & 0xccL) != 0) {
            // One crown image across the bar: the fragment's scaleType puts it at the leading side's end.
            LiveData<String> left = viewModel != null ? viewModel.getLeftCrownIcon() : null;
            LiveData<String> right = viewModel != null ? viewModel.getRightCrownIcon() : null;
            updateLiveDataRegistration(2, left);
            updateLiveDataRegistration(3, right);
            String leftIcon = left != null ? left.getValue() : null;
            // The left value wins whenever it is non-empty; otherwise the right value is used.
            // Example: an empty left value and a non-empty right value show the right one, while
            // both null or empty hide the view.
            String crown = leftIcon != null && !leftIcon.isEmpty() ? leftIcon : right != null ? right.getValue() : null;
            ivWinnerIcon.setVisibility(crown != null && !crown.isEmpty() ? View.VISIBLE : View.GONE);
            // The image is loaded only when a crown exists; a hidden view keeps whatever image it
            // last showed.
            if (crown != null && !crown.isEmpty()) ViewBindingAdapters.bindImageUrl(ivWinnerIcon, crown, true, null);
        }
        // 0xd0 is registration 4 only; its value is passed on even when null, and this group never
        // changes the view's visibility.
        if ((dirtyFlags & 0xd0L) != 0) {
            LiveData<String> firstBlood = viewModel != null ? viewModel.getFirstBloodIcon() : null;
            updateLiveDataRegistration(4, firstBlood);
            ViewBindingAdapters.bindImageUrl(ivFirstBlood, firstBlood != null ? firstBlood.getValue() : null, false, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // 0xe0 is registration 5 only.
            LiveData<Boolean> propBox = viewModel != null ? viewModel.getPropBoxVisible() : null;
            updateLiveDataRegistration(5, propBox);
            // Only an explicit TRUE shows the box; a null LiveData, a null value or FALSE all give
            // GONE.
            mboundView117.setVisibility(propBox != null && Boolean.TRUE.equals(propBox.getValue()) ? View.VISIBLE : View.GONE);
        }
    }
}
