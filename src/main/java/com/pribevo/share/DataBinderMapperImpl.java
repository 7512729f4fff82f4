/*
 * Lets androidx data binding turn the share module's two layouts, share_activity and
 * share_fragment, into binding instances. getDataBinder maps a framework layout id to a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag before it builds
 * the binding. getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup.
 * Both tables are static and filled once.
 */
package com.pribevo.share;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.share.databinding.ShareActivityBindingImpl;
import com.pribevo.share.databinding.ShareFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the share module's layouts to their binding classes; other layouts are left to the mappers
 * returned by collectDependencies. The share bindings declare no variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown id, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_SHAREACTIVITY = 1;

  private static final int LAYOUT_SHAREFRAGMENT = 2;

  /**
   * Sized for the two layouts it holds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_activity, LAYOUT_SHAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_fragment, LAYOUT_SHAREFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 is only a sizing hint for the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribevo.common.DataBinderMapperImpl());
    result.add(new com.pribevo.commonsdk.DataBinderMapperImpl());
    return result;
  }

  /** A known layout's root must carry the tag "layout/<name>_0". */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is neither of the two here, so the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout variant, so this fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHAREACTIVITY: {
          // The tag must match exactly; share_activity with any other tag is rejected just below.
          if ("layout/share_activity_0".equals(tag)) {
            return new ShareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREFRAGMENT: {
          if ("layout/share_fragment_0".equals(tag)) {
            return new ShareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds from several root views, so this overload always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holder class: sKeys is only built the first time getLayoutId reaches it, not when the mapper
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/share_activity_0", R.layout.share_activity);
      sKeys.put("layout/share_fragment_0", R.layout.share_fragment);
    }
  }
}
