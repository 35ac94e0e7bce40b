/*
 * Maps data-binding layout ids and binding-variable ids for the app module, which binds none of
 * its own layouts. Both of its layout tables are empty, so the binder lookups return null and
 * getLayoutId returns 0. Binding for real layouts is left to the six mappers listed by
 * collectDependencies. InnerBrLookup turns the shared variable ids 0 to 14 into their names.
 */
package com.velvinia.filmfan;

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
   * Holds no entries, so get returns its default 0 for every layout id and the tag checks below
   * are never reached.
   */
  public static final SparseIntArray layoutIndex = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so the tag lookup cannot index
    // past the end.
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any non-null tag also yields 0, the same answer as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 14; for example 4 gives "isFavorite" and 15
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds fresh mapper instances on each call, one per module or library whose layouts may be
    // bound; this mapper adds no layouts of its own to the chain.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.DataBinderMapperImpl());
    result.add(new com.velvinia.filmfan.main.DataBinderMapperImpl());
    result.add(new com.velvinia.filmfan.mine.DataBinderMapperImpl());
    result.add(new com.velvinia.filmfan.video.DataBinderMapperImpl());
    result.add(new com.lib.network.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
