/*
 * Data-binding mapper that maps no layouts of its own. It translates binding variable ids 0 to 7
 * into their names and lists the mappers of three other modules to be consulted alongside it.
 */
package com.pribevo.im;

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
  /**
   * The array is empty, so get returns its default 0 for every id and both getDataBinder overloads
   * fall through to return null.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any tag missing from the empty lookup map both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 7 return null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribevo.common.DataBinderMapperImpl());
    result.add(new com.pribevo.commonsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first access, so these tables are built only when a
   * lookup first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "headinfo");
      sKeys.put(3, "item");
      sKeys.put(4, "refreshPresenter");
      sKeys.put(5, "title");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
