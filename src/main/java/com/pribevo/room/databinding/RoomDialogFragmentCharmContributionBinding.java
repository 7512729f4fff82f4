/*
 * Base binding for the charm contribution dialog layout. It holds final references to the question
 * icon, the two indicator views, the background view and the two pager views, which a subclass
 * finds and passes in. No bindable variables are declared, so it only gives access to views.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.commonsdk.view.magicindicator.MagicIndicator;

public abstract class RoomDialogFragmentCharmContributionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final MagicIndicator miIndicator;

  @NonNull
  public final View vCharmBg;

  @NonNull
  public final ViewPager vpCharm;

    /**
     * charmPager and magicIndicator are separate references from vpCharm and miIndicator, each
     * filled from its own constructor argument.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager charmPager;

    @NonNull
    public final com.pribevo.commonsdk.view.magicindicator.MagicIndicator magicIndicator;

  protected RoomDialogFragmentCharmContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQuestion, MagicIndicator miIndicator, View vCharmBg,
      ViewPager vpCharm, androidx.viewpager.widget.ViewPager charmPager, com.pribevo.commonsdk.view.magicindicator.MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
        this.charmPager = charmPager;
        this.magicIndicator = magicIndicator;
    this.ivQuestion = ivQuestion;
    this.miIndicator = miIndicator;
    this.vCharmBg = vCharmBg;
    this.vpCharm = vpCharm;
  }
}
