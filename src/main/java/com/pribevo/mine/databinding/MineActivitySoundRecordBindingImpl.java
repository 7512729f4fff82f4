/*
 * Keeps a sound-recording screen's views in step with a SoundRecordingViewModel. Seven LiveData
 * values are observed in numbered slots, and each change sets one dirty bit. executeBindings later
 * reads those bits, fetches again only the values they cover and writes them into the views. The
 * recorder's state picks which buttons, bars and labels show and which record icon is drawn. The
 * elapsed seconds drive a progress bar and a time label, and two list-plus-index pairs pick the
 * title and content strings. invalidateAll or setViewModel must run before anything appears, since
 * only their bits reach every view.
 */
package com.pribevo.mine.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.keys.BR;
import com.pribevo.commonsdk.utils.AmrRecorder;
import com.pribevo.commonsdk.utils.TaskState;
import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.SoundRecordingViewModel;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

import java.util.List;

public class MineActivitySoundRecordBindingImpl extends MineActivitySoundRecordBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views without binding expressions are found by id and stored at slots 12–20. Slots 0–11 hold
     * the views reached through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 12);
        viewIdMap.put(R.id.ivBack, 13);
        viewIdMap.put(R.id.ivTopHintBg, 14);
        viewIdMap.put(R.id.ivEmoji, 15);
        viewIdMap.put(R.id.ivRefresh, 16);
        viewIdMap.put(R.id.guide, 17);
        viewIdMap.put(R.id.iv_red_packet, 18);
        viewIdMap.put(R.id.tv_record_tip, 19);
        viewIdMap.put(R.id.tvCenterHint, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated tree once and returns 21 slots (0–20), which the private
     * constructor casts and passes to the superclass.
     */
    public MineActivitySoundRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, viewIdMap));
    }
    private MineActivitySoundRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots, matching ids 0–6 in onFieldChange and in the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.pribevo.mine.ui.view.widget.SoundRecordProgressBar) bindings[4]
            , (com.pribevo.mine.ui.view.widget.SoundRecordProgressBar) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once the references are stored.
        this.ivBtnPlay.setTag(null);
        this.ivBtnSubmit.setTag(null);
        this.ivBtnRecord.setTag(null);
        this.ivBtnCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.leftProgressBar.setTag(null);
        this.rightProgressBar.setTag(null);
        this.tvContent.setTag(null);
        this.tvStart.setTag(null);
        this.tvTime.setTag(null);
        // Tags the root with this binding so it can be fetched from the view later.
        setRootTag(root);
        // Replaces the all-ones initial value of dirtyFlags with the full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    /**
     * Assigning 0x200 rather than OR-ing is enough, because 0x200 is in every mask executeBindings
     * tests. It is also the only bit that sets the progress bar's maximum.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any bit still set means executeBindings has not run since the last change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type for a matched id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.SoundRecordingViewModel) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((PartialHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every mask in executeBindings, so a new model rereads all its LiveData and
     * moves each slot's registration to the new objects.
     */
    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.SoundRecordingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable PartialHeaderViewModel EventHandler) {
        this.mEventHandler = EventHandler;
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets bit
     * 1<<n. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecordStateChange((androidx.lifecycle.LiveData<com.pribevo.commonsdk.utils.AmrRecorder>) object, fieldId);
            case 1 :
                return onTimeChange((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onRemainingChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onHintsChange((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onStatusChange((androidx.lifecycle.MutableLiveData<com.pribevo.commonsdk.utils.TaskState>) object, fieldId);
            case 5 :
                return onSecondsChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onTipsChange((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, and any other field id leaves the flags alone. Slot 0
     * is the recording LiveData, whose bit falls in mask 0x291.
     */
    private boolean onRecordStateChange(androidx.lifecycle.LiveData<com.pribevo.commonsdk.utils.AmrRecorder> ViewModelRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered as the title index, so bit 0x20 lands in mask 0x2a8, which rebuilds the
     * title text.
     */
    private boolean onSecondsChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered as the titles list, and bit 0x8 also falls under mask 0x2a8.
     */
    private boolean onHintsChange(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelTitles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the elapsed-seconds LiveData. Bit 0x2 enters mask 0x282, which updates the time
     * label, its color and the progress.
     */
    private boolean onTimeChange(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelElapsedSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the state LiveData held by the current recorder, and bit 0x10 joins 0x1 in mask
     * 0x291.
     */
    private boolean onStatusChange(androidx.lifecycle.MutableLiveData<com.pribevo.commonsdk.utils.TaskState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered as the content index, and bit 0x4 belongs to mask 0x2c4.
     */
    private boolean onRemainingChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered as the contents list, which also falls under mask 0x2c4.
     */
    private boolean onTipsChange(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelContents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits for the next pass. It then computes values per group of bits and writes only the views
     * whose group is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model. A concurrent setViewModel sets 0x80
        // again and triggers another pass.
        SoundRecordingViewModel viewModel = mViewModel;
        TaskState viewModelRecordingValueState;
        boolean viewModelRecordingValueStateEqualsSTART;
        int savedVisibility;
        Drawable recordButtonDrawable;
        Integer viewModelElapsedSecondsValue;
        int elapsedSecondsUnboxed;
        boolean hasElapsedSeconds;
        int timeTextColor;
        String contentText;
        String titleText;
        int recordVisibility;

        // 0x2ff covers every input bit. When none is set, the defaults below go unused because
        // every later write is guarded by a mask that is then clear.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // This is the recorder group: full rebind, model, recorder (0x1) or its state (0x10).
            long recordingDirty = dirtyFlags & 0x291L;
            if (recordingDirty != 0) {
                LiveData<AmrRecorder> viewModelRecording = null;
                if (viewModel != null) {
                    viewModelRecording = viewModel.getRecording();
                }
                // Registering again on each pass keeps slot 0 on whatever LiveData the current
                // model returns.
                updateLiveDataRegistration(0, viewModelRecording);
                AmrRecorder viewModelRecordingValue = null;
                if (viewModelRecording != null) {
                    viewModelRecordingValue = viewModelRecording.getValue();
                }
                LiveData<TaskState> viewModelRecordingState = null;
                if (viewModelRecordingValue != null) {
                    viewModelRecordingState = viewModelRecordingValue.getState();
                }
                // The state LiveData comes from the current recorder value. When the recorder is
                // replaced, slot 4 follows the new recorder's state.
                updateLiveDataRegistration(4, viewModelRecordingState);
                viewModelRecordingValueState = null;
                if (viewModelRecordingState != null) {
                    viewModelRecordingValueState = viewModelRecordingState.getValue();
                }
                // A null model, recorder or state leaves both flags false. That yields the idle
                // layout: record button visible with the record icon and the saved-state controls
                // gone.
                boolean viewModelRecordingValueStateEqualsSAVESUCCESS = viewModelRecordingValueState == TaskState.SAVE_SUCCESS;
                viewModelRecordingValueStateEqualsSTART = viewModelRecordingValueState == TaskState.START;
                // Bits above 0x200 live only in this local copy and mark the branch a value took.
                // 0x4000 (state not START) and 0x200000 (seconds present) are read later in this
                // method.
                if (recordingDirty != 0) {
                    if (viewModelRecordingValueStateEqualsSAVESUCCESS) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x291L) != 0) {
                    if (viewModelRecordingValueStateEqualsSTART) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // With SAVE_SUCCESS, the record button and time label become INVISIBLE, keeping
                // their space. Play, submit, cancel, the left bar, tvContent and tvStart become
                // VISIBLE. Any other state hides those six with GONE.
                recordVisibility = viewModelRecordingValueStateEqualsSAVESUCCESS ? View.INVISIBLE : View.VISIBLE;
                savedVisibility = viewModelRecordingValueStateEqualsSAVESUCCESS ? View.VISIBLE : View.GONE;
                // The drawable is resolved with ivBtnRecord's own context, so its theme applies.
                recordButtonDrawable = AppCompatResources.getDrawable(this.ivBtnRecord.getContext(),
                        viewModelRecordingValueStateEqualsSTART ? R.drawable.mine_icon_sound_pause : R.drawable.mine_icon_sound_record);
            }
            else {
                savedVisibility = 0;
                recordButtonDrawable = null;
                viewModelRecordingValueState = null;
                viewModelRecordingValueStateEqualsSTART = false;
                recordVisibility = 0;
            }
            // This is the time group: full rebind, model or elapsed seconds (0x2).
            long elapsedDirty = dirtyFlags & 0x282L;
            if (elapsedDirty != 0) {
                LiveData<Integer> viewModelElapsedSeconds = null;
                if (viewModel != null) {
                    viewModelElapsedSeconds = viewModel.getElapsedSeconds();
                }
                updateLiveDataRegistration(1, viewModelElapsedSeconds);
                viewModelElapsedSecondsValue = null;
                if (viewModelElapsedSeconds != null) {
                    viewModelElapsedSecondsValue = viewModelElapsedSeconds.getValue();
                }
                // safeUnbox turns a null count into 0, so the progress bar reads 0 while no value
                // exists.
                elapsedSecondsUnboxed = ViewDataBinding.safeUnbox(viewModelElapsedSecondsValue);
                // A null value picks the not-enough color here and, further down, the not-enough
                // string instead of a seconds count.
                hasElapsedSeconds = viewModelElapsedSecondsValue != null;
                if (elapsedDirty != 0) {
                    if (hasElapsedSeconds) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                timeTextColor = hasElapsedSeconds
                        ? ViewDataBinding.getColorFromResource(this.tvTime, R.color.mine_time_hint_color)
                        : ViewDataBinding.getColorFromResource(this.tvTime, R.color.mine_time_hint_color_not_enough);
            }
            else {
                timeTextColor = 0;
                viewModelElapsedSecondsValue = null;
                elapsedSecondsUnboxed = 0;
                hasElapsedSeconds = false;
            }
            // This is the content group: full rebind, model, content index (0x4) or contents list
            // (0x40).
            if ((dirtyFlags & 0x2c4L) != 0) {
                LiveData<Integer> viewModelContentIndex = null;
                LiveData<List<String>> viewModelContents = null;
                if (viewModel != null) {
                    viewModelContentIndex = viewModel.getContentIndex();
                    viewModelContents = viewModel.getContents();
                }
                updateLiveDataRegistration(2, viewModelContentIndex);
                updateLiveDataRegistration(6, viewModelContents);
                Integer viewModelContentIndexValue = viewModelContentIndex != null ? viewModelContentIndex.getValue() : null;
                List<String> viewModelContentsValue = null;
                if (viewModelContents != null) {
                    viewModelContentsValue = viewModelContents.getValue();
                }
                // A null index becomes 0 and picks the first item. getFromList returns null for an
                // index outside the list, so index 3 on a two-item list clears the text instead of
                // throwing.
                int contentIndex = ViewDataBinding.safeUnbox(viewModelContentIndexValue);
                if (viewModelContentsValue != null) {
                    contentText = ViewDataBinding.getFromList(viewModelContentsValue, contentIndex);
                }
                else {
                    contentText = null;
                }
            }
            else {
                contentText = null;
            }
            // This is the title group: full rebind, model, titles (0x8) or title index (0x20). The
            // string is picked the same way as the content text.
            if ((dirtyFlags & 0x2a8L) != 0) {
                LiveData<List<String>> viewModelTitles = null;
                LiveData<Integer> viewModelTitleIndex = null;
                if (viewModel != null) {
                    viewModelTitles = viewModel.getTitles();
                    viewModelTitleIndex = viewModel.getTitleIndex();
                }
                updateLiveDataRegistration(3, viewModelTitles);
                updateLiveDataRegistration(5, viewModelTitleIndex);
                List<String> viewModelTitlesValue = null;
                if (viewModelTitles != null) {
                    viewModelTitlesValue = viewModelTitles.getValue();
                }
                int titleIndex = ViewDataBinding.safeUnbox(viewModelTitleIndex != null ? viewModelTitleIndex.getValue() : null);
                if (viewModelTitlesValue != null) {
                    titleText = ViewDataBinding.getFromList(viewModelTitlesValue, titleIndex);
                }
                else {
                    titleText = null;
                }
            }
            else {
                titleText = null;
            }
        }
        else {
            titleText = null;
            savedVisibility = 0;
            timeTextColor = 0;
            recordButtonDrawable = null;
            viewModelRecordingValueState = null;
            viewModelRecordingValueStateEqualsSTART = false;
            contentText = null;
            viewModelElapsedSecondsValue = null;
            elapsedSecondsUnboxed = 0;
            recordVisibility = 0;
            hasElapsedSeconds = false;
        }
        // The play progress is shown while recording or paused.
        boolean showPlayProgress = (dirtyFlags & 0x4000L) != 0 && viewModelRecordingValueState == TaskState.PAUSE;
        // The text is built only when marker 0x200000 is set, which happens only when the seconds
        // value is present. For example, 12 becomes "12S".
        String elapsedSecondsText = (dirtyFlags & 0x200000L) != 0 ? viewModelElapsedSecondsValue + "S" : null;
        long recordingFlags = dirtyFlags & 0x291L;
        int playProgressVisibility;
        // START sets the flag directly, and PAUSE was caught through the not-START marker 0x4000.
        // A null or any other state leaves the right bar GONE.
        if (recordingFlags != 0) {
            if (viewModelRecordingValueStateEqualsSTART) {
                showPlayProgress = true;
            }
            if (recordingFlags != 0) {
                dirtyFlags |= showPlayProgress ? 0x800L : 0x400L;
            }
            playProgressVisibility = showPlayProgress ? View.VISIBLE : View.GONE;
        }
        else {
            playProgressVisibility = 0;
        }
        // These are the same bits as the time group. When they are clear the time views are not
        // written, so the null assigned below is never shown.
        long elapsedFlags = dirtyFlags & 0x282L;
        if (elapsedFlags != 0) {
            // A missing seconds value shows the not-enough string in place of a count.
            if (!hasElapsedSeconds) {
                elapsedSecondsText = this.tvTime.getResources().getString(R.string.mine_sound_time_not_enough);
            }
        }
        else {
            elapsedSecondsText = null;
        }
        // Each recorder-driven view gets the visibility chosen above. Only the right bar follows
        // the START/PAUSE rule.
        if ((dirtyFlags & 0x291L) != 0) {
            this.ivBtnPlay.setVisibility(savedVisibility);
            this.ivBtnSubmit.setVisibility(savedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivBtnRecord, recordButtonDrawable);
            this.ivBtnRecord.setVisibility(recordVisibility);
            this.ivBtnCancel.setVisibility(savedVisibility);
            this.leftProgressBar.setVisibility(savedVisibility);
            this.rightProgressBar.setVisibility(playProgressVisibility);
            this.tvContent.setVisibility(savedVisibility);
            this.tvStart.setVisibility(savedVisibility);
            this.tvTime.setVisibility(recordVisibility);
        }
        if ((dirtyFlags & 0x2a8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x2c4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, contentText);
        }
        // The maximum of 60 is set only on a full rebind, not when the model changes. Progress
        // equals the elapsed value, so 30 fills half the bar and 60 fills it.
        if ((dirtyFlags & 0x200L) != 0) {
            this.rightProgressBar.setMax(60);
        }
        // Progress, text and color all come from one read of the seconds value, so they agree
        // within a pass.
        if (elapsedFlags != 0) {
            this.rightProgressBar.setProgress(elapsedSecondsUnboxed);
            TextViewBindingAdapter.setText(this.tvTime, elapsedSecondsText);
            this.tvTime.setTextColor(timeTextColor);
        }
    }
    // Bits 0x1-0x40: observed LiveData fields, 0x80: view model, 0x200: full rebind.
    private  long dirtyFlags = 0xffffffffffffffffL;
}
