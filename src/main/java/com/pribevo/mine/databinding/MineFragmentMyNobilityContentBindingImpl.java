/*
 * Binds the nobility content layout to a MyNobilityContentViewModel. The view model exposes seven
 * LiveData values: status color, task hint, nobility bean, nobility title, user info, display
 * nobility and status text. Each is observed under its own local field id, 0 to 6. A change in any
 * of them, a new view model or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the LiveData whose masks match,
 * and writes text, colors, visibility and alpha to the views. Several view values mix two sources,
 * so their masks combine bits; for example, the nobility group depends on both the nobility bean
 * and the display nobility.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.keys.BR;

public class MineFragmentMyNobilityContentBindingImpl extends MineFragmentMyNobilityContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 22 of the bindings array. Slots 0 to 10 are filled from the
        // views' binding tags, so the array that mapBindings builds needs 23 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.mine.R.id.svg_nobility_shine, 11);
        sViewsWithIds.put(com.pribevo.mine.R.id.svg_nobility, 12);
        sViewsWithIds.put(com.pribevo.mine.R.id.cl_nobility_info, 13);
        sViewsWithIds.put(com.pribevo.mine.R.id.iv_my_token_icon, 14);
        sViewsWithIds.put(com.pribevo.mine.R.id.tv_hint, 15);
        sViewsWithIds.put(com.pribevo.mine.R.id.v_empty, 16);
        sViewsWithIds.put(com.pribevo.mine.R.id.iv_current_icon, 17);
        sViewsWithIds.put(com.pribevo.mine.R.id.pb_nobility, 18);
        sViewsWithIds.put(com.pribevo.mine.R.id.tv_task_title, 19);
        sViewsWithIds.put(com.pribevo.mine.R.id.iv_privilege_bg, 20);
        sViewsWithIds.put(com.pribevo.mine.R.id.tv_privilege, 21);
        sViewsWithIds.put(com.pribevo.mine.R.id.rv_privilege, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvLevel;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupNobility;
    @NonNull
    private final android.widget.ImageView ivNobilityIcon;

    public MineFragmentMyNobilityContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 23-slot array. The private constructor
        // then casts each slot to its view type, so every slot index used there must agree with
        // sViewsWithIds and the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MineFragmentMyNobilityContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching the field ids 0 to 6 used by
        // onFieldChange and updateLiveDataRegistration. The view arguments follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.pribevo.common.widget.TriangleView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[16]
            );
        // The binding tags were only needed so mapBindings could locate the views; they are
        // cleared from each bound view before the first bind.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[5];
        this.tvLevel.setTag(null);
        this.groupNobility = (androidx.constraintlayout.widget.Group) bindings[6];
        this.groupNobility.setTag(null);
        this.ivNobilityIcon = (android.widget.ImageView) bindings[8];
        this.ivNobilityIcon.setTag(null);
        this.levelText.setTag(null);
        this.descText.setTag(null);
        this.valueText.setTag(null);
        this.tipText.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than ORing it in. Bit 0x100 appears in every mask
                // that executeBindings tests, so this one bit forces every value to be re-read and
                // every view to be written.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a field, the view model or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout. A value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.MyNobilityContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.MyNobilityContentViewModel ViewModel) {
        // Bit 0x80 is in every mask. A new view model, or null, therefore makes the next pass
        // fetch all seven LiveData again and move each observer slot over to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the dirty bit 1 << localFieldId, which executeBindings reads for that
        // slot; for example, slot 4 sets 0x10. The slot number, not the handler name, decides
        // which value is marked: slot 0 holds the status color registered in executeBindings, and
        // slot 4 holds the user info.
        switch (localFieldId) {
            case 0 :
                return onLevelFieldChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTitleFieldChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 2 :
                return onNobilityChanged((androidx.lifecycle.MutableLiveData<com.pribevo.common.service.model.mine.NobilityBean>) object, fieldId);
            case 3 :
                return onSubtitleChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 4 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData<com.pribevo.common.service.model.user.UserInfo>) object, fieldId);
            case 5 :
                return onNobilityShowChanged((androidx.lifecycle.MutableLiveData<com.pribevo.common.service.model.mine.NobilityShow>) object, fieldId);
            case 6 :
                return onDescriptionChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLevelFieldChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> LevelField, int fieldId) {
        // Only a whole-object change marks the slot. That is BR._all, the id LiveData change
        // notifications carry. Returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the task hint; its bit 0x2 feeds countText.
     */
    private boolean onTitleFieldChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the nobility bean; its bit 0x4 feeds the wealth texts, the task-status
     * visibilities and the nobility group.
     */
    private boolean onNobilityChanged(androidx.lifecycle.MutableLiveData<com.pribevo.common.service.model.mine.NobilityBean> Nobility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the nobility title; its bit 0x8 feeds descText's text.
     */
    private boolean onSubtitleChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the user info; its bit 0x10 feeds the content layout's visibility and descText's
     * alpha.
     */
    private boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<com.pribevo.common.service.model.user.UserInfo> UserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the display nobility; its bit 0x20 feeds the content layout, the nobility group
     * and valueText.
     */
    private boolean onNobilityShowChanged(androidx.lifecycle.MutableLiveData<com.pribevo.common.service.model.mine.NobilityShow> NobilityShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the status text; its bit 0x40 feeds tvLevel's text.
     */
    private boolean onDescriptionChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> DescriptionField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one view model even if setViewModel
        // runs meanwhile.
        com.pribevo.mine.ui.vm.MyNobilityContentViewModel viewModel = mViewModel;
        java.lang.String nobilityStatusTextString = null;
        int statusColorInt;
        java.lang.String wealthIntegerString;
        int titleTextVisibility;
        java.lang.String nobilityTitleString;
        java.lang.String taskHintString;
        java.lang.String activeWealthString;
        int contentLayoutVisibility;
        java.lang.String wealthString;
        int ivNobilityIconVisibility;
        float descTextAlpha;
        int groupNobilityVisibility;

        // 0x1ff covers bits 0 to 8; if none is set, no view is touched. Placeholder values are
        // never written out, because each setter at the end is guarded by the same mask that
        // computes its value.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // This runs for the status color bit, a new view model or a full rebind (0x181).
                // Registering the current LiveData in slot 0 replaces any earlier one. With a null
                // view model, null is registered, which drops the observer. safeUnbox then turns a
                // missing value into color 0.
                androidx.lifecycle.LiveData<java.lang.Integer> statusColor = null;
                if (viewModel != null) {
                    statusColor = viewModel.getStatusColor();
                }
                updateLiveDataRegistration(0, statusColor);
                statusColorInt = safeUnbox(statusColor != null ? statusColor.getValue() : null);
            } else {
                statusColorInt = 0;
            }
            // The task hint in slot 1 follows the same pattern. A null LiveData or a null value
            // leaves countText with null text.
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> taskHint = null;
                if (viewModel != null) {
                    taskHint = viewModel.getTaskHint();
                }
                updateLiveDataRegistration(1, taskHint);
                if (taskHint != null) {
                    taskHintString = taskHint.getValue();
                } else {
                    taskHintString = null;
                }
            } else {
                taskHintString = null;
            }
            // GONE is the default for the nobility group; only the display-level comparison
            // further down can turn it VISIBLE.
            groupNobilityVisibility = android.view.View.GONE;
            int nobilityNobility;
            // 0x1a4 also includes the display nobility bit. The nobility group compares against
            // the bean's nobility, so the bean must be re-read when either value changes.
            if ((dirtyFlags & 0x1a4L) != 0) {
                androidx.lifecycle.LiveData<com.pribevo.common.service.model.mine.NobilityBean> nobility = null;
                if (viewModel != null) {
                    nobility = viewModel.getNobility();
                }
                updateLiveDataRegistration(2, nobility);
                com.pribevo.common.service.model.mine.NobilityBean nobilityBean = null;
                if (nobility != null) {
                    nobilityBean = nobility.getValue();
                }
                // Only the bean's own bit, the view model bit or the full-rebind bit (0x184)
                // recomputes the wealth texts and task visibilities. With a null bean, wealth is
                // 0.0 and the task status is 0.
                long nobilityBeanFlags = dirtyFlags & 0x184L;
                if (nobilityBeanFlags != 0) {
                    double wealth = 0.0;
                    int nobilityTaskStatus = 0;
                    if (nobilityBean != null) {
                        wealth = nobilityBean.getWealth();
                        nobilityTaskStatus = nobilityBean.getNobilityTaskStatus();
                    }
                    // The same wealth value supplies both the integer text for tipText and the
                    // formatted text for levelText.
                    java.lang.Integer wealthInteger = com.pribevo.common.utils.TextFormatter.double2Integer(wealth);
                    wealthString = com.pribevo.common.utils.TextFormatter.formatDouble(wealth);
                    // Task status 1 shows ivNobilityIcon and status 0 shows titleText. Any other
                    // status, such as 2, hides both.
                    boolean taskFinished = nobilityTaskStatus == 1;
                    boolean taskNotStarted = nobilityTaskStatus == 0;
                    if (nobilityBeanFlags != 0) {
                        dirtyFlags |= taskFinished ? 0x40000L : 0x20000L;
                    }
                    if ((dirtyFlags & 0x184L) != 0) {
                        dirtyFlags |= taskNotStarted ? 0x10000L : 0x8000L;
                    }
                    wealthIntegerString = wealthInteger != null ? wealthInteger.toString() : null;
                    ivNobilityIconVisibility = taskFinished ? android.view.View.VISIBLE : android.view.View.GONE;
                    titleTextVisibility = taskNotStarted ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    wealthIntegerString = null;
                    wealthString = null;
                    titleTextVisibility = 0;
                    ivNobilityIconVisibility = 0;
                }
                // A null bean counts as nobility 0, which any display nobility of 0 or more
                // reaches.
                nobilityNobility = nobilityBean != null ? nobilityBean.getNobility() : 0;
            } else {
                wealthIntegerString = null;
                wealthString = null;
                nobilityNobility = 0;
                titleTextVisibility = 0;
                ivNobilityIconVisibility = 0;
            }
            // The nobility title in slot 3 becomes descText's text.
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> nobilityTitle = null;
                if (viewModel != null) {
                    nobilityTitle = viewModel.getNobilityTitle();
                }
                updateLiveDataRegistration(3, nobilityTitle);
                if (nobilityTitle != null) {
                    nobilityTitleString = nobilityTitle.getValue();
                } else {
                    nobilityTitleString = null;
                }
            } else {
                nobilityTitleString = null;
            }
            // 0x1b0 includes the display nobility bit, because the user's level is compared with
            // it below.
            long userInfoFlags = dirtyFlags & 0x1b0L;
            int userNobilityLevel;
            if (userInfoFlags != 0) {
                androidx.lifecycle.LiveData<com.pribevo.common.service.model.user.UserInfo> userInfo = null;
                if (viewModel != null) {
                    userInfo = viewModel.getUserInfo();
                }
                updateLiveDataRegistration(4, userInfo);
                com.pribevo.common.service.model.user.UserInfo userInfoValue = null;
                if (userInfo != null) {
                    userInfoValue = userInfo.getValue();
                }
                com.pribevo.common.service.model.user.UserBaseInfo userInfoUserBaseInfo = null;
                if (userInfoValue != null) {
                    userInfoUserBaseInfo = userInfoValue.getUserBaseInfo();
                }
                // A missing link anywhere in the chain from LiveData to UserInfo to UserBaseInfo
                // yields level 0 through safeUnbox.
                userNobilityLevel = safeUnbox(userInfoUserBaseInfo != null ? userInfoUserBaseInfo.getNobilityLevel() : null);
            } else {
                userNobilityLevel = 0;
            }
            // 0x1b4 joins the three sources that depend on the display nobility: the user's level,
            // the bean's nobility and the display value itself.
            if ((dirtyFlags & 0x1b4L) != 0) {
                androidx.lifecycle.LiveData<com.pribevo.common.service.model.mine.NobilityShow> nobilityShow = null;
                if (viewModel != null) {
                    nobilityShow = viewModel.getNobilityShow();
                }
                updateLiveDataRegistration(5, nobilityShow);
                com.pribevo.common.service.model.mine.NobilityShow nobilityShowValue = null;
                if (nobilityShow != null) {
                    nobilityShowValue = nobilityShow.getValue();
                }
                int nobilityShowNobility = 0;
                if (nobilityShowValue != null) {
                    nobilityShowNobility = nobilityShowValue.getNobility();
                }
                if (userInfoFlags != 0) {
                    // the shown level is the user's own nobility level
                    boolean levelIsSelf = nobilityShowNobility == userNobilityLevel;
                    if (userInfoFlags != 0) {
                        if (levelIsSelf) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // For example, display nobility 3 with user level 3 gives VISIBLE and alpha
                    // 1.0, while user level 2 gives GONE and alpha 0.7. A missing display value
                    // and missing user info both count as 0, so they match.
                    contentLayoutVisibility = levelIsSelf ? android.view.View.VISIBLE : android.view.View.GONE;
                    descTextAlpha = levelIsSelf ? 1.0f : 0.7f;
                } else {
                    contentLayoutVisibility = 0;
                    descTextAlpha = 0.0f;
                }
                long nobilityFlags = dirtyFlags & 0x1a4L;
                if (nobilityFlags != 0) {
                    // For example, display nobility 3 against bean nobility 4 keeps the group
                    // GONE; against bean nobility 2 or 3, it becomes VISIBLE.
                    boolean levelReached = nobilityShowNobility >= nobilityNobility;
                    if (nobilityFlags != 0) {
                        dirtyFlags |= levelReached ? 0x4000L : 0x2000L;
                    }
                    if (levelReached) {
                        groupNobilityVisibility = android.view.View.VISIBLE;
                    }
                } else {
                    groupNobilityVisibility = 0;
                }
                // Only the display-nobility bit, the view model bit or the full-rebind bit
                // refreshes valueText. A null display value or a null active wealth gives null
                // text.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    java.lang.Integer activeWealth = null;
                    if (nobilityShowValue != null) {
                        activeWealth = nobilityShowValue.getActiveWealth();
                    }
                    activeWealthString = activeWealth != null ? activeWealth.toString() : null;
                } else {
                    activeWealthString = null;
                }
            } else {
                activeWealthString = null;
                contentLayoutVisibility = 0;
                descTextAlpha = 0.0f;
                groupNobilityVisibility = 0;
            }
            // nobilityStatusTextString starts at null, so a missing view model or a missing value
            // clears tvLevel's text.
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> nobilityStatusText = null;
                if (viewModel != null) {
                    nobilityStatusText = viewModel.getNobilityStatusText();
                }
                updateLiveDataRegistration(6, nobilityStatusText);
                if (nobilityStatusText != null) {
                    nobilityStatusTextString = nobilityStatusText.getValue();
                }
            }
        } else {
            nobilityStatusTextString = null;
            wealthString = null;
            nobilityTitleString = null;
            activeWealthString = null;
            wealthIntegerString = null;
            taskHintString = null;
            contentLayoutVisibility = 0;
            descTextAlpha = 0.0f;
            groupNobilityVisibility = 0;
            ivNobilityIconVisibility = 0;
            statusColorInt = 0;
            titleTextVisibility = 0;
        }
        // The content layout's visibility and descText's alpha both depend on user info and
        // display nobility, hence mask 0x1b0.
        if ((dirtyFlags & 0x1b0L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            // setAlpha exists only from API 11, so builds below that skip it.
            if(getBuildSdkInt() >= 11) {
                this.descText.setAlpha(descTextAlpha);
            }
        }
        // tvLevel takes its color from slot 0 and its text from slot 6, so each is written only
        // when its own bit is set.
        if ((dirtyFlags & 0x181L) != 0) {
            this.tvLevel.setTextColor(statusColorInt);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, nobilityStatusTextString);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            this.groupNobility.setVisibility(groupNobilityVisibility);
        }
        // All four views written here derive from the nobility bean alone.
        if ((dirtyFlags & 0x184L) != 0) {
            this.ivNobilityIcon.setVisibility(ivNobilityIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, wealthString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, wealthIntegerString);
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, nobilityTitleString);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, activeWealthString);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, taskHintString);
        }
    }
    // dirty flag: bits 0-6 observed fields, bit 7 view model, bit 8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
