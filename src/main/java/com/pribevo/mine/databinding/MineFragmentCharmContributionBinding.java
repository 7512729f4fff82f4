/*
 * Exposes the three views of the charm contribution page as final references: the list, the
 * no-content container and its hint text. The layout declares no variables, so the content and
 * visibility of these views are set by whatever code holds this binding, not by any expression
 * here.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Charm contribution list page (CharmContributionFragment): the list and its empty hint.
 */
public abstract class MineFragmentCharmContributionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView charmList;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final TextView tvNoContentHint;

  protected MineFragmentCharmContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView charmList,
      LinearLayout layoutNoContent,
      TextView tvNoContentHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmList = charmList;
    this.layoutNoContent = layoutNoContent;
    this.tvNoContentHint = tvNoContentHint;
  }
}
