/*
 * Fills three rank slots from the view model's first, second and third LiveData, each holding a
 * Top with an icon, a nick and a charm value. Dirty bits 1, 2 and 4 belong to the three LiveData,
 * bit 8 to the view model and bit 16 to a full invalidate. executeBindings tests masks 25, 26 and
 * 28, each being one rank's bit plus 8 and 16, so a rank's views are rewritten only when its own
 * data, the model or everything changed. Each LiveData is registered under local id 0, 1 or 2, and
 * onFieldChange routes notifications by that id to a handler that raises the matching bit. An
 * empty first rank hides the whole item, while an empty second or third rank makes its views
 * INVISIBLE.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import adapters.ViewBindingAdapters;

import app.binding.keys.BR;

import com.pribevo.common.service.model.mine.Top;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.LuckyCharmRankChildViewModel;
import com.noober.background.view.BLImageView;

public class RoomItemCharmRankTop3BindingImpl extends RoomItemCharmRankTop3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The item's root view. It is set to GONE when rank 1 has no entry, which hides all three
     * ranks at once.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shows rank 3's nick and shares rank 3's visibility.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Shows rank 1's nick. It has no visibility of its own because the root's visibility covers
     * rank 1.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * A plain view whose only binding is rank 2's visibility.
     */
    @NonNull
    private final View mboundView5;
    /**
     * Shows rank 2's nick and shares rank 2's visibility.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * A plain view whose only binding is rank 3's visibility.
     */
    @NonNull
    private final View mboundView9;
    // bits 0-2: rank LiveData fields, bit 3: viewModel, bit 4: invalidateAll
    private long mDirtyFlags;

    public RoomItemCharmRankTop3BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // Fifteen slots are mapped: 0 to 11 are tagged views, and 12 to 14 are the three subtitles
        // found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RoomItemCharmRankTop3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per rank LiveData. Slots 1, 4 and 8
        // become the rank icons, 12 to 14 the subtitles, and 3, 7 and 11 the charm texts.
        super(bindingComponent, root, 3, (BLImageView)bindings[1], (BLImageView)bindings[4], (BLImageView)bindings[8], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[11]);
        // Starting with every bit set marks the binding as pending until invalidateAll at the end
        // of construction replaces the value with 16.
        this.mDirtyFlags = -1L;
        this.rank1Icon.setTag((Object)null);
        this.rank2Icon.setTag((Object)null);
        this.rank3Icon.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView10 = (TextView)bindings[10];
        this.mboundView10.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView5 = (View)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag((Object)null);
        this.mboundView9 = (View)bindings[9];
        this.mboundView9.setTag((Object)null);
        this.rank1Charm.setTag((Object)null);
        this.rank2Charm.setTag((Object)null);
        this.rank3Charm.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onRank1Changed(ObservableItemField<Top> fieldObserver, int fieldId) {
        // Only a notification for BR.all marks rank 1 dirty. Any other field id returns false, so
        // no rebind is requested.
        if (fieldId == BR.all) {
            synchronized(this) {
                // Bit 1 lies only in mask 25, so just rank 1's block is recomputed on the next
                // pass.
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onRank2Changed(ObservableItemField<Top> fieldObserver, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // Bit 2 lies only in mask 26, which belongs to rank 2.
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onRank3Changed(ObservableItemField<Top> fieldObserver, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // Bit 4 lies only in mask 28, which belongs to rank 3.
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        dirtyFlags = 0L;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes arriving during binding
            // raise bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LuckyCharmRankChildViewModel tmViewModel = this.mViewModel;
        String tmViewModelRank1ValueIcon = null;
        String tmViewModelRank1ValueNick = null;
        String tmViewModelRank1ValueCharmToString = null;
        int tmViewModelRank1ValueIsNotNullViewVISIBLEViewGONE = 0;
        String tmViewModelRank2ValueIcon = null;
        String tmViewModelRank2ValueNick = null;
        String tmViewModelRank2ValueCharmToString = null;
        int tmViewModelRank2ValueIsNotNullViewVISIBLEViewINVISIBLE = 0;
        String tmViewModelRank3ValueIcon = null;
        String tmViewModelRank3ValueNick = null;
        String tmViewModelRank3ValueCharmToString = null;
        int tmViewModelRank3ValueIsNotNullViewVISIBLEViewINVISIBLE = 0;
        // 31 is the OR of all five input bits. If none is set, nothing below runs.
        if ((31L & dirtyFlags) != 0L) {
            // 25 is 1 plus 8 plus 16. For example, a rank 2 change sets only bit 2: 2 & 25 is 0,
            // so this block is skipped, while 2 & 26 is 2, so rank 2's block runs.
            if ((dirtyFlags & 25L) != 0L) {
                LiveData tmViewModelRank1 = tmViewModel != null ? tmViewModel.getFirstField() : (LiveData)null;
                // Local id 0 is tied to whatever rank 1 LiveData the current model returns, or to
                // null when there is no model. Later changes to it then come back through
                // onFieldChange.
                this.updateLiveDataRegistration(0, tmViewModelRank1);
                Top tmViewModelRank1Value = null;
                if (tmViewModelRank1 != null) {
                    tmViewModelRank1Value = (Top) tmViewModelRank1.getValue();
                }

                // With no Top, the charm stays 0.0 and the icon and nick stay null.
                double tmViewModelRank1ValueCharm = 0.0;
                if (tmViewModelRank1Value != null) {
                    tmViewModelRank1ValueCharm = tmViewModelRank1Value.getCharm();
                    tmViewModelRank1ValueIcon = tmViewModelRank1Value.getIcon();
                    tmViewModelRank1ValueNick = tmViewModelRank1Value.getNick();
                }

                boolean tmViewModelRank1ValueIsNotNull = tmViewModelRank1Value != null;
                if ((dirtyFlags & 25L) != 0L) {
                    if (tmViewModelRank1ValueIsNotNull) {
                        // Bits 256 and 128 only record which branch was taken. Nothing later in
                        // this method reads them.
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // formatDouble runs even when the Top is null, turning the default 0.0 into text.
                tmViewModelRank1ValueCharmToString = TextFormatter.formatDouble(tmViewModelRank1ValueCharm);
                // 0 is View.VISIBLE and 8 is View.GONE. A missing rank 1 therefore collapses the
                // whole item.
                tmViewModelRank1ValueIsNotNullViewVISIBLEViewGONE = tmViewModelRank1ValueIsNotNull ? 0 : 8;
            }

            // 26 is 2 plus 8 plus 16.
            if ((dirtyFlags & 26L) != 0L) {
                LiveData tmViewModelRank2 = tmViewModel != null ? tmViewModel.getSecondField() : (LiveData)null;
                // Local id 1 follows rank 2's current LiveData, matching case 1 in onFieldChange.
                this.updateLiveDataRegistration(1, tmViewModelRank2);
                Top tmViewModelRank2Value = null;
                if (tmViewModelRank2 != null) {
                    tmViewModelRank2Value = (Top) tmViewModelRank2.getValue();
                }

                double tmViewModelRank2ValueCharm = 0.0;
                if (tmViewModelRank2Value != null) {
                    tmViewModelRank2ValueCharm = tmViewModelRank2Value.getCharm();
                    tmViewModelRank2ValueNick = tmViewModelRank2Value.getNick();
                    tmViewModelRank2ValueIcon = tmViewModelRank2Value.getIcon();
                }

                boolean tmViewModelRank2ValueIsNotNull = tmViewModelRank2Value != null;
                if ((dirtyFlags & 26L) != 0L) {
                    if (tmViewModelRank2ValueIsNotNull) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // Rank 2's charm text is formatted from 0.0 when its Top is null.
                tmViewModelRank2ValueCharmToString = TextFormatter.formatDouble(tmViewModelRank2ValueCharm);
                // 4 is View.INVISIBLE, so an empty second place keeps its space and the other
                // ranks do not shift.
                tmViewModelRank2ValueIsNotNullViewVISIBLEViewINVISIBLE = tmViewModelRank2ValueIsNotNull ? 0 : 4;
            }

            // 28 is 4 plus 8 plus 16.
            if ((dirtyFlags & 28L) != 0L) {
                LiveData tmViewModelRank3 = tmViewModel != null ? tmViewModel.getThirdField() : (LiveData)null;
                // Local id 2 follows rank 3's current LiveData, matching case 2 in onFieldChange.
                this.updateLiveDataRegistration(2, tmViewModelRank3);
                Top tmViewModelRank3Value = null;
                if (tmViewModelRank3 != null) {
                    tmViewModelRank3Value = (Top) tmViewModelRank3.getValue();
                }

                double tmViewModelRank3ValueCharm = 0.0;
                if (tmViewModelRank3Value != null) {
                    tmViewModelRank3ValueCharm = tmViewModelRank3Value.getCharm();
                    tmViewModelRank3ValueNick = tmViewModelRank3Value.getNick();
                    tmViewModelRank3ValueIcon = tmViewModelRank3Value.getIcon();
                }

                boolean tmViewModelRank3ValueIsNotNull = tmViewModelRank3Value != null;
                if ((dirtyFlags & 28L) != 0L) {
                    if (tmViewModelRank3ValueIsNotNull) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                tmViewModelRank3ValueCharmToString = TextFormatter.formatDouble(tmViewModelRank3ValueCharm);
                // As with rank 2, an empty third place is made INVISIBLE rather than GONE.
                tmViewModelRank3ValueIsNotNullViewVISIBLEViewINVISIBLE = tmViewModelRank3ValueIsNotNull ? 0 : 4;
            }
        }

        if ((dirtyFlags & 25L) != 0L) {
            // The icon URL is bound with null, true and 0 as the adapter's remaining arguments. A
            // null Top passes a null URL.
            ViewBindingAdapters.bindRoundImage(this.rank1Icon, tmViewModelRank1ValueIcon, null, true, 0);
            // The root's visibility depends only on rank 1, so it is written in rank 1's block.
            this.mboundView0.setVisibility(tmViewModelRank1ValueIsNotNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, tmViewModelRank1ValueNick);
            TextViewBindingAdapter.setText(this.rank1Charm, tmViewModelRank1ValueCharmToString);
        }

        if ((dirtyFlags & 26L) != 0L) {
            // The icon is hidden before its image is bound, so an empty rank's icon is also
            // rebound with a null URL while invisible.
            this.rank2Icon.setVisibility(tmViewModelRank2ValueIsNotNullViewVISIBLEViewINVISIBLE);
            ViewBindingAdapters.bindRoundImage(this.rank2Icon, tmViewModelRank2ValueIcon, null, true, 0);
            this.mboundView5.setVisibility(tmViewModelRank2ValueIsNotNullViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, tmViewModelRank2ValueNick);
            this.mboundView6.setVisibility(tmViewModelRank2ValueIsNotNullViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.rank2Charm, tmViewModelRank2ValueCharmToString);
            this.rank2Charm.setVisibility(tmViewModelRank2ValueIsNotNullViewVISIBLEViewINVISIBLE);
        }

        // Each view that carries rank 3's data, plus the plain view in slot 9, gets the same
        // visibility value.
        if ((dirtyFlags & 28L) != 0L) {
            this.rank3Icon.setVisibility(tmViewModelRank3ValueIsNotNullViewVISIBLEViewINVISIBLE);
            ViewBindingAdapters.bindRoundImage(this.rank3Icon, tmViewModelRank3ValueIcon, null, true, 0);
            TextViewBindingAdapter.setText(this.mboundView10, tmViewModelRank3ValueNick);
            this.mboundView10.setVisibility(tmViewModelRank3ValueIsNotNullViewVISIBLEViewINVISIBLE);
            this.mboundView9.setVisibility(tmViewModelRank3ValueIsNotNullViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.rank3Charm, tmViewModelRank3ValueCharmToString);
            this.rank3Charm.setVisibility(tmViewModelRank3ValueIsNotNullViewVISIBLEViewINVISIBLE);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is assigned rather than ORed. Because 16 is in all three masks, every rank is
            // recomputed and re-registered.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LuckyCharmRankChildViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 8 is in every mask, so a new model makes all three ranks reread their LiveData
            // and move their registrations to it.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case ids are the indexes passed to updateLiveDataRegistration. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                return this.onRank1Changed((ObservableItemField)object, fieldId);
            case 1:
                return this.onRank2Changed((ObservableItemField)object, fieldId);
            case 2:
                return this.onRank3Changed((ObservableItemField)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            this.setViewModel((LuckyCharmRankChildViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    static {
        sIncludes = null;
        // These three ids are given slots 12 to 14, after the tagged views, and become the
        // subTitle fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHqSubTitle1, 12);
        sViewsWithIds.put(R.id.tvHqSubTitle2, 13);
        sViewsWithIds.put(R.id.tvHqSubTitle3, 14);
    }
}
