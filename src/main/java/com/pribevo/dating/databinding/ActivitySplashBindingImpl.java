/*
 * Binds the splash layout so that the logo and welcome images are visible only once the model's
 * configLoaded LiveData holds true. Setting the model, or a change in that LiveData, sets a dirty
 * bit and requests a rebind. executeBindings then re-reads the LiveData, re-registers it as
 * observed field 0 and applies VISIBLE or GONE to both images. The dirty bits are 0x1 for the
 * LiveData, 0x2 for the model and 0x4 for invalidateAll, while 0x8 and 0x10 record which branch of
 * the visibility choice was taken.
 */
package com.pribevo.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.dating.ui.vm.SplashViewModel;
import com.starlive.bintang.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only this view is found by id. The root, logoImage and welImg are found through their
    // binding tags in slots 0 to 2, which is why 4 views are mapped.
    sViewsWithIds.put(R.id.webJudgeSupportWebGl, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final ImageView logoImage;

  private long mDirtyFlags = -1L;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the configLoaded LiveData that executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[2]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.logoImage = (ImageView) bindings[1];
    this.logoImage.setTag(null);
    // welImg was assigned from slot 2 by the super constructor, and its binding tag is cleared
    // here like those of the other tagged views.
    this.welImg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks everything stale, so the first executeBindings passes the 0x7 test even before
        // a model is set. With no model the images end up GONE.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 76 is the "vm" binding variable id
    if (76 == variableId) {
      setSplashViewModel((SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSplashViewModel(@Nullable SplashViewModel splashViewModel) {
    this.splashViewModel = splashViewModel;
    synchronized(this) {
      // 0x2 records the model change. notifyPropertyChanged(76) tells listeners of the vm property
      // about it before the rebind is requested.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the configLoaded LiveData, is observed, and every other field id reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLiveDataChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      // 0 is the "_all" binding id
      case 0: {
        // Any change to the LiveData sets 0x1 and returns true, which tells the runtime that a
        // rebind is needed.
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
    // Flags are copied and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean javaLangBooleanGetConfigLoadedInt0 = null;
    LiveData<Boolean> splashViewModelConfigLoaded = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanGetConfigLoadedInt0 = false;
    int splashViewModelConfigLoadedBooleanVISIBLEVISIBLEGONE = 0;
    SplashViewModel splashViewModel = this.splashViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

      if (splashViewModel != null) {
          // read splashViewModel.configLoaded
          splashViewModelConfigLoaded = splashViewModel.getConfigLoaded();
      }
      // Runs on every pass, with null when there is no model or no LiveData, so the observed
      // LiveData always follows the current model.
      updateLiveDataRegistration(0, splashViewModelConfigLoaded);

      if (splashViewModelConfigLoaded != null) {
          // read splashViewModel.configLoaded.getValue()
          javaLangBooleanGetConfigLoadedInt0 = splashViewModelConfigLoaded.getValue();
      }

      // safeUnbox turns null into false, so a missing model, LiveData or value all end as GONE.
      // Only a stored true gives VISIBLE.
      androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanGetConfigLoadedInt0 = ViewDataBinding.safeUnbox(javaLangBooleanGetConfigLoadedInt0);
      if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanGetConfigLoadedInt0) {
                dirtyFlags |= 0x10L;
            }
        else {
                dirtyFlags |= 0x8L;
            }
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(splashViewModel.configLoaded.getValue()) ? View.VISIBLE : View.GONE
      splashViewModelConfigLoadedBooleanVISIBLEVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanGetConfigLoadedInt0) ? (View.VISIBLE) : (View.GONE));
    }
    // Both images share one visibility value. For example, configLoaded set to true makes
    // logoImage and welImg VISIBLE together, while false or null makes both GONE.
    if ((dirtyFlags & 0x7L) != 0) {
      this.logoImage.setVisibility(splashViewModelConfigLoadedBooleanVISIBLEVISIBLEGONE);
      this.welImg.setVisibility(splashViewModelConfigLoadedBooleanVISIBLEVISIBLEGONE);
    }
  }
}
