/*
 * Resolves Android layout resource ids and view tag strings into the binding classes for this
 * package's 19 layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * dense local number from 1 to 19. In getDataBinder that number picks a switch branch, which
 * checks the root view's tag string before constructing the matching binding. getLayoutId goes the
 * other way, from tag string back to layout id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a bindable-property number into its name through InnerBrLookup, and collectDependencies
 * returns mappers from three other packages that work alongside this one.
 */
package com.velvinia.filmfan.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvinia.filmfan.video.databinding.ActivityVideoDetailBindingImpl;
import com.velvinia.filmfan.video.databinding.ActivityVideoListBindingImpl;
import com.velvinia.filmfan.video.databinding.ActivityVideoPlayerBindingImpl;
import com.velvinia.filmfan.video.databinding.ActivityVideoSearchBindingImpl;
import com.velvinia.filmfan.video.databinding.AdapterInfoBaseBindingImpl;
import com.velvinia.filmfan.video.databinding.AdapterIntroductionBindingImpl;
import com.velvinia.filmfan.video.databinding.AdapterOperateButtonBindingImpl;
import com.velvinia.filmfan.video.databinding.AdapterPerformersBindingImpl;
import com.velvinia.filmfan.video.databinding.AdapterRelatedVideosBindingImpl;
import com.velvinia.filmfan.video.databinding.AdapterSelectionsBindingImpl;
import com.velvinia.filmfan.video.databinding.AdapterVideoFilterBindingImpl;
import com.velvinia.filmfan.video.databinding.DialogEpisodeListBindingImpl;
import com.velvinia.filmfan.video.databinding.DialogVideoFilterBindingImpl;
import com.velvinia.filmfan.video.databinding.FragmentMoviesBindingImpl;
import com.velvinia.filmfan.video.databinding.ItemEpisodeBindingImpl;
import com.velvinia.filmfan.video.databinding.ItemNativeAdBindingImpl;
import com.velvinia.filmfan.video.databinding.ItemPerformerBindingImpl;
import com.velvinia.filmfan.video.databinding.ItemSeasonBindingImpl;
import com.velvinia.filmfan.video.databinding.ItemVideoFilterOptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any value not above 0 as a layout this mapper does not handle, so no
   * constant may be 0 or negative.
   */
  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 1;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 2;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 3;

  private static final int LAYOUT_ACTIVITYVIDEOSEARCH = 4;

  private static final int LAYOUT_ADAPTERINFOBASE = 5;

  private static final int LAYOUT_ADAPTERINTRODUCTION = 6;

  private static final int LAYOUT_ADAPTEROPERATEBUTTON = 7;

  private static final int LAYOUT_ADAPTERPERFORMERS = 8;

  private static final int LAYOUT_ADAPTERRELATEDVIDEOS = 9;

  private static final int LAYOUT_ADAPTERSELECTIONS = 10;

  private static final int LAYOUT_ADAPTERVIDEOFILTER = 11;

  private static final int LAYOUT_DIALOGEPISODELIST = 12;

  private static final int LAYOUT_DIALOGVIDEOFILTER = 13;

  private static final int LAYOUT_FRAGMENTMOVIES = 14;

  private static final int LAYOUT_ITEMEPISODE = 15;

  private static final int LAYOUT_ITEMNATIVEAD = 16;

  private static final int LAYOUT_ITEMPERFORMER = 17;

  private static final int LAYOUT_ITEMSEASON = 18;

  private static final int LAYOUT_ITEMVIDEOFILTEROPTION = 19;

  /**
   * Keys are R.layout resource ids, which are large arbitrary integers. Values are the dense
   * constants above, which lets the switch in getDataBinder branch on small numbers. The initial
   * capacity of 19 matches the 19 entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Adding a layout takes four matching edits: a constant, an entry here, a switch case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. If any one is missing, lookups in that
    // direction miss the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_search, LAYOUT_ACTIVITYVIDEOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_info_base, LAYOUT_ADAPTERINFOBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_introduction, LAYOUT_ADAPTERINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_operate_button, LAYOUT_ADAPTEROPERATEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_performers, LAYOUT_ADAPTERPERFORMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_related_videos, LAYOUT_ADAPTERRELATEDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selections, LAYOUT_ADAPTERSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_filter, LAYOUT_ADAPTERVIDEOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_episode_list, LAYOUT_DIALOGEPISODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_filter, LAYOUT_DIALOGVIDEOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movies, LAYOUT_FRAGMENTMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad, LAYOUT_ITEMNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performer, LAYOUT_ITEMPERFORMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season, LAYOUT_ITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_filter_option, LAYOUT_ITEMVIDEOFILTEROPTION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each call builds new instances
    // rather than returning a shared list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.DataBinderMapperImpl());
    result.add(new com.lib.network.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0 here. It then skips both the tag check and the switch
    // and reaches the final return null, with no exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check happens only for layouts this mapper recognises. A null tag on one of those
      // is a hard RuntimeException, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout's name with the prefix layout/ and the
      // suffix _0. For example, R.layout.item_season maps to 18, whose case returns an
      // ItemSeasonBindingImpl only for the tag "layout/item_season_0". Any other tag, say
      // "layout/item_season_1", makes it throw IllegalArgumentException naming the received tag.
      // Tags are compared with equals, so a non-String tag object always fails the check.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSEARCH: {
          if("layout/activity_video_search_0".equals(tag)) {
            return new ActivityVideoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINFOBASE: {
          if("layout/adapter_info_base_0".equals(tag)) {
            return new AdapterInfoBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_info_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINTRODUCTION: {
          if("layout/adapter_introduction_0".equals(tag)) {
            return new AdapterIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEROPERATEBUTTON: {
          if("layout/adapter_operate_button_0".equals(tag)) {
            return new AdapterOperateButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_operate_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPERFORMERS: {
          if("layout/adapter_performers_0".equals(tag)) {
            return new AdapterPerformersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_performers is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRELATEDVIDEOS: {
          if("layout/adapter_related_videos_0".equals(tag)) {
            return new AdapterRelatedVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_related_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTIONS: {
          if("layout/adapter_selections_0".equals(tag)) {
            return new AdapterSelectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_selections is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIDEOFILTER: {
          if("layout/adapter_video_filter_0".equals(tag)) {
            return new AdapterVideoFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEPISODELIST: {
          if("layout/dialog_episode_list_0".equals(tag)) {
            return new DialogEpisodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_episode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOFILTER: {
          if("layout/dialog_video_filter_0".equals(tag)) {
            return new DialogVideoFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIES: {
          if("layout/fragment_movies_0".equals(tag)) {
            return new FragmentMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODE: {
          if("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEAD: {
          if("layout/item_native_ad_0".equals(tag)) {
            return new ItemNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERFORMER: {
          if("layout/item_performer_0".equals(tag)) {
            return new ItemPerformerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_performer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEASON: {
          if("layout/item_season_0".equals(tag)) {
            return new ItemSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOFILTEROPTION: {
          if("layout/item_video_filter_option_0".equals(tag)) {
            return new ItemVideoFilterOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_filter_option is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Every local number from 1
    // to 19 has a case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is examined, with the same null-tag exception
    // as the single-view overload. Once that check passes, the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // 0 stands for no matching layout, both for a null tag and for a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    // The match is exact. "layout/item_season_0" returns R.layout.item_season, while
    // "layout/item_season_1" or a tag differing only in case returns 0. The null check on tmpVal
    // avoids an unboxing NullPointerException for missing keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for missing keys, so any number outside 0 to 11 gives null. For
    // example, 7 gives "itemData" and 12 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps bindable property numbers to their names, with 12 entries from 0 to 11. Entry 0, "_all",
   * is the data binding library's number for all properties at once. Each number must stay in step
   * with the property ids the bindings use, or convertBrIdToString reports the wrong name.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "categoryName");
      sKeys.put(3, "episodeNum");
      sKeys.put(4, "isFavorite");
      sKeys.put(5, "isHide");
      sKeys.put(6, "isSelected");
      sKeys.put(7, "itemData");
      sKeys.put(8, "mViewModel");
      sKeys.put(9, "name");
      sKeys.put(10, "showBottomMargin");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * A reverse index of the tags checked in getDataBinder. Each key is the exact string one switch
   * case accepts, and it maps to the resource id that INTERNAL_LAYOUT_ID_LOOKUP turns back into
   * that case's local number.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_video_search_0", R.layout.activity_video_search);
      sKeys.put("layout/adapter_info_base_0", R.layout.adapter_info_base);
      sKeys.put("layout/adapter_introduction_0", R.layout.adapter_introduction);
      sKeys.put("layout/adapter_operate_button_0", R.layout.adapter_operate_button);
      sKeys.put("layout/adapter_performers_0", R.layout.adapter_performers);
      sKeys.put("layout/adapter_related_videos_0", R.layout.adapter_related_videos);
      sKeys.put("layout/adapter_selections_0", R.layout.adapter_selections);
      sKeys.put("layout/adapter_video_filter_0", R.layout.adapter_video_filter);
      sKeys.put("layout/dialog_episode_list_0", R.layout.dialog_episode_list);
      sKeys.put("layout/dialog_video_filter_0", R.layout.dialog_video_filter);
      sKeys.put("layout/fragment_movies_0", R.layout.fragment_movies);
      sKeys.put("layout/item_episode_0", R.layout.item_episode);
      sKeys.put("layout/item_native_ad_0", R.layout.item_native_ad);
      sKeys.put("layout/item_performer_0", R.layout.item_performer);
      sKeys.put("layout/item_season_0", R.layout.item_season);
      sKeys.put("layout/item_video_filter_option_0", R.layout.item_video_filter_option);
    }
  }
}
