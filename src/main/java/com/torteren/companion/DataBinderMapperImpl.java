/*
 * Maps this module's layout resources to their binding classes for the Android data binding
 * runtime. A layout resource ID is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 21. That number selects a switch case, which checks the root view's tag against
 * the expected "layout/<name>_0" string before it constructs the binding. getLayoutId works in the
 * reverse direction, from tag string to resource ID, and convertBrIdToString turns the numeric
 * variable IDs declared in BR back into names. Layouts and IDs this mapper does not know yield
 * null or 0, which leaves them to the mappers listed by collectDependencies.
 */
package com.torteren.companion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.databinding.ActivityAirBindingImpl;
import com.torteren.companion.databinding.ActivityBrandBindingImpl;
import com.torteren.companion.databinding.ActivityDrawingBindingImpl;
import com.torteren.companion.databinding.ActivityLauncherBindingImpl;
import com.torteren.companion.databinding.ActivityLocalScreenBindingImpl;
import com.torteren.companion.databinding.ActivityMainBindingImpl;
import com.torteren.companion.databinding.ActivityRemoteBindingImpl;
import com.torteren.companion.databinding.ActivityTestingBindingImpl;
import com.torteren.companion.databinding.ActivityTvBindingImpl;
import com.torteren.companion.databinding.ActivityVipBindingImpl;
import com.torteren.companion.databinding.ActivityVipPayBindingImpl;
import com.torteren.companion.databinding.ActivityWifiCheckBindingImpl;
import com.torteren.companion.databinding.FraDecibelBindingImpl;
import com.torteren.companion.databinding.FraMainMyBindingImpl;
import com.torteren.companion.databinding.FraMainOneBindingImpl;
import com.torteren.companion.databinding.FraMainThreeBindingImpl;
import com.torteren.companion.databinding.FraMainTwoBindingImpl;
import com.torteren.companion.databinding.FraMonitorBindingImpl;
import com.torteren.companion.databinding.ItemDevicesBindingImpl;
import com.torteren.companion.databinding.ItemMedialBindingImpl;
import com.torteren.companion.databinding.PopupWindowDevicesSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup table is static and is filled once, during class
 * initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean that a layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYAIR = 1;

  private static final int LAYOUT_ACTIVITYBRAND = 2;

  private static final int LAYOUT_ACTIVITYDRAWING = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYLOCALSCREEN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYREMOTE = 7;

  private static final int LAYOUT_ACTIVITYTESTING = 8;

  private static final int LAYOUT_ACTIVITYTV = 9;

  private static final int LAYOUT_ACTIVITYVIP = 10;

  private static final int LAYOUT_ACTIVITYVIPPAY = 11;

  private static final int LAYOUT_ACTIVITYWIFICHECK = 12;

  private static final int LAYOUT_FRADECIBEL = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_FRAMAINONE = 15;

  private static final int LAYOUT_FRAMAINTHREE = 16;

  private static final int LAYOUT_FRAMAINTWO = 17;

  private static final int LAYOUT_FRAMONITOR = 18;

  private static final int LAYOUT_ITEMDEVICES = 19;

  private static final int LAYOUT_ITEMMEDIAL = 20;

  private static final int LAYOUT_POPUPWINDOWDEVICESSEARCH = 21;

  /**
   * The keys are R.layout resource IDs and the values are the LAYOUT_ constants. Adding a layout
   * needs an entry here, a constant above, a switch case in getDataBinder and an
   * InnerLayoutIdLookup entry that all agree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air, LAYOUT_ACTIVITYAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawing, LAYOUT_ACTIVITYDRAWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_screen, LAYOUT_ACTIVITYLOCALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote, LAYOUT_ACTIVITYREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testing, LAYOUT_ACTIVITYTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv, LAYOUT_ACTIVITYTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_check, LAYOUT_ACTIVITYWIFICHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_decibel, LAYOUT_FRADECIBEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_monitor, LAYOUT_FRAMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medial, LAYOUT_ITEMMEDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_devices_search, LAYOUT_POPUPWINDOWDEVICESSEARCH);
  }

  /**
   * Builds the binding for a layout with a single root; the caller passes the inflated root view
   * and the resource ID it was inflated from.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_devices maps to 19 here, while a resource ID from another module
    // is absent and maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the whole block and fall through to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails with the same RuntimeException
      // for every layout instead of an invalid-tag error from one case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag for its own layout, ending in _0. A view carrying any
      // other tag makes the case throw IllegalArgumentException naming the layout and the tag it
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIR: {
          // Tracing R.layout.activity_air: the lookup gives 1, this case runs, and a root tagged
          // "layout/activity_air_0" yields a new ActivityAirBindingImpl.
          if ("layout/activity_air_0".equals(tag)) {
            return new ActivityAirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_air is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRAND: {
          if ("layout/activity_brand_0".equals(tag)) {
            return new ActivityBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWING: {
          if ("layout/activity_drawing_0".equals(tag)) {
            return new ActivityDrawingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALSCREEN: {
          if ("layout/activity_local_screen_0".equals(tag)) {
            return new ActivityLocalScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTE: {
          if ("layout/activity_remote_0".equals(tag)) {
            return new ActivityRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTING: {
          if ("layout/activity_testing_0".equals(tag)) {
            return new ActivityTestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_testing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTV: {
          if ("layout/activity_tv_0".equals(tag)) {
            return new ActivityTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFICHECK: {
          if ("layout/activity_wifi_check_0".equals(tag)) {
            return new ActivityWifiCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRADECIBEL: {
          if ("layout/fra_decibel_0".equals(tag)) {
            return new FraDecibelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_decibel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMONITOR: {
          if ("layout/fra_monitor_0".equals(tag)) {
            return new FraMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICES: {
          if ("layout/item_devices_0".equals(tag)) {
            return new ItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAL: {
          if ("layout/item_medial_0".equals(tag)) {
            return new ItemMedialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medial is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWDEVICESSEARCH: {
          if ("layout/popup_window_devices_search_0".equals(tag)) {
            return new PopupWindowDevicesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_devices_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every matching
    // case either returns or throws.
    return null;
  }

  /**
   * Overload for bindings whose root is made of several views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout known to this mapper still needs a tagged first view, or a RuntimeException is
    // thrown.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is constructed in this overload; past the tag check, every path ends here.
    return null;
  }

  /**
   * Reverses INTERNAL_LAYOUT_ID_LOOKUP's input side: it turns a root view tag into a layout
   * resource ID.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "no layout", the same value returned for unrecognized tags below, so callers
    // cannot tell a null tag from an unknown one.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fra_monitor_0" gives R.layout.fra_monitor, while "layout/fra_monitor_1"
    // or a tag from another module is absent and gives 0. Unboxing happens only after the null
    // check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR variable ID back into its name; for example, 4 becomes "onClickListener".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID outside 0 to 4, so variables this module does not
    // declare come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for the libraries this module builds on, so the data binding runtime can
   * consult them for layouts and variable IDs this mapper answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added, and each call creates new instances of
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first mapper covers the base adapters of the androidx data binding library; the second
    // covers a shared module in another package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so this table is built only when convertBrIdToString first touches it, by
   * Java's class initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys and names must stay identical to the constants in BR; key 0 mirrors BR._all.
      sKeys.put(0, "_all");
      sKeys.put(1, "device");
      sKeys.put(2, "fileEntity");
      sKeys.put(3, "isSelected");
      sKeys.put(4, "onClickListener");
    }
  }

  /**
   * Holder for the tag-to-resource map that only getLayoutId uses; it is likewise built on first
   * use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0". It must equal the string
      // its switch case in getDataBinder compares against, or the two lookup directions will
      // disagree.
      sKeys.put("layout/activity_air_0", com.torteren.companion.R.layout.activity_air);
      sKeys.put("layout/activity_brand_0", com.torteren.companion.R.layout.activity_brand);
      sKeys.put("layout/activity_drawing_0", com.torteren.companion.R.layout.activity_drawing);
      sKeys.put("layout/activity_launcher_0", com.torteren.companion.R.layout.activity_launcher);
      sKeys.put("layout/activity_local_screen_0", com.torteren.companion.R.layout.activity_local_screen);
      sKeys.put("layout/activity_main_0", com.torteren.companion.R.layout.activity_main);
      sKeys.put("layout/activity_remote_0", com.torteren.companion.R.layout.activity_remote);
      sKeys.put("layout/activity_testing_0", com.torteren.companion.R.layout.activity_testing);
      sKeys.put("layout/activity_tv_0", com.torteren.companion.R.layout.activity_tv);
      sKeys.put("layout/activity_vip_0", com.torteren.companion.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", com.torteren.companion.R.layout.activity_vip_pay);
      sKeys.put("layout/activity_wifi_check_0", com.torteren.companion.R.layout.activity_wifi_check);
      sKeys.put("layout/fra_decibel_0", com.torteren.companion.R.layout.fra_decibel);
      sKeys.put("layout/fra_main_my_0", com.torteren.companion.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.torteren.companion.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.torteren.companion.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.torteren.companion.R.layout.fra_main_two);
      sKeys.put("layout/fra_monitor_0", com.torteren.companion.R.layout.fra_monitor);
      sKeys.put("layout/item_devices_0", com.torteren.companion.R.layout.item_devices);
      sKeys.put("layout/item_medial_0", com.torteren.companion.R.layout.item_medial);
      sKeys.put("layout/popup_window_devices_search_0", com.torteren.companion.R.layout.popup_window_devices_search);
    }
  }
}
