/*
 * Resolves this module's eight data-binding layouts to their binding classes and answers the other
 * lookups the data-binding runtime asks of a mapper. A layout resource id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag string is then checked
 * against the single tag expected for that layout before the matching binding is built. The
 * reverse path, from a tag string back to a layout id, goes through InnerLayoutIdLookup, and BR
 * ids become property names through InnerBrLookup. collectDependencies returns the mappers of the
 * other modules this one depends on.
 */
package com.pribevo.dating;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.dating.databinding.ActivityHomeBindingImpl;
import com.pribevo.dating.databinding.ActivitySplashBindingImpl;
import com.pribevo.dating.databinding.ActivityTeenagerCipherSetBindingImpl;
import com.pribevo.dating.databinding.ActivityTeenagerModeBindingImpl;
import com.pribevo.dating.databinding.FragmentHomeBindingImpl;
import com.pribevo.dating.databinding.FragmentTeenagerCloseBindingImpl;
import com.pribevo.dating.databinding.FragmentTeenagersGuideBindingImpl;
import com.pribevo.dating.databinding.ItemTeenagerRoomBindingImpl;
import com.starlive.bintang.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, so 0 means the layout is not handled here, because 0 is what
   * SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYTEENAGERCIPHERSET = 3;

  private static final int LAYOUT_ACTIVITYTEENAGERMODE = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTTEENAGERCLOSE = 6;

  private static final int LAYOUT_FRAGMENTTEENAGERSGUIDE = 7;

  private static final int LAYOUT_ITEMTEENAGERROOM = 8;

  /**
   * Keys are R.layout ids and values are the local numbers above. The capacity of 8 matches the
   * eight entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each layout gets its own local number, and these numbers are the values the switch in
    // getDataBinder branches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_cipher_set, LAYOUT_ACTIVITYTEENAGERCIPHERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_mode, LAYOUT_ACTIVITYTEENAGERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teenager_close, LAYOUT_FRAGMENTTEENAGERCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teenagers_guide, LAYOUT_FRAGMENTTEENAGERSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teenager_room, LAYOUT_ITEMTEENAGERROOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, fails the > 0 test and falls through to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required for a known layout. A view inflated without one throws RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name followed by _0. Any other tag
      // for a known layout throws IllegalArgumentException naming the layout and the tag received.
      // For example, R.layout.activity_splash maps to 2, and a view tagged
      // layout/activity_splash_0 yields an ActivitySplashBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENAGERCIPHERSET: {
          if ("layout/activity_teenager_cipher_set_0".equals(tag)) {
            return new ActivityTeenagerCipherSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_cipher_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENAGERMODE: {
          if ("layout/activity_teenager_mode_0".equals(tag)) {
            return new ActivityTeenagerModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEENAGERCLOSE: {
          if ("layout/fragment_teenager_close_0".equals(tag)) {
            return new FragmentTeenagerCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teenager_close is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEENAGERSGUIDE: {
          if ("layout/fragment_teenagers_guide_0".equals(tag)) {
            return new FragmentTeenagersGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teenagers_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEENAGERROOM: {
          if ("layout/item_teenager_room_0".equals(tag)) {
            return new ItemTeenagerRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teenager_room is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag or RuntimeException is thrown. No binding
    // is constructed on this path, and the method returns null after the check.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored R.layout id. For example, layout/fragment_home_0 gives
    // R.layout.fragment_home, while an unknown string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for a BR id, or null for an id outside 0 to 76, because
    // SparseArray.get yields null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the eleven mappers added below: the base adapters mapper followed by
    // ten others.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribevo.common.DataBinderMapperImpl());
    result.add(new com.pribevo.commonsdk.DataBinderMapperImpl());
    result.add(new com.pribevo.gift.DataBinderMapperImpl());
    result.add(new com.pribevo.im.DataBinderMapperImpl());
    result.add(new com.pribevo.media.DataBinderMapperImpl());
    result.add(new com.pribevo.mine.DataBinderMapperImpl());
    result.add(new com.pribevo.module_account.DataBinderMapperImpl());
    result.add(new com.pribevo.pay.DataBinderMapperImpl());
    result.add(new com.pribevo.room.DataBinderMapperImpl());
    result.add(new com.pribevo.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the 77 binding property names keyed by BR id, 0 through 76 in order. Id 0 is _all and id
   * 76 is vm, the id the binding classes' setVariable tests for. As a nested class, its table is
   * filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(77);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "anchorId");
      sKeys.put(2, "bean");
      sKeys.put(3, "boxValue");
      sKeys.put(4, "canShowIcon");
      sKeys.put(5, "chatVM");
      sKeys.put(6, "content");
      sKeys.put(7, "darkMode");
      sKeys.put(8, "data");
      sKeys.put(9, "day");
      sKeys.put(10, "etChatHint");
      sKeys.put(11, "gender");
      sKeys.put(12, "gift");
      sKeys.put(13, "giftList");
      sKeys.put(14, "giftOneChecked");
      sKeys.put(15, "giftTwoChecked");
      sKeys.put(16, "headInfo");
      sKeys.put(17, "header");
      sKeys.put(18, "headerInfo");
      sKeys.put(19, "headinfo");
      sKeys.put(20, "hideCutOff");
      sKeys.put(21, "icon");
      sKeys.put(22, "iconMine");
      sKeys.put(23, "inRoom");
      sKeys.put(24, "isAnchor");
      sKeys.put(25, "isMe");
      sKeys.put(26, "isNavBarVisible");
      sKeys.put(27, "isOpen");
      sKeys.put(28, "isOpenBarrage");
      sKeys.put(29, "isVip");
      sKeys.put(30, "ishotgift");
      sKeys.put(31, "isweek");
      sKeys.put(32, "item");
      sKeys.put(33, "layoutType");
      sKeys.put(34, "lifecycle");
      sKeys.put(35, "lifecycleGet");
      sKeys.put(36, "liveVM");
      sKeys.put(37, "liveViewModel");
      sKeys.put(38, "luckyTabSelected");
      sKeys.put(39, "mmkv");
      sKeys.put(40, "pagePosition");
      sKeys.put(41, "pageType");
      sKeys.put(42, "phone");
      sKeys.put(43, "pos");
      sKeys.put(44, "position");
      sKeys.put(45, "presenter");
      sKeys.put(46, "quickInputShow");
      sKeys.put(47, "reason");
      sKeys.put(48, "refreshPresenter");
      sKeys.put(49, "res");
      sKeys.put(50, "roomLifecycle");
      sKeys.put(51, "roomRole");
      sKeys.put(52, "roomType");
      sKeys.put(53, "roomViewModel");
      sKeys.put(54, "roomVm");
      sKeys.put(55, "second");
      sKeys.put(56, "selectHotGift");
      sKeys.put(57, "selectLuckyGift");
      sKeys.put(58, "selectType");
      sKeys.put(59, "selfId");
      sKeys.put(60, "selfIsAnchor");
      sKeys.put(61, "showDot");
      sKeys.put(62, "showFreeGiftTip");
      sKeys.put(63, "showFreeStarTip");
      sKeys.put(64, "showLuckyBox");
      sKeys.put(65, "showTip");
      sKeys.put(66, "showTopArea");
      sKeys.put(67, "status");
      sKeys.put(68, "tabIndex");
      sKeys.put(69, "tabSelectedPosition");
      sKeys.put(70, "textLimit");
      sKeys.put(71, "title");
      sKeys.put(72, "txt");
      sKeys.put(73, "type");
      sKeys.put(74, "useGuard");
      sKeys.put(75, "viewModel");
      sKeys.put(76, "vm");
    }
  }

  /**
   * Maps each expected view tag to its R.layout id. It covers the same eight layouts and the same
   * tags that getDataBinder checks, so getLayoutId and getDataBinder agree on which tags are
   * valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_teenager_cipher_set_0", R.layout.activity_teenager_cipher_set);
      sKeys.put("layout/activity_teenager_mode_0", R.layout.activity_teenager_mode);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_teenager_close_0", R.layout.fragment_teenager_close);
      sKeys.put("layout/fragment_teenagers_guide_0", R.layout.fragment_teenagers_guide);
      sKeys.put("layout/item_teenager_room_0", R.layout.item_teenager_room);
    }
  }
}
