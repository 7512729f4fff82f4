/*
 * Binds a user home screen layout to a UserHomeViewModel. The constructor maps the inflated views
 * into 53 slots. executeBindings then reads the view model's observable values and pushes text,
 * images, drawables and visibilities into those views. mDirtyFlags is the shared state, guarded by
 * synchronizing on this. The field-change handlers, setViewModel and invalidateAll set bits in it;
 * executeBindings takes a snapshot, clears it and recomputes only the sections whose masks match.
 * Each section re-registers its observable under a fixed local field id from 0 to 7, so a later
 * change comes back through onFieldChange, sets that field's bit and triggers another rebind.
 */
package com.pribevo.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.common.service.model.mine.AlbumData;
import com.pribevo.common.service.model.mine.ContributeTopRES;
import com.pribevo.common.service.model.mine.LiveStatusBean;
import com.pribevo.common.service.model.mine.MemberTop;
import com.pribevo.common.service.model.user.UserBaseInfo;
import com.pribevo.common.service.model.user.UserDressInfo;
import com.pribevo.common.service.model.user.UserInfo;
import com.pribevo.common.service.model.user.UserLocalInfo;
import com.pribevo.common.service.model.user.UserRelationInfo;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.UserPrefs;
import com.pribevo.common.widget.AgeTextView;
import com.pribevo.common.widget.AudioAnimView;
import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.LevelTextView;
import com.pribevo.common.widget.NobilityMsgIconView;
import com.pribevo.common.widget.NobilityNameText;
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.UserHomeViewModel;
import com.stx.xhb.androidx.XBanner;

import app.binding.keys.BR;
import adapters.ViewBindingAdapters;
import ui.binding.ImageBindingAdapters;
import profile.ProfileTagBean;

import java.util.ArrayList;

/**
 * Holds the view references that the base binding class does not expose, plus the dirty-bit
 * bookkeeping that decides which parts of the screen each rebind touches.
 */
public class MineFragmentUserHomeBindingImpl
        extends MineFragmentUserHomeBinding {
    /**
     * Maps layout view ids to binding slots for views found by id, which mapBindings uses to fill
     * the slots array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Null because the layout maps no included layouts through this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
        // Id-mapped views start at slot 29 because the constructor reads slots 0 to 28 from other
        // views. Each put is followed by ++i, so the ids take consecutive slots from ns_scroll at
        // 29 to iv_back at 52. Inserting an entry shifts every later slot, and the casts in the
        // private constructor must shift with it.
        int i = 29;
        sViewsWithIds.put(R.id.ns_scroll, i);
        ++i;
        sViewsWithIds.put(R.id.sl_follow, i);
        ++i;
        sViewsWithIds.put(R.id.cv_card_view, i);
        ++i;
        sViewsWithIds.put(R.id.xbanner, i);
        ++i;
        sViewsWithIds.put(R.id.vLiveBg, i);
        ++i;
        sViewsWithIds.put(R.id.tv_live, i);
        ++i;
        sViewsWithIds.put(R.id.rl_info_title, i);
        ++i;
        sViewsWithIds.put(R.id.tv_name, i);
        ++i;
        sViewsWithIds.put(R.id.rlUserNo, i);
        ++i;
        sViewsWithIds.put(R.id.iv_copy_id, i);
        ++i;
        sViewsWithIds.put(R.id.ll_follow_fans, i);
        ++i;
        sViewsWithIds.put(R.id.tv_follow_str, i);
        ++i;
        sViewsWithIds.put(R.id.tv_fans_str, i);
        ++i;
        sViewsWithIds.put(R.id.cs_sign, i);
        ++i;
        sViewsWithIds.put(R.id.tv_sign_title, i);
        ++i;
        sViewsWithIds.put(R.id.cl_impression, i);
        ++i;
        sViewsWithIds.put(R.id.lab_impression_title, i);
        ++i;
        sViewsWithIds.put(R.id.cl_interest, i);
        ++i;
        sViewsWithIds.put(R.id.lab_title, i);
        ++i;
        sViewsWithIds.put(R.id.cl_two_list, i);
        ++i;
        sViewsWithIds.put(R.id.rl_star_shine, i);
        ++i;
        sViewsWithIds.put(R.id.rl_guard, i);
        ++i;
        sViewsWithIds.put(R.id.v_bar, i);
        ++i;
        // This final entry takes slot 52, the highest index; that is why mapBindings below is
        // asked for 53 slots.
        sViewsWithIds.put(R.id.iv_back, i);
    }

    // Bits 0-7: observed fields, 0x100: view model, 0x400: full rebind.
    private long mDirtyFlags = -1L;
    /**
     * Views bound here but not held by the base class: the root, the status text, the beautiful-id
     * row and its id text.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final LinearLayout beautifulIdLayout;
    @NonNull
    private final TextView accountIdText;

    public MineFragmentUserHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // 53 is the number of slots, one more than the highest slot index 52 read in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private MineFragmentUserHomeBindingImpl(DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
        // The 8 is the count of observed local fields and must match ids 0 to 7 in onFieldChange.
        // The view arguments follow the base constructor's parameter order, and each is cast from
        // the slot the layout gives that view, so a reordered or mistyped slot fails with a
        // ClassCastException here.
        super(
                bindingComponent,
                root,
                8,
                (AudioAnimView) bindings[2],
                (ConstraintLayout) bindings[44],
                (ConstraintLayout) bindings[46],
                (ConstraintLayout) bindings[48],
                (ConstraintLayout) bindings[42],
                (FrameLayout) bindings[31],
                (AvatarView) bindings[3],
                (Button) bindings[52],
                (ImageView) bindings[38],
                (ImageView) bindings[24],
                (ImageView) bindings[25],
                (ImageView) bindings[26],
                (ImageView) bindings[21],
                (ImageView) bindings[22],
                (ImageView) bindings[23],
                (ImageView) bindings[27],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (ImageView) bindings[19],
                (TextView) bindings[45],
                (TextView) bindings[47],
                (LevelTextView) bindings[10],
                (LinearLayout) bindings[39],
                (LevelTextView) bindings[9],
                (ConstraintLayout) bindings[1],
                (NobilityMsgIconView) bindings[8],
                (NestedScrollView) bindings[29],
                (RelativeLayout) bindings[50],
                (RelativeLayout) bindings[30],
                (ConstraintLayout) bindings[35],
                (RelativeLayout) bindings[20],
                (RelativeLayout) bindings[49],
                (RelativeLayout) bindings[37],
                (TextView) bindings[11],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (AgeTextView) bindings[7],
                (TextView) bindings[13],
                (TextView) bindings[41],
                (TextView) bindings[12],
                (TextView) bindings[40],
                (TextView) bindings[34],
                (NobilityNameText) bindings[36],
                (TextView) bindings[14],
                (TextView) bindings[43],
                (TextView) bindings[4],
                (View) bindings[51],
                (LinearLayout) bindings[33],
                (XBanner) bindings[32]);

        // Clears the tag on every view that receives bound values once mapping is done, so the tag
        // left in the layout no longer marks the view.
        this.audioAnim.setTag((String) null);
        this.avatarView.setTag((String) null);
        this.ivGuardTop1.setTag((String) null);
        this.ivGuardTop2.setTag((String) null);
        this.ivGuardTop3.setTag((String) null);
        this.ivLuckyTop1.setTag((String) null);
        this.ivLuckyTop2.setTag((String) null);
        this.ivLuckyTop3.setTag((String) null);
        this.ivMore.setTag((String) null);
        this.ivCharmTop1.setTag((String) null);
        this.ivCharmTop2.setTag((String) null);
        this.ivCharmTop3.setTag((String) null);
        this.tvLevel.setTag((String) null);
        this.tvWealthLevel.setTag((String) null);
        this.liveIndicator.setTag((String) null);
        // Slot 0 is the layout root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        this.statusText = (TextView) bindings[28];
        this.statusText.setTag((String) null);
        this.beautifulIdLayout = (LinearLayout) bindings[5];
        this.beautifulIdLayout.setTag((String) null);
        this.accountIdText = (TextView) bindings[6];
        this.accountIdText.setTag((String) null);
        this.nobilityIcon.setTag((String) null);
        this.extraEntry.setTag((String) null);
        this.tvFollow.setTag((String) null);
        this.emptyTagsHint.setTag((String) null);
        this.emptyTagsEntry.setTag((String) null);
        this.tvAge.setTag((String) null);
        this.tvFansNum.setTag((String) null);
        this.tvFollowNum.setTag((String) null);
        this.tvSign.setTag((String) null);
        this.tvUserNo.setTag((String) null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        this.setRootTag(root);

        // Sets the 0x400 full-rebind bit, which is part of every section mask, so the first
        // executeBindings computes and applies every section.
        invalidateAll();
    }

    /**
     * Handles local field 0, the contribute-top value. It sets bit 0x1 only for a whole-object
     * change (BR._all). Any other field id returns false and leaves the flags untouched, so no
     * rebind is requested.
     */
    private boolean onContributeTopChanged(ObservableItemField<ContributeTopRES> data, int id) {
        if (id == BR._all) {
            // The lock matters because executeBindings and hasPendingBindings read and reset the
            // same flags, possibly from another thread.
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 1, the live status. Bit 0x2 makes the 0x502 live section recompute.
     */
    private boolean onLiveStatusChanged(ObservableItemField<LiveStatusBean> data, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 2, the album list. Bit 0x4 drives the status-text visibility section (0x504).
     */
    private boolean onAlbumListChanged(ObservableAdapterList<AlbumData> data, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 3, the follow-type value. Bit 0x8 recomputes the follow-button visibility and
     * the edit/more icon (0x508), and also the empty-tags views (0x518).
     */
    private boolean onIntegerFieldChanged(ObservableItemField<Integer> data, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 4, the label list. Bit 0x10 only falls under the 0x518 mask, which re-derives
     * the page type before the list is read.
     */
    private boolean onMemberListChanged(ObservableItemField<ArrayList<ProfileTagBean>> data, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 5, the user info. Bit 0x20 drives the whole 0x520 profile section.
     */
    private boolean onUserInfoChanged(ObservableItemField<UserInfo> data, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 6, the boolean from getRankVisible. Bit 0x40 drives extraEntry's visibility.
     */
    private boolean onBooleanLiveDataChanged(MutableLiveData<Boolean> data, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 7, the photo-count string. Bit 0x80 drives statusText's text.
     */
    private boolean onStringFieldChanged(ObservableItemField<String> data, int id) {
        if (id == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x400 is in every section mask, so any bits pending
            // before this call would add nothing.
            this.mDirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any flag change until executeBindings takes the snapshot and zeroes
            // the field.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true only for the two variables this binding knows. Any other id returns false
        // without touching state.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserHomeViewModel) value);
        } else if (BR.handler == variableId) {
            setHandler((UserPrefs) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserHomeViewModel viewModel) {
        // Bit 0x100 is in every section mask, so swapping the view model recomputes everything and
        // re-registers each observable against the new model. A null model makes every section
        // fall back to its null defaults.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setHandler(@Nullable UserPrefs handler) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // as shown does not read it.
        this.mUserSession = handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings. Each cast must match the type registered
        // under that id.
        switch (localFieldId) {
            case 0:
                return this.onContributeTopChanged((ObservableItemField<ContributeTopRES>) object, fieldId);
            case 1:
                return this.onLiveStatusChanged((ObservableItemField<LiveStatusBean>) object, fieldId);
            case 2:
                return this.onAlbumListChanged((ObservableAdapterList<AlbumData>) object, fieldId);
            case 3:
                return this.onIntegerFieldChanged((ObservableItemField<Integer>) object, fieldId);
            case 4:
                return this.onMemberListChanged((ObservableItemField<ArrayList<ProfileTagBean>>) object, fieldId);
            case 5:
                return this.onUserInfoChanged((ObservableItemField<UserInfo>) object, fieldId);
            case 6:
                return this.onBooleanLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return this.onStringFieldChanged((ObservableItemField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing under the lock means a change that arrives while the rest of
            // this method runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserHomeViewModel viewModel = this.mViewModel;
        // 8 is View.GONE. In the visibility values below, 0 is View.VISIBLE and 4 is
        // View.INVISIBLE.
        int gone = 8;
        int charmSize = 0;
        int isSelfPage;
        String charmIcon3;
        String charmIcon2;
        int lucky3Visibility;
        int lucky2Visibility;
        int charm3Visibility;
        int charm1Visibility;
        Drawable editOrMoreDrawable;
        String userNoText;
        int nobilityVisibility;
        String statusValue;
        String luckyIcon2;
        String luckyIcon1;
        int followVisibility;
        int lucky1Visibility;
        String luckyIcon3;
        int guard3Visibility;
        int liveVisibility;
        int statusTextVisibility;
        String followButtonText;
        String nobilityIconUrl;
        int userNoVisibility;
        String guardIcon3;
        boolean isLiving;
        int charm2Visibility;
        int guard2Visibility;
        String avatarUrl;
        int beautifulIdVisibility;
        int levelValue;
        int age;
        int genderValue;
        String charmIcon1;
        String fansNumText;
        String sign;
        int anchorLevelValue;
        String followNumText;
        String guardIcon1;
        int extraEntryVisibility;
        String beautifulAccountId;
        String guardIcon2;
        Drawable followBackground;
        int guard1Visibility;
        int followTextColor;

        // 0x5ff covers the eight field bits and the view-model bit 0x100, and 0x400 is added on
        // top; if none is set, every value takes its default in the outer else.
        if ((0x5ffL & dirtyFlags) != 0L) {
            // Contribute-top section: runs when field 0, the view model or a full rebind is dirty.
            long contributeMask = dirtyFlags & 0x501L;
            if (contributeMask != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getContributeTop();
                } else {
                    data = null;
                }
                // Registers this binding to observe the current LiveData under field id 0, so
                // later value changes arrive in onFieldChange case 0. Passing null drops the
                // observation.
                updateLiveDataRegistration(0, data);
                ContributeTopRES contributeTop;
                if (data != null) {
                    contributeTop = (ContributeTopRES) data.getValue();
                } else {
                    contributeTop = null;
                }
                ArrayList<MemberTop> guard;
                ArrayList<MemberTop> charm;
                ArrayList<MemberTop> lucky;
                if (contributeTop != null) {
                    guard = contributeTop.getGuard();
                    lucky = contributeTop.getLucky();
                    charm = contributeTop.getCharm();
                } else {
                    lucky = null;
                    guard = null;
                    charm = null;
                }
                MemberTop guard2;
                MemberTop guard1;
                MemberTop guard3;
                int guardSize;
                if (guard != null) {
                    // getFromList yields null for an index past the end, so a list shorter than
                    // three still gives null entries here instead of throwing.
                    guard2 = ViewDataBinding.getFromList(guard, 1);
                    guard1 = ViewDataBinding.getFromList(guard, 0);
                    guardSize = guard.size();
                    guard3 = ViewDataBinding.getFromList(guard, 2);
                } else {
                    guardSize = 0;
                    guard3 = null;
                    guard2 = null;
                    guard1 = null;
                }
                int luckySize;
                MemberTop lucky1;
                MemberTop lucky3;
                MemberTop lucky2;
                if (lucky != null) {
                    luckySize = lucky.size();
                    lucky1 = ViewDataBinding.getFromList(lucky, 0);
                    lucky3 = ViewDataBinding.getFromList(lucky, 2);
                    lucky2 = ViewDataBinding.getFromList(lucky, 1);
                } else {
                    luckySize = 0;
                    lucky2 = null;
                    lucky1 = null;
                    lucky3 = null;
                }
                MemberTop charm3;
                MemberTop charm2;
                MemberTop charm1;
                if (charm != null) {
                    charmSize = charm.size();
                    charm3 = ViewDataBinding.getFromList(charm, 2);
                    charm2 = ViewDataBinding.getFromList(charm, 1);
                    charm1 = ViewDataBinding.getFromList(charm, 0);
                } else {
                    charm1 = null;
                    charm3 = null;
                    charm2 = null;
                }
                guardIcon2 = guard2 != null ? guard2.getIcon() : null;
                guardIcon1 = guard1 != null ? guard1.getIcon() : null;
                int hasGuard3;
                // Slot n is shown only when its list holds more than n-1 entries. For example, a
                // guard list of 2 gives hasGuard1 = 1 and hasGuard2 = 1 but hasGuard3 = 0, so the
                // third guard image goes GONE.
                if (guardSize > 2) {
                    hasGuard3 = 1;
                } else {
                    hasGuard3 = 0;
                }
                int hasGuard2;
                if (guardSize > 1) {
                    hasGuard2 = 1;
                } else {
                    hasGuard2 = 0;
                }
                int hasGuard1;
                if (guardSize > 0) {
                    hasGuard1 = 1;
                } else {
                    hasGuard1 = 0;
                }
                int hasLucky3;
                if (luckySize > 2) {
                    hasLucky3 = 1;
                } else {
                    hasLucky3 = 0;
                }
                int hasLucky2;
                if (luckySize > 1) {
                    hasLucky2 = 1;
                } else {
                    hasLucky2 = 0;
                }
                int hasLucky1;
                if (luckySize > 0) {
                    hasLucky1 = 1;
                } else {
                    hasLucky1 = 0;
                }
                int hasCharm3;
                if (charmSize > 2) {
                    hasCharm3 = 1;
                } else {
                    hasCharm3 = 0;
                }
                int hasCharm1;
                if (charmSize > 0) {
                    hasCharm1 = 1;
                } else {
                    hasCharm1 = 0;
                }
                int hasCharm2;
                if (charmSize > 1) {
                    hasCharm2 = 1;
                } else {
                    hasCharm2 = 0;
                }
                if (contributeMask != 0L) {
                    // These branch bits, 1<<15 and above, record which side of each choice was
                    // taken. None of them overlaps 0x7ff, so they never change which mask tests
                    // pass below. Among all the branch bits in this method, only 0x400000 from the
                    // follow-type section is read again.
                    dirtyFlags |= hasGuard3 != 0 ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x501L) != 0L) {
                    dirtyFlags |= hasGuard2 != 0 ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x501L) != 0L) {
                    dirtyFlags |= hasGuard1 != 0 ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x501L) != 0L) {
                    dirtyFlags |= hasLucky3 != 0 ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x501L) != 0L) {
                    dirtyFlags |= hasLucky2 != 0 ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x501L) != 0L) {
                    dirtyFlags |= hasLucky1 != 0 ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x501L) != 0L) {
                    dirtyFlags |= hasCharm3 != 0 ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x501L) != 0L) {
                    dirtyFlags |= hasCharm1 != 0 ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x501L) != 0L) {
                    dirtyFlags |= hasCharm2 != 0 ? 65536L : 32768L;
                }
                guardIcon3 = guard3 != null ? guard3.getIcon() : null;
                // Icons come from the first three list entries; a missing entry leaves its icon
                // null and its image GONE.
                if (lucky1 != null) {
                    luckyIcon1 = lucky1.getIcon();
                } else {
                    luckyIcon1 = null;
                }
                if (lucky3 != null) {
                    luckyIcon3 = lucky3.getIcon();
                } else {
                    luckyIcon3 = null;
                }
                if (lucky2 != null) {
                    luckyIcon2 = lucky2.getIcon();
                } else {
                    luckyIcon2 = null;
                }
                if (charm3 != null) {
                    charmIcon3 = charm3.getIcon();
                } else {
                    charmIcon3 = null;
                }
                if (charm2 != null) {
                    charmIcon2 = charm2.getIcon();
                } else {
                    charmIcon2 = null;
                }
                charmIcon1 = charm1 != null ? charm1.getIcon() : null;
                // Visibility mirrors the has flags: a charm list of 1 makes only charm slot 1
                // VISIBLE (0) and slots 2 and 3 GONE (8).
                if (hasGuard3 != 0) {
                    guard3Visibility = 0;
                } else {
                    guard3Visibility = 8;
                }
                guard2Visibility = hasGuard2 != 0 ? 0 : 8;
                guard1Visibility = hasGuard1 != 0 ? 0 : 8;
                if (hasLucky3 != 0) {
                    lucky3Visibility = 0;
                } else {
                    lucky3Visibility = 8;
                }
                if (hasLucky2 != 0) {
                    lucky2Visibility = 0;
                } else {
                    lucky2Visibility = 8;
                }
                if (hasLucky1 != 0) {
                    lucky1Visibility = 0;
                } else {
                    lucky1Visibility = 8;
                }
                if (hasCharm3 != 0) {
                    charm3Visibility = 0;
                } else {
                    charm3Visibility = 8;
                }
                if (hasCharm1 != 0) {
                    charm1Visibility = 0;
                } else {
                    charm1Visibility = 8;
                }
                charm2Visibility = hasCharm2 != 0 ? 0 : 8;
            } else {
                // Placeholders only: the top-list views are set under the same 0x501 mask, so
                // these values never reach a view.
                guardIcon3 = null;
                charm2Visibility = 0;
                luckyIcon2 = null;
                luckyIcon1 = null;
                charmIcon1 = null;
                guardIcon2 = null;
                guard1Visibility = 0;
                lucky1Visibility = 0;
                guardIcon1 = null;
                luckyIcon3 = null;
                charmIcon3 = null;
                charmIcon2 = null;
                guard3Visibility = 0;
                guard2Visibility = 0;
                lucky3Visibility = 0;
                lucky2Visibility = 0;
                charm3Visibility = 0;
                charm1Visibility = 0;
            }

            // Live-status section, mask 0x502.
            long liveStatusMask = dirtyFlags & 0x502L;
            if (liveStatusMask != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getLiveStatus();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                LiveStatusBean liveStatus;
                if (data != null) {
                    liveStatus = (LiveStatusBean) data.getValue();
                } else {
                    liveStatus = null;
                }
                // A null status counts as 0, so only a living status of exactly 1 starts the audio
                // animation and shows the live indicator. Any other value leaves the indicator
                // GONE.
                if ((liveStatus != null ? liveStatus.getLivingStatus() : 0) == 1) {
                    isLiving = true;
                } else {
                    isLiving = false;
                }
                if (liveStatusMask != 0L) {
                    dirtyFlags |= isLiving ? 17592186044416L : 8796093022208L;
                }
                if (isLiving) {
                    liveVisibility = 0;
                } else {
                    liveVisibility = 8;
                }
            } else {
                isLiving = false;
                liveVisibility = 0;
            }

            // Album section, mask 0x504.
            long albumMask = dirtyFlags & 0x504L;
            if (albumMask != 0L) {
                ObservableAdapterList<AlbumData> albumList;
                if (viewModel != null) {
                    albumList = viewModel.getAlbumList();
                } else {
                    albumList = null;
                }
                // The album list is an observable list rather than LiveData, so it goes through
                // updateRegistration under field id 2.
                updateRegistration(2, albumList);
                int hasSeveralAlbums;
                // statusText shows only with more than one album: size 2 gives VISIBLE, while size
                // 1, an empty list or a null list gives GONE.
                if ((albumList != null ? albumList.size() : 0) > 1) {
                    hasSeveralAlbums = 1;
                } else {
                    hasSeveralAlbums = 0;
                }
                if (albumMask != 0L) {
                    dirtyFlags |= hasSeveralAlbums != 0 ? 4096L : 2048L;
                }
                if (hasSeveralAlbums == 0) {
                    statusTextVisibility = 8;
                } else {
                    statusTextVisibility = 0;
                }
            } else {
                statusTextVisibility = 0;
            }

            // 0x518 includes the label bit 0x10 because the page type read here also decides
            // whether the label list is read and whether the empty-tags views show.
            if ((dirtyFlags & 0x518L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFollowType();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // safeUnbox turns a missing or null value into 0, which counts as page type 0.
                int pageType = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                long pageTypeMask = dirtyFlags & 0x508L;
                if (pageTypeMask != 0L) {
                    int hasPageType;
                    // Page type 3 makes tvFollow VISIBLE and puts mine_ic_more on ivMore. Page
                    // type 0 (or null) makes tvFollow INVISIBLE and puts public_ic_edit on ivMore.
                    if (pageType != 0) {
                        hasPageType = 1;
                    } else {
                        hasPageType = 0;
                    }
                    if (pageTypeMask != 0L) {
                        dirtyFlags |= hasPageType != 0 ? 262144L : 131072L;
                    }
                    if (hasPageType == 0) {
                        // INVISIBLE (4) rather than GONE hides the button but keeps its space in
                        // the layout.
                        followVisibility = 4;
                    } else {
                        followVisibility = 0;
                    }
                } else {
                    followVisibility = 0;
                }
                if (pageType == 0) {
                    isSelfPage = 1;
                } else {
                    isSelfPage = 0;
                }
                if ((dirtyFlags & 0x518L) != 0L) {
                    if (isSelfPage != 0) {
                        // 0x400000 is the one branch bit read later: it gates the label-list
                        // lookup after this outer block.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x508L) != 0L) {
                    dirtyFlags |= isSelfPage != 0 ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x508L) != 0L) {
                    // Resolved with ivMore's own context so the drawable matches that view's
                    // theme.
                    editOrMoreDrawable = AppCompatResources.getDrawable(ivMore.getContext(),
                            isSelfPage != 0 ? R.drawable.public_ic_edit : R.drawable.mine_ic_more);
                } else {
                    editOrMoreDrawable = null;
                }
            } else {
                isSelfPage = 0;
                followVisibility = 0;
                editOrMoreDrawable = null;
            }

            // Profile section, mask 0x520: reads the user info and splits it into dress, local,
            // relation and base parts. Each missing part leaves its derived values at null or 0.
            long userInfoMask = dirtyFlags & 0x520L;
            if (userInfoMask != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getUserInfo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                UserInfo userInfo;
                if (data != null) {
                    userInfo = (UserInfo) data.getValue();
                } else {
                    userInfo = null;
                }
                UserDressInfo userDressInfo;
                UserLocalInfo userLocalInfo;
                UserRelationInfo userRelationInfo;
                UserBaseInfo userBaseInfo;
                if (userInfo != null) {
                    userDressInfo = userInfo.getUserDressInfo();
                    userLocalInfo = userInfo.getUserLocalInfo();
                    userRelationInfo = userInfo.getUserRelationInfo();
                    userBaseInfo = userInfo.getUserBaseInfo();
                } else {
                    userBaseInfo = null;
                    userDressInfo = null;
                    userLocalInfo = null;
                    userRelationInfo = null;
                }
                if (userDressInfo != null) {
                    beautifulAccountId = userDressInfo.getBeautifulAccountId();
                } else {
                    beautifulAccountId = null;
                }
                int fansNum;
                int followNum;
                if (userLocalInfo != null) {
                    fansNum = userLocalInfo.getFansNum();
                    followNum = userLocalInfo.getFollowNum();
                } else {
                    followNum = 0;
                    fansNum = 0;
                }
                // A missing relation part gives a null follow type, which safeUnbox below turns
                // into 0 and so counts as not following.
                Integer followTypeBoxed = userRelationInfo != null ? userRelationInfo.getFollowType() : null;
                Integer level;
                String avatarIcon;
                String birth;
                Integer gender;
                Integer nobilityLevel;
                Integer anchorLevel;
                Long userNo;
                if (userBaseInfo != null) {
                    level = userBaseInfo.getLevel();
                    sign = userBaseInfo.getSign();
                    avatarIcon = userBaseInfo.getIcon();
                    birth = userBaseInfo.getBirth();
                    gender = userBaseInfo.getGender();
                    nobilityLevel = userBaseInfo.getNobilityLevel();
                    anchorLevel = userBaseInfo.getAnchorLevel();
                    userNo = userBaseInfo.getUserNo();
                } else {
                    userNo = null;
                    level = null;
                    sign = null;
                    avatarIcon = null;
                    birth = null;
                    gender = null;
                    nobilityLevel = null;
                    anchorLevel = null;
                }
                // The two flags come from separate TextFormatter calls. They pick tvUserNo's
                // visibility and beautifulIdLayout's visibility respectively.
                boolean noBeautifulId = TextFormatter.isEmpty(beautifulAccountId);
                boolean hasBeautifulId = TextFormatter.isNotEmpty(beautifulAccountId);
                // Counts default to 0 when the local part is missing, and are formatted by
                // TextFormatter.
                fansNumText = TextFormatter.integerToString(fansNum);
                followNumText = TextFormatter.integerToString(followNum);
                int followType = ViewDataBinding.safeUnbox(followTypeBoxed);
                levelValue = ViewDataBinding.safeUnbox(level);
                // The avatar URL and nobility icon are derived through DisplayUtils from the raw
                // icon string and the boxed nobility level.
                avatarUrl = DisplayUtils.resolveImageUrl(avatarIcon);
                age = TextFormatter.getAgeFromBirth(birth);
                genderValue = ViewDataBinding.safeUnbox(gender);
                nobilityIconUrl = DisplayUtils.getPubMsgIcon(nobilityLevel);
                int nobility = ViewDataBinding.safeUnbox(nobilityLevel);
                anchorLevelValue = ViewDataBinding.safeUnbox(anchorLevel);
                // A missing user number unboxes to 0 before formatting.
                long userNoValue = ViewDataBinding.safeUnbox(userNo);
                if (userInfoMask != 0L) {
                    dirtyFlags |= noBeautifulId ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x520L) != 0L) {
                    dirtyFlags |= hasBeautifulId ? 17179869184L : 8589934592L;
                }
                userNoVisibility = noBeautifulId ? 0 : 8;
                beautifulIdVisibility = hasBeautifulId ? 0 : 8;
                int notFollowing;
                // Follow type 0 (or missing) selects the selected 23dp background, the public_text
                // colour and the mine_add_follow string. Any other value selects the unselected
                // background, the hint colour and common_has_follow.
                if (followType == 0) {
                    notFollowing = 1;
                } else {
                    notFollowing = 0;
                }
                int hasNobility;
                // The nobility icon shows only for a level above 0; a null level unboxes to 0 and
                // hides it.
                if (nobility > 0) {
                    hasNobility = 1;
                } else {
                    hasNobility = 0;
                }
                userNoText = TextFormatter.formatPublicId(userNoValue);
                if ((dirtyFlags & 0x520L) != 0L) {
                    long withFollowFlags;
                    long followBit;
                    if (notFollowing != 0) {
                        // Both branches add two branch bits and one high bit. As with the others,
                        // none of these is tested again.
                        withFollowFlags = dirtyFlags | 0x1000000L | 0x10000000L;
                        followBit = 18014398509481984L;
                    } else {
                        withFollowFlags = dirtyFlags | 0x800000L | 0x8000000L;
                        followBit = 9007199254740992L;
                    }
                    dirtyFlags = withFollowFlags | followBit;
                }
                if ((dirtyFlags & 0x520L) != 0L) {
                    dirtyFlags |= hasNobility != 0 ? 68719476736L : 34359738368L;
                }
                // Background, colour and string all come from tvFollow's context or resources so
                // they follow that view's theme.
                followBackground = AppCompatResources.getDrawable(tvFollow.getContext(),
                        notFollowing != 0 ? R.drawable.public_selected_23dp_conner : R.drawable.public_unselect_23dp_conner);
                if (notFollowing != 0) {
                    followTextColor = ViewDataBinding.getColorFromResource(tvFollow, R.color.public_text);
                } else {
                    followTextColor = ViewDataBinding.getColorFromResource(tvFollow, R.color.public_hint_color);
                }
                if (notFollowing != 0) {
                    followButtonText = tvFollow.getResources().getString(R.string.mine_add_follow);
                } else {
                    followButtonText = tvFollow.getResources().getString(R.string.common_has_follow);
                }
                nobilityVisibility = hasNobility != 0 ? 0 : 8;
            } else {
                // Placeholders only: every profile view is set under the same 0x520 mask.
                nobilityVisibility = 0;
                userNoVisibility = 0;
                beautifulAccountId = null;
                followNumText = null;
                followTextColor = 0;
                followButtonText = null;
                fansNumText = null;
                sign = null;
                avatarUrl = null;
                beautifulIdVisibility = 0;
                levelValue = 0;
                age = 0;
                genderValue = 0;
                userNoText = null;
                followBackground = null;
                nobilityIconUrl = null;
                anchorLevelValue = 0;
            }

            // Extra-entry section, mask 0x540.
            long extraEntryMask = dirtyFlags & 0x540L;
            if (extraEntryMask != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getRankVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                // A missing or null Boolean unboxes to false, which leaves extraEntry GONE. Only
                // an explicit true shows it.
                boolean showExtraEntry = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (extraEntryMask != 0L) {
                    dirtyFlags |= showExtraEntry ? 16384L : 8192L;
                }
                if (!showExtraEntry) {
                    extraEntryVisibility = 8;
                } else {
                    extraEntryVisibility = 0;
                }
            } else {
                extraEntryVisibility = 0;
            }

            // Photo-count section, mask 0x580. It sets statusText's text only; statusText's
            // visibility comes from the album section.
            if ((dirtyFlags & 0x580L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPhotoCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    statusValue = (String) data.getValue();
                } else {
                    statusValue = null;
                }
            } else {
                statusValue = null;
            }
        } else {
            // No section bit is set, so nothing below is applied except the tag-hint section,
            // whose mask 0x518 also fails here.
            beautifulAccountId = null;
            nobilityVisibility = 0;
            beautifulIdVisibility = 0;
            avatarUrl = null;
            levelValue = 0;
            nobilityIconUrl = null;
            isLiving = false;
            anchorLevelValue = 0;
            followBackground = null;
            liveVisibility = 0;
            followTextColor = 0;
            followButtonText = null;
            extraEntryVisibility = 0;
            statusTextVisibility = 0;
            statusValue = null;
            followVisibility = 0;
            charm2Visibility = 0;
            charmIcon1 = null;
            luckyIcon3 = null;
            luckyIcon2 = null;
            luckyIcon1 = null;
            lucky1Visibility = 0;
            guardIcon3 = null;
            guard3Visibility = 0;
            guardIcon2 = null;
            guard2Visibility = 0;
            isSelfPage = 0;
            guardIcon1 = null;
            guard1Visibility = 0;
            userNoVisibility = 0;
            sign = null;
            followNumText = null;
            fansNumText = null;
            genderValue = 0;
            age = 0;
            charmIcon3 = null;
            charmIcon2 = null;
            lucky3Visibility = 0;
            lucky2Visibility = 0;
            charm3Visibility = 0;
            charm1Visibility = 0;
            editOrMoreDrawable = null;
            userNoText = null;
        }

        int tagsEmpty;
        // Reached only when the follow-type section saw page type 0 and set 0x400000. On that path
        // the label list is read and registered under field id 4.
        if ((dirtyFlags & 0x400000L) != 0L) {
            LiveData data;
            if (viewModel != null) {
                data = viewModel.getLabelItems();
            } else {
                data = null;
            }
            updateLiveDataRegistration(4, data);
            ArrayList tagList;
            if (data != null) {
                tagList = (ArrayList) data.getValue();
            } else {
                tagList = null;
            }
            // A null list counts as size 0, so both a null and an empty list give tagsEmpty = 1.
            if ((tagList != null ? tagList.size() : 0) == 0) {
                tagsEmpty = 1;
            } else {
                tagsEmpty = 0;
            }
        } else {
            tagsEmpty = 0;
        }
        long emptyTagsMask = dirtyFlags & 0x518L;
        int emptyTagsVisibility;
        if (emptyTagsMask != 0L) {
            // On any page type other than 0, tagsEmpty is forced to 0 so the empty-tags views stay
            // GONE whatever the list holds.
            if (isSelfPage == 0) {
                tagsEmpty = 0;
            }
            if (emptyTagsMask != 0L) {
                dirtyFlags |= tagsEmpty != 0 ? 1048576L : 524288L;
            }
            // Example: page type 0 with an empty label list gives VISIBLE (0); page type 0 with
            // two labels, or page type 2 with an empty list, gives GONE (8).
            emptyTagsVisibility = tagsEmpty != 0 ? 0 : gone;
        } else {
            emptyTagsVisibility = 0;
        }

        // Applies the live-status values; isLiving drives both the animation and the indicator's
        // visibility.
        if ((dirtyFlags & 0x502L) != 0L) {
            this.audioAnim.setIsPlaying(isLiving);
            this.liveIndicator.setVisibility(liveVisibility);
        }

        // Applies every profile value in one block, so any change to the user info rewrites all of
        // these views together.
        if ((dirtyFlags & 0x520L) != 0L) {
            ViewBindingAdapters.bindAvatar(this.avatarView, avatarUrl, Boolean.TRUE, null);
            this.tvLevel.setLevel(anchorLevelValue);
            this.tvWealthLevel.setLevel(levelValue);
            this.beautifulIdLayout.setVisibility(beautifulIdVisibility);
            TextViewBindingAdapter.setText(this.accountIdText, beautifulAccountId);
            this.nobilityIcon.setVisibility(nobilityVisibility);
            // The nobility icon is loaded through the same bindAvatar adapter as the avatar, but
            // with null for the extra arguments where the avatar passes Boolean.TRUE.
            ViewBindingAdapters.bindAvatar(this.nobilityIcon, nobilityIconUrl, null, null);
            ViewBindingAdapter.setBackground(this.tvFollow, followBackground);
            TextViewBindingAdapter.setText(this.tvFollow, followButtonText);
            this.tvFollow.setTextColor(followTextColor);
            this.tvAge.setAge(age);
            this.tvAge.setGender(genderValue);
            TextViewBindingAdapter.setText(this.tvFansNum, fansNumText);
            TextViewBindingAdapter.setText(this.tvFollowNum, followNumText);
            TextViewBindingAdapter.setText(this.tvSign, sign);
            TextViewBindingAdapter.setText(this.tvUserNo, userNoText);
            this.tvUserNo.setVisibility(userNoVisibility);
        }

        // Each of the nine top images gets its visibility and then its icon, with
        // DisplayUtils.getDefaultAvatar() passed as the fallback image and "#FFFFFF" as the colour
        // argument.
        if ((dirtyFlags & 0x501L) != 0L) {
            this.ivGuardTop1.setVisibility(guard1Visibility);
            ImageBindingAdapters.loadBorderImage(this.ivGuardTop1, guardIcon1, DisplayUtils.getDefaultAvatar(), 1, "#FFFFFF");
            this.ivGuardTop2.setVisibility(guard2Visibility);
            ImageBindingAdapters.loadBorderImage(this.ivGuardTop2, guardIcon2, DisplayUtils.getDefaultAvatar(), 1, "#FFFFFF");
            this.ivGuardTop3.setVisibility(guard3Visibility);
            ImageBindingAdapters.loadBorderImage(this.ivGuardTop3, guardIcon3, DisplayUtils.getDefaultAvatar(), 1, "#FFFFFF");
            this.ivLuckyTop1.setVisibility(lucky1Visibility);
            ImageBindingAdapters.loadBorderImage(this.ivLuckyTop1, luckyIcon1, DisplayUtils.getDefaultAvatar(), 1, "#FFFFFF");
            this.ivLuckyTop2.setVisibility(lucky2Visibility);
            ImageBindingAdapters.loadBorderImage(this.ivLuckyTop2, luckyIcon2, DisplayUtils.getDefaultAvatar(), 1, "#FFFFFF");
            this.ivLuckyTop3.setVisibility(lucky3Visibility);
            ImageBindingAdapters.loadBorderImage(this.ivLuckyTop3, luckyIcon3, DisplayUtils.getDefaultAvatar(), 1, "#FFFFFF");
            this.ivCharmTop1.setVisibility(charm1Visibility);
            ImageBindingAdapters.loadBorderImage(this.ivCharmTop1, charmIcon1, DisplayUtils.getDefaultAvatar(), 1, "#FFFFFF");
            this.ivCharmTop2.setVisibility(charm2Visibility);
            ImageBindingAdapters.loadBorderImage(this.ivCharmTop2, charmIcon2, DisplayUtils.getDefaultAvatar(), 1, "#FFFFFF");
            this.ivCharmTop3.setVisibility(charm3Visibility);
            ImageBindingAdapters.loadBorderImage(this.ivCharmTop3, charmIcon3, DisplayUtils.getDefaultAvatar(), 1, "#FFFFFF");
        }

        // ivMore's icon and tvFollow's visibility depend only on the page type. tvFollow's
        // background, text and colour come from the user info in the 0x520 block.
        if ((dirtyFlags & 0x508L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivMore, editOrMoreDrawable);
            this.tvFollow.setVisibility(followVisibility);
        }

        // statusText's text and its visibility come from two different fields, so each updates
        // under its own bit without redoing the other.
        if ((0x580L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }

        if ((0x504L & dirtyFlags) != 0L) {
            this.statusText.setVisibility(statusTextVisibility);
        }

        if ((0x540L & dirtyFlags) != 0L) {
            this.extraEntry.setVisibility(extraEntryVisibility);
        }

        // The hint and its entry view always share one visibility value, so they show and hide
        // together.
        if ((dirtyFlags & 0x518L) != 0L) {
            this.emptyTagsHint.setVisibility(emptyTagsVisibility);
            this.emptyTagsEntry.setVisibility(emptyTagsVisibility);
        }
    }
}
