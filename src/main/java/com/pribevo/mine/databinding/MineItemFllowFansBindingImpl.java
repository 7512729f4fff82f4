/*
 * Binds a user list row: a FollowAndFansItem view model and a Boolean followed flag drive a
 * CommonItemView, a follow button, a hint, a status tag and two containers. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, re-registers the item's LiveData in slots 0–7 and derives text and
 * visibility from status, type and followed. It then writes only the views whose mask is dirty.
 * Bits 0x1–0x80 are the eight LiveData slots, 0x100 the view model, 0x200 followed and 0x400 a
 * full invalidation.
 */
package com.pribevo.mine.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.keys.BR;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.widget.CommonItemView;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.FollowAndFansItem;

public class MineItemFllowFansBindingImpl extends MineItemFllowFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, all seven views are located through the binding tags in the layout and
        // placed in slots 0–6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Starting at -1 makes hasPendingBindings true until the constructor's invalidateAll narrows
     * the flags to 0x400.
     */
    private long mDirtyFlags = -1L;

    public MineItemFllowFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    private MineItemFllowFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 provides LiveData slots 0–7 for updateLiveDataRegistration; slot 3
        // of bindings holds the ConstraintLayout and slot 0 the RelativeLayout.
        super(bindingComponent, root, 8
            , (CommonItemView) bindings[1]
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // The tags used to find the views are cleared once the references are held.
        this.commonItemView.setTag(null);
        this.followContainer.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[3];
        this.mRootLayout.setTag(null);
        this.userInfoLayout.setTag(null);
        this.followButton.setTag(null);
        this.tvFollowHint.setTag(null);
        this.tvStatusTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so the first pass writes
                // every view.
                mDirtyFlags = 0x400L;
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
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.FollowAndFansItem) variable);
        }
        else if (BR.followed == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.FollowAndFansItem ViewModel) {
        // 0x100 is in every view-model mask and in 0x740, so a new item refreshes all derived
        // views and moves the LiveData registrations to the new item's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFollowed(@Nullable java.lang.Boolean Followed) {
        // 0x200 appears only in mask 0x740, so changing followed alone updates just
        // followContainer.
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slot 4
        // holds the getFollowStatus() data and slot 6 the getType() data, which is what bits 0x10
        // and 0x40 track.
        switch (localFieldId) {
            case 0 :
                return onInLiveChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onAgeChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 2 :
                return onGenderChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onLevelChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onStatusChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onTitleChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 6 :
                return onFollowStatusChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onIconChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) sets the slot's bit and returns true. Any other field id
     * returns false, so no rebind is requested.
     */
    private boolean onInLiveChanged(ObservableItemField<java.lang.Boolean> InLiveObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAgeChanged(ObservableItemField<java.lang.String> AgeObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onGenderChanged(ObservableItemField<java.lang.Integer> GenderObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLevelChanged(ObservableItemField<java.lang.Integer> LevelObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(ObservableItemField<java.lang.Integer> StatusObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableItemField<java.lang.String> TitleObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the getType() LiveData, so bit 0x40 reruns the type-dependent logic: follow
     * text, hint, root layout and follow container.
     */
    private boolean onFollowStatusChanged(ObservableItemField<java.lang.Integer> FollowStatusObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(ObservableItemField<java.lang.String> IconObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes the data binding's logic for the pending layout property changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive during this pass as
            // fresh bits for the next pass; bits above 0x400 are set only in this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowAndFansItem viewModel = mViewModel;
        Boolean followed = mFollowed;
        // 8 is View.GONE; the visibility results below use 0 (VISIBLE) or 8 (GONE).
        int gone = 8;
        boolean statusIsOne;
        boolean statusIsZero;
        String nick;
        Integer typeValue;
        Integer level;
        int age;
        boolean typeIsTwo;
        int statusTagVisibility;
        int followHintVisibility;
        Integer gender;
        Boolean inLive;
        String icon;
        LiveData typeData;
        String followText;
        // 0x5ff is 0x400, 0x100 and 0xff together: any item LiveData, the item itself or an
        // invalidation. Otherwise the derived values keep defaults that are never written, because
        // each view's mask is clean too.
        if ((dirtyFlags & 0x5ffL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                LiveData inLiveData = viewModel != null ? viewModel.getLiveFlag() : null;
                // Moves the slot-0 observer to this LiveData, or drops it when null, so a later
                // value change calls onFieldChange(0, ...).
                updateLiveDataRegistration(0, inLiveData);
                inLive = inLiveData != null ? (Boolean) inLiveData.getValue() : null;
            } else {
                inLive = null;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                LiveData birthData = viewModel != null ? viewModel.getBirth() : null;
                updateLiveDataRegistration(1, birthData);
                // The birth string goes to DisplayUtils.calcAge as is, including null when the
                // item or its data is missing.
                age = DisplayUtils.calcAge(birthData != null ? (String) birthData.getValue() : null);
            } else {
                age = 0;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                LiveData genderData = viewModel != null ? viewModel.getGender() : null;
                updateLiveDataRegistration(2, genderData);
                gender = genderData != null ? (Integer) genderData.getValue() : null;
            } else {
                gender = null;
            }
            if ((dirtyFlags & 0x508L) != 0) {
                LiveData levelData = viewModel != null ? viewModel.getLevel() : null;
                updateLiveDataRegistration(3, levelData);
                level = levelData != null ? (Integer) levelData.getValue() : null;
            } else {
                level = null;
            }
            if ((dirtyFlags & 0x550L) != 0) {
                LiveData statusData;
                if (viewModel != null) {
                    statusData = viewModel.getFollowStatus();
                    typeData = viewModel.getType();
                } else {
                    typeData = null;
                    statusData = null;
                }
                updateLiveDataRegistration(4, statusData);
                updateLiveDataRegistration(6, typeData);
                Integer statusValue = statusData != null ? (Integer) statusData.getValue() : null;
                typeValue = typeData != null ? (Integer) typeData.getValue() : null;
                // safeUnbox maps null to 0, so a missing status counts as status 0 and a missing
                // type as type 0.
                int status = ViewDataBinding.safeUnbox(statusValue);
                int type = ViewDataBinding.safeUnbox(typeValue);
                long statusTagFlags = dirtyFlags & 0x510L;
                // For example, status 2 gives a VISIBLE tag, while status 0, 1 or null gives GONE.
                if (statusTagFlags != 0) {
                    boolean statusIsTwo = status == 2;
                    if (statusTagFlags != 0) {
                        dirtyFlags |= statusIsTwo ? 262144L : 131072L;
                    }
                    statusTagVisibility = statusIsTwo ? 0 : 8;
                } else {
                    statusTagVisibility = 0;
                }
                statusIsZero = status == 0;
                statusIsOne = status == 1;
                typeIsTwo = type == 2;
                // records which branch of the root layout visibility still needs evaluating
                if ((dirtyFlags & 0x550L) != 0) {
                    if (statusIsZero) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The hint shows only for type 2 with status 1; for example, type 2 with status 0
                // leaves it GONE.
                boolean showFollowHint = typeIsTwo & statusIsOne;
                if ((dirtyFlags & 0x550L) != 0) {
                    dirtyFlags |= showFollowHint ? 16384L : 8192L;
                }
                followHintVisibility = showFollowHint ? 0 : 8;
                long followTextFlags = dirtyFlags & 0x540L;
                if (followTextFlags != 0) {
                    boolean typeIsThree = type == 3;
                    if (followTextFlags != 0) {
                        if (typeIsThree) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    Resources resources;
                    int textId;
                    // Type 3 selects the common_follow2 text and any other type selects
                    // common_follow, both read from followButton's resources.
                    if (typeIsThree) {
                        resources = followButton.getResources();
                        textId = R.string.common_follow2;
                    } else {
                        resources = followButton.getResources();
                        textId = R.string.common_follow;
                    }
                    followText = resources.getString(textId);
                } else {
                    followText = null;
                }
            } else {
                // These defaults apply when status and type are untouched; the views that use them
                // are not written in this pass because masks 0x550, 0x540 and 0x510 are clean.
                typeIsTwo = false;
                followText = null;
                typeValue = null;
                typeData = null;
                statusTagVisibility = 0;
                statusIsZero = false;
                statusIsOne = false;
                followHintVisibility = 0;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                LiveData nickData = viewModel != null ? viewModel.getNick() : null;
                updateLiveDataRegistration(5, nickData);
                nick = nickData != null ? (String) nickData.getValue() : null;
            } else {
                nick = null;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                LiveData iconData = viewModel != null ? viewModel.getIcon() : null;
                updateLiveDataRegistration(7, iconData);
                icon = iconData != null ? (String) iconData.getValue() : null;
            } else {
                icon = null;
            }
        } else {
            typeIsTwo = false;
            nick = null;
            icon = null;
            level = null;
            inLive = null;
            gender = null;
            followHintVisibility = 0;
            statusIsZero = false;
            statusIsOne = false;
            age = 0;
            followText = null;
            typeValue = null;
            typeData = null;
            statusTagVisibility = 0;
        }
        // 0x740 covers followed, type, the view model and invalidation.
        long followedFlags = dirtyFlags & 0x740L;
        boolean isFollowed;
        if (followedFlags != 0) {
            // A null followed unboxes to false, which later hides the follow container.
            isFollowed = ViewDataBinding.safeUnbox(followed);
            if (followedFlags != 0) {
                if (isFollowed) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            isFollowed = false;
        }
        boolean showFollowContainer;
        boolean contentVisible;
        // This runs when followed is true (0x4000000) or status is nonzero (0x800). Type is read
        // again because a followed-only change skips the block above and leaves typeValue null.
        // For example, setFollowed(true) alone with an item of type 1 reads type 1 here and hides
        // the container.
        if ((dirtyFlags & 0x4000800L) != 0) {
            if (viewModel != null) {
                typeData = viewModel.getType();
            }
            updateLiveDataRegistration(6, typeData);
            int type = ViewDataBinding.safeUnbox(typeData != null ? (Integer) typeData.getValue() : typeValue);
            // The container can show only when followed is true and type is not 1.
            showFollowContainer = (dirtyFlags & 0x4000000L) != 0 && type != 1;
            if ((dirtyFlags & 0x800L) != 0) {
                boolean typeIsThree = type == 3;
                if ((dirtyFlags & 0x540L) != 0) {
                    dirtyFlags |= typeIsThree ? 16777216L : 8388608L;
                }
                // For a nonzero status, content counts as visible only for type 3 with status 1.
                contentVisible = typeIsThree & statusIsOne;
            } else {
                contentVisible = false;
            }
        } else {
            contentVisible = false;
            showFollowContainer = false;
        }
        long contentFlags = dirtyFlags & 0x550L;
        if (contentFlags != 0) {
            // Status 0 makes content visible whatever the type, so contentVisible is true for
            // status 0, or for type 3 with status 1.
            if (statusIsZero) {
                contentVisible = true;
            }
            if (contentFlags != 0) {
                if (contentVisible) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            contentVisible = false;
        }
        long followContainerFlags = dirtyFlags & 0x740L;
        int followContainerVisibility;
        if (followContainerFlags != 0) {
            // For example, followed true with type 2 gives VISIBLE, while followed false or null
            // gives GONE.
            if (!isFollowed) {
                showFollowContainer = false;
            }
            if (followContainerFlags != 0) {
                dirtyFlags |= showFollowContainer ? 65536L : 32768L;
            }
            followContainerVisibility = showFollowContainer ? 0 : 8;
        } else {
            followContainerVisibility = 0;
        }
        boolean rootLayoutVisible;
        // 0x200000 is set only when contentVisible came out false, so this check is reached only
        // in that case.
        if ((0x200000L & dirtyFlags) != 0) {
            rootLayoutVisible = typeIsTwo & statusIsZero;
        } else {
            rootLayoutVisible = false;
        }
        long rootLayoutFlags = dirtyFlags & 0x550L;
        int rootLayoutVisibility;
        // For example, status 1 with type 3 gives VISIBLE; status 1 with type 2 gives GONE while
        // the hint becomes VISIBLE; status 2 gives GONE.
        if (rootLayoutFlags != 0) {
            if (contentVisible) {
                rootLayoutVisible = true;
            }
            if (rootLayoutFlags != 0) {
                dirtyFlags |= rootLayoutVisible ? 1048576L : 524288L;
            }
            rootLayoutVisibility = rootLayoutVisible ? 0 : gone;
        } else {
            rootLayoutVisibility = 0;
        }
        // Each view is written only when a bit it depends on is dirty; for example, a change in
        // the nick LiveData alone (0x20) calls only setItemMainTitle.
        if ((0x580L & dirtyFlags) != 0) {
            this.commonItemView.setIconUrl(icon);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.commonItemView.setInLive(inLive);
        }
        if ((0x520L & dirtyFlags) != 0) {
            this.commonItemView.setItemMainTitle(nick);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.commonItemView.setMemberAge(age);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.commonItemView.setMemberGender(gender);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.commonItemView.setMemberLevel(level);
        }
        if ((dirtyFlags & 0x740L) != 0) {
            this.followContainer.setVisibility(followContainerVisibility);
        }
        // The root layout and the hint share mask 0x550 because both depend on status and type.
        if ((dirtyFlags & 0x550L) != 0) {
            this.mRootLayout.setVisibility(rootLayoutVisibility);
            this.tvFollowHint.setVisibility(followHintVisibility);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.followButton, followText);
        }
        // The tag depends only on status (0x10), not on type.
        if ((dirtyFlags & 0x510L) != 0) {
            this.tvStatusTag.setVisibility(statusTagVisibility);
        }
    }
}
