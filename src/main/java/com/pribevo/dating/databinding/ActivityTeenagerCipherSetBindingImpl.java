/*
 * Binds activity_teenager_cipher_set to a TeenagerViewModel, where one expression chooses between
 * the introduction and the code entry from youngModeStatus. Changes are recorded as bits in
 * mDirtyFlags: setTeenagerViewModel, updates of the LiveData and invalidateAll each set a bit and
 * ask for a rebind. executeBindings later takes and clears the bits under the same lock and
 * applies both visibilities. The LiveData is registered in local field slot 0 inside
 * executeBindings, so its updates reach onFieldChange only after a pass that found a non-null
 * model.
 */
package com.pribevo.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.commonsdk.view.PasswordInputView;
import com.pribevo.dating.ui.vm.TeenagerViewModel;
import com.starlive.bintang.R;

public class ActivityTeenagerCipherSetBindingImpl extends ActivityTeenagerCipherSetBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its index in the array that mapBindings fills; the constructor
    // reads the views back by these indexes.
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 (the root and the two tagged groups) are found through their binding tags.
    sViewsWithIds.put(R.id.rootLayout, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.timeText, 5);
    sViewsWithIds.put(R.id.secondImage, 6);
    sViewsWithIds.put(R.id.cipherText, 7);
    sViewsWithIds.put(R.id.resetText, 8);
    sViewsWithIds.put(R.id.errorText, 9);
    sViewsWithIds.put(R.id.forgetText, 10);
    sViewsWithIds.put(R.id.tvOpen, 11);
    sViewsWithIds.put(R.id.descText, 12);
    sViewsWithIds.put(R.id.passwordInput, 13);
    sViewsWithIds.put(R.id.tvNext, 14);
    sViewsWithIds.put(R.id.tvTips, 15);
  }

  @NonNull
  private final LinearLayout mainLayout;

  /**
   * The introduction with the open button, shown while youngModeStatus is 0.
   */
  @NonNull
  private final LinearLayout introLayout;

  /**
   * The code entry, shown while youngModeStatus is 1 or 2.
   */
  @NonNull
  private final LinearLayout inputLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityTeenagerCipherSetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count: the three tagged groups at 0 to 2 plus the thirteen ids at 3 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityTeenagerCipherSetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means slot 0 tracks the youngModeStatus LiveData.
    super(bindingComponent, root, 1
        , (PasswordInputView) bindings[13]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        );
    // The three groups were found by their binding tags; each tag is cleared once the view has
    // been read.
    this.mainLayout = (LinearLayout) bindings[0];
    this.mainLayout.setTag(null);
    this.introLayout = (LinearLayout) bindings[1];
    this.introLayout.setTag(null);
    this.inputLayout = (LinearLayout) bindings[2];
    this.inputLayout.setTag(null);
    // setRootTag stores this binding on the root view, which is how the data binding library finds
    // the binding for that view later.
    setRootTag(root);
    // Marks everything dirty so the first pass sets both visibilities even before a model is set;
    // with no model the status reads as 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 means the youngModeStatus value changed, 0x2 means teenagerViewModel was
        // replaced and 0x4 means a full invalidation.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial 0x4, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 76 is the "vm" binding variable id
    if (76 == variableId) {
      // null clears the model; a value of another type throws ClassCastException at this cast.
      setTeenagerViewModel((TeenagerViewModel) variable);
    }
    else {
      // Unknown ids return false, telling the caller the variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTeenagerViewModel(@Nullable TeenagerViewModel teenagerViewModel) {
    this.teenagerViewModel = teenagerViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass read youngModeStatus from the new model and move the LiveData
      // registration to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only local field, the youngModeStatus LiveData registered in
        // executeBindings.
        return onLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * An update of the LiveData arrives with field id 0; setting 0x1 and returning true makes the
   * library schedule a rebind.
   */
  private boolean onLiveDataChanged(MutableLiveData<Integer> LiveData, int fieldId) {
    switch (fieldId) {
      // 0 is the "_all" binding id
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while the views are being
      // set raises a fresh bit and another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer teenagerViewModelYoungModeStatusGetValue = null;
    LiveData<Integer> teenagerViewModelYoungModeStatus = null;
    int androidxDatabindingViewDataBindingSafeUnboxTeenagerViewModelYoungModeStatusGetValue = 0;
    int introVisibility = 0;
    int inputVisibility = 0;
    TeenagerViewModel teenagerViewModel = this.teenagerViewModel;

    // Mask 0x7 covers all three bits; each leads to the same work because both visibilities depend
    // only on youngModeStatus.
    if ((dirtyFlags & 0x7L) != 0) {

      if (teenagerViewModel != null) {
          // read teenagerViewModel.youngModeStatus
          teenagerViewModelYoungModeStatus = teenagerViewModel.getYoungModeStatus();
      }
      // Runs even when the LiveData is null, which drops the observer on a previous model's
      // LiveData.
      updateLiveDataRegistration(0, teenagerViewModelYoungModeStatus);

      if (teenagerViewModelYoungModeStatus != null) {
          // read teenagerViewModel.youngModeStatus.getValue()
          teenagerViewModelYoungModeStatusGetValue = teenagerViewModelYoungModeStatus.getValue();
      }

      // A null model, LiveData or value unboxes to 0, which shows the introduction.
      androidxDatabindingViewDataBindingSafeUnboxTeenagerViewModelYoungModeStatusGetValue = ViewDataBinding.safeUnbox(teenagerViewModelYoungModeStatusGetValue);

      // read youngModeStatus == 0 ? View.VISIBLE : View.GONE, and the reverse for the code entry
      introVisibility = ((androidxDatabindingViewDataBindingSafeUnboxTeenagerViewModelYoungModeStatusGetValue == 0) ? (View.VISIBLE) : (View.GONE));
      // For example status 2 gives introduction GONE and code entry VISIBLE, while 0 or a missing
      // value gives the reverse.
      inputVisibility = ((androidxDatabindingViewDataBindingSafeUnboxTeenagerViewModelYoungModeStatusGetValue == 0) ? (View.GONE) : (View.VISIBLE));
    }
    // Uses the same mask as above, so the views are set exactly when the two values were computed.
    if ((dirtyFlags & 0x7L) != 0) {
      this.introLayout.setVisibility(introVisibility);
      this.inputLayout.setVisibility(inputVisibility);
    }
  }
}
