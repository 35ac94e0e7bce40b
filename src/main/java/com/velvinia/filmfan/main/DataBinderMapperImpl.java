/*
 * Creates the binding objects for the ten layouts of the main module. A layout id from R.layout is
 * first mapped through layoutIndex to a local number from 1 to 10. getDataBinder then checks that
 * the root view's tag names the same layout and constructs the matching binding class.
 * InnerLayoutIdLookup runs the other way, from a tag string to the layout id, and InnerBrLookup
 * names the binding-variable ids. collectDependencies lists the other mappers this module relies
 * on, so layouts it does not hold can be looked up there.
 */
package com.velvinia.filmfan.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvinia.filmfan.main.databinding.ActivityLaunchBindingImpl;
import com.velvinia.filmfan.main.databinding.ActivityMainBindingImpl;
import com.velvinia.filmfan.main.databinding.ActivitySettingBindingImpl;
import com.velvinia.filmfan.main.databinding.ActivityWebBindingImpl;
import com.velvinia.filmfan.main.databinding.AdapterBannerAdBindingImpl;
import com.velvinia.filmfan.main.databinding.AdapterBannerBindingImpl;
import com.velvinia.filmfan.main.databinding.AdapterNativeAdBindingImpl;
import com.velvinia.filmfan.main.databinding.AdapterRecommendedBindingImpl;
import com.velvinia.filmfan.main.databinding.DialogNewVersionBindingImpl;
import com.velvinia.filmfan.main.databinding.FragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's. Each number stored here must match a case in
   * getDataBinder, or that layout returns null.
   */
  public static final SparseIntArray layoutIndex = new SparseIntArray(10);

  static {
    layoutIndex.put(R.layout.activity_launch, 1);
    layoutIndex.put(R.layout.activity_main, 2);
    layoutIndex.put(R.layout.activity_setting, 3);
    layoutIndex.put(R.layout.activity_web, 4);
    layoutIndex.put(R.layout.adapter_banner, 5);
    layoutIndex.put(R.layout.adapter_banner_ad, 6);
    layoutIndex.put(R.layout.adapter_native_ad, 7);
    layoutIndex.put(R.layout.adapter_recommended, 8);
    layoutIndex.put(R.layout.dialog_new_version, 9);
    layoutIndex.put(R.layout.fragment_home, 10);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIndex.get(layoutId);
    // Layouts outside this module skip the tag check and the switch and get null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched against its case, so the call
      // fails here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<name>_0" for its own layout and throws
      // IllegalArgumentException on any other value. For example, R.layout.adapter_banner maps to
      // 5, so the view must carry "layout/adapter_banner_0", and an AdapterBannerBindingImpl is
      // returned for it.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/adapter_banner_0".equals(tag)) {
            return new AdapterBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_banner is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/adapter_banner_ad_0".equals(tag)) {
            return new AdapterBannerAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_banner_ad is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/adapter_native_ad_0".equals(tag)) {
            return new AdapterNativeAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_native_ad is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/adapter_recommended_0".equals(tag)) {
            return new AdapterRecommendedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recommended is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_new_version_0".equals(tag)) {
            return new DialogNewVersionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_version is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, the same value layoutIndex uses for a layout it does
    // not hold.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The multi-view form reads only the tag of views[0]. Once that tag is present, it returns
    // null for every layout, including the ten listed, unlike the single-view form.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for ids 0 to 14, so 10 gives "mViewModel", and null for any other
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists five mappers, created new on every call: the base adapters library and the base, mine,
    // video and network modules. This module does not list itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.DataBinderMapperImpl());
    result.add(new com.velvinia.filmfan.mine.DataBinderMapperImpl());
    result.add(new com.velvinia.filmfan.video.DataBinderMapperImpl());
    result.add(new com.lib.network.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds the same fifteen id-to-name pairs as the app-level mapper, so a given id names the
     * same variable in both.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "categoryName");
      sKeys.put(3, "episodeNum");
      sKeys.put(4, "isFavorite");
      sKeys.put(5, "isHide");
      sKeys.put(6, "isHistorySelected");
      sKeys.put(7, "isSelected");
      sKeys.put(8, "itemData");
      sKeys.put(9, "listViewModel");
      sKeys.put(10, "mViewModel");
      sKeys.put(11, "myListener");
      sKeys.put(12, "name");
      sKeys.put(13, "showBottomMargin");
      sKeys.put(14, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tags tested in getDataBinder: each key is exactly the string a case compares
     * against. For example, "layout/fragment_home_0" gives R.layout.fragment_home, which
     * layoutIndex maps to 10.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/adapter_banner_0", R.layout.adapter_banner);
      sKeys.put("layout/adapter_banner_ad_0", R.layout.adapter_banner_ad);
      sKeys.put("layout/adapter_native_ad_0", R.layout.adapter_native_ad);
      sKeys.put("layout/adapter_recommended_0", R.layout.adapter_recommended);
      sKeys.put("layout/dialog_new_version_0", R.layout.dialog_new_version);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
    }
  }
}
