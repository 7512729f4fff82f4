/*
 * Data binding mapper for a module with no binding layouts of its own: it passes real binding work
 * to the three mappers from collectDependencies and only answers id lookups itself. Because
 * LAYOUT_IDS and LayoutIdLookup are empty, getLayoutId always returns 0. For the same reason both
 * getDataBinder overloads return null without throwing, as an empty SparseIntArray yields 0 for
 * every key.
 */
package com.pribevo.media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding three mappers from the libraries this module depends
    // on; the capacity of 3 matches the three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribevo.common.DataBinderMapperImpl());
    result.add(new com.pribevo.commonsdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 7 map to the names in BrLookup; any other id returns null, since SparseArray.get
    // gives null for a missing key.
    return BrLookup.keys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag with no entry falls back to 0, the same result as a null tag.
    Integer layoutId = LayoutIdLookup.keys.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  // Layout tag to layout id; this module declares no binding layouts of its own.
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> keys = new HashMap<>(0);
  }

  // Binding variable id to variable name.
  private static class BrLookup {
    static final SparseArray<String> keys = new SparseArray<>(8);

    static {
      keys.put(0, "_all");
      keys.put(1, "bean");
      keys.put(2, "headinfo");
      keys.put(3, "item");
      keys.put(4, "refreshPresenter");
      keys.put(5, "title");
      keys.put(6, "viewModel");
      keys.put(7, "vm");
    }
  }
}
