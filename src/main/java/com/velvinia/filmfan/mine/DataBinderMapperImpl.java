/*
 * Maps this module's layouts to their binding classes for the data binding library. A layout
 * resource id is turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected "layout/<name>_0" string, and the matching
 * binding class is built. The two inner tables map the other way: from a tag string to a layout
 * id, and from a variable id to its name. Layouts outside this module are not resolved here;
 * collectDependencies lists the mappers of the library adapters, base and network modules.
 */
package com.velvinia.filmfan.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvinia.filmfan.mine.databinding.ActivityViewedHistoryBindingImpl;
import com.velvinia.filmfan.mine.databinding.FragmentMineBindingImpl;
import com.velvinia.filmfan.mine.databinding.FragmentMyFavoritesBindingImpl;
import com.velvinia.filmfan.mine.databinding.FragmentViewedHistoryBindingImpl;
import com.velvinia.filmfan.mine.databinding.ItemFavoriteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    private static final int LAYOUT_ACTIVITYVIEWEDHISTORY = 1;

    private static final int LAYOUT_FRAGMENTMINE = 2;

    private static final int LAYOUT_FRAGMENTMYFAVORITES = 3;

    private static final int LAYOUT_FRAGMENTVIEWEDHISTORY = 4;

    private static final int LAYOUT_ITEMFAVORITE = 5;

    /**
     * Keys are R.layout ids and values are the local constants 1 to 5. SparseIntArray.get returns
     * 0 for a missing key, which is why 0 is never used as a constant and callers test for a value
     * above 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewed_history, LAYOUT_ACTIVITYVIEWEDHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_favorites, LAYOUT_FRAGMENTMYFAVORITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewed_history, LAYOUT_FRAGMENTVIEWEDHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The returned list holds one mapper for each dependent module, so layouts defined there
        // can be resolved through those mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.base.DataBinderMapperImpl());
        result.add(new com.lib.network.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_mine gives 2 and selects the FragmentMineBindingImpl case,
        // while an id from another module gives 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view inflated without its binding tag cannot be matched, so a null tag throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYVIEWEDHISTORY: {
                    // The tag names both the layout and its variant, and this mapper accepts only
                    // the _0 variant, so any other tag for this layout throws
                    // IllegalArgumentException.
                    if ("layout/activity_viewed_history_0".equals(tag)) {
                        return new ActivityViewedHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_viewed_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYFAVORITES: {
                    if ("layout/fragment_my_favorites_0".equals(tag)) {
                        return new FragmentMyFavoritesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_favorites is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIEWEDHISTORY: {
                    if ("layout/fragment_viewed_history_0".equals(tag)) {
                        return new FragmentViewedHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_viewed_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFAVORITE: {
                    if ("layout/item_favorite_0".equals(tag)) {
                        return new ItemFavoriteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse of the switch above: "layout/item_favorite_0" returns R.layout.item_favorite,
        // and an unknown tag returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Covers layouts whose root is several views; an empty array has no tag to inspect.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // None of this module's layouts is built from a view array: after the tag check the method
        // returns null for every id.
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
        // SparseArray.get returns null for an id not in InnerBrLookup, so an unknown id yields
        // null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Ids 0 to 4 name the bindable variables and fields of this module's layouts, and 0 maps
         * to "_all".
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "categoryName");
            sKeys.put(2, "isHistorySelected");
            sKeys.put(3, "itemData");
            sKeys.put(4, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_viewed_history_0", com.velvinia.filmfan.mine.R.layout.activity_viewed_history);
            sKeys.put("layout/fragment_mine_0", com.velvinia.filmfan.mine.R.layout.fragment_mine);
            sKeys.put("layout/fragment_my_favorites_0", com.velvinia.filmfan.mine.R.layout.fragment_my_favorites);
            sKeys.put("layout/fragment_viewed_history_0", com.velvinia.filmfan.mine.R.layout.fragment_viewed_history);
            sKeys.put("layout/item_favorite_0", com.velvinia.filmfan.mine.R.layout.item_favorite);
        }
    }
}
