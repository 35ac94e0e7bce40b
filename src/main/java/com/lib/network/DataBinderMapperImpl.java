/*
 * Android data-binding mapper whose own tables are empty, so both getDataBinder methods return
 * null and getLayoutId returns 0 for every tag. collectDependencies lists the androidx
 * base-adapters mapper as its one dependency. convertBrIdToString knows only id 0, mapped to
 * "_all".
 */
package com.lib.network;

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
    * Empty table, so get returns 0 for any layoutId and the tag check that follows never throws.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      byte defaultId = 0;
      int layoutId = defaultId;
      // A null tag and a tag missing from the map both give 0.
      if (tag != null) {
         Integer value = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
         layoutId = defaultId;
         if (value != null) {
            layoutId = value;
         }
      }

      return layoutId;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Tests views for null and zero length before reading views[0]; with the empty table it also
      // ends up returning null.
      if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public String convertBrIdToString(int brId) {
      // SparseArray.get returns null for any id without an entry, so brId 12 gives null and brId 0
      // gives "_all".
      return DataBinderMapperImpl.InnerBrLookup.sKeys.get(brId);
   }

   public static class InnerBrLookup {
      public static final SparseArray<String> sKeys;

      static {
         SparseArray<String> keys = new SparseArray<>(1);
         sKeys = keys;
         keys.put(0, "_all");
      }

      private InnerBrLookup() {
      }
   }

   public static class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> sKeys = new HashMap<>(0);

      private InnerLayoutIdLookup() {
      }
   }
}
