/*
 * Connects six item layouts to their binding classes and checks that each inflated view is the
 * layout it claims to be. getLayoutId turns a root view's tag string into a layout resource id
 * through InnerLayoutIdLookup. getDataBinder maps that resource id to a local constant from 1 to
 * 6, checks that the view's tag is the matching "layout/<name>_0" string, and then constructs the
 * binding. collectDependencies adds the androidx base-adapters mapper and the network library's
 * mapper alongside this one, and convertBrIdToString serves the reverse property-name lookup.
 */
package com.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.databinding.AdapterStandardVideosHorBindingImpl;
import com.base.databinding.ItemGridVideoBindingImpl;
import com.base.databinding.ItemGridVideoWithMarginBindingImpl;
import com.base.databinding.ItemHorVideoBindingImpl;
import com.base.databinding.ItemListNativeAdBindingImpl;
import com.base.databinding.ItemVideoListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADAPTERSTANDARDVIDEOSHOR = 1;

  private static final int LAYOUT_ITEMGRIDVIDEO = 2;

  private static final int LAYOUT_ITEMGRIDVIDEOWITHMARGIN = 3;

  private static final int LAYOUT_ITEMHORVIDEO = 4;

  private static final int LAYOUT_ITEMLISTNATIVEAD = 5;

  private static final int LAYOUT_ITEMVIDEOLIST = 6;

  /**
   * SparseIntArray.get returns 0 for an absent key, so any layout outside these six reads as 0.
   * The "> 0" checks treat 0 as "not handled here", which is why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_standard_videos_hor, LAYOUT_ADAPTERSTANDARDVIDEOSHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_video, LAYOUT_ITEMGRIDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_video_with_margin, LAYOUT_ITEMGRIDVIDEOWITHMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hor_video, LAYOUT_ITEMHORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_native_ad, LAYOUT_ITEMLISTNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lib.network.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_hor_video gives 4 and reaches the item_hor_video case. A layout
    // that is not registered gives 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose view has no tag throws instead of returning null, so the caller
      // must pass the tagged root of one of these six layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERSTANDARDVIDEOSHOR: {
          // The tag must equal the "_0" string exactly. If the layout id matched but the tag
          // differs, the method throws IllegalArgumentException rather than falling through to
          // null.
          if ("layout/adapter_standard_videos_hor_0".equals(tag)) {
            return new AdapterStandardVideosHorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_standard_videos_hor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDVIDEO: {
          if ("layout/item_grid_video_0".equals(tag)) {
            return new ItemGridVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDVIDEOWITHMARGIN: {
          if ("layout/item_grid_video_with_margin_0".equals(tag)) {
            return new ItemGridVideoWithMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_video_with_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORVIDEO: {
          if ("layout/item_hor_video_0".equals(tag)) {
            return new ItemHorVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hor_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTNATIVEAD: {
          if ("layout/item_list_native_ad_0".equals(tag)) {
            return new ItemListNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLIST: {
          if ("layout/item_video_list_0".equals(tag)) {
            return new ItemVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same "not ours" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1, 2 and 8 are registered; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps BR ids to property names. The table is filled once by the static block when the class
   * first loads, and its keys match constants in BR.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "categoryName");
      sKeys.put(8, "itemData");
    }

    /**
     * The private constructor keeps both lookup holders static-only.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder, mapping each "layout/<name>_0" tag to
   * the resource id passed back in through getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/adapter_standard_videos_hor_0", R.layout.adapter_standard_videos_hor);
      sKeys.put("layout/item_grid_video_0", R.layout.item_grid_video);
      sKeys.put("layout/item_grid_video_with_margin_0", R.layout.item_grid_video_with_margin);
      sKeys.put("layout/item_hor_video_0", R.layout.item_hor_video);
      sKeys.put("layout/item_list_native_ad_0", R.layout.item_list_native_ad);
      sKeys.put("layout/item_video_list_0", R.layout.item_video_list);
    }

    private InnerLayoutIdLookup() {}
  }
}
