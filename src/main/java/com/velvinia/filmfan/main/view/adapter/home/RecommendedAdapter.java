/*
 * Renders one home-list row holding a three-column grid of videos. The row's own data is only a
 * String; the videos live in the nested videosAdapter. A full bind attaches the spacing
 * decoration, a grid layout manager and that adapter to the row's list. addAllData and setListData
 * feed the nested adapter and set needsBind, so the next bind attaches the list again.
 */
package com.velvinia.filmfan.main.view.adapter.home;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.base.common.apiData.VideoBean;
import com.base.utils.helper.DecorationHelper;
import com.base.view.adapter.BaseItemDelegateAdapter;
import com.base.view.adapter.VideosGridAdapter;
import com.base.view.virtuallayout.layout.SingleLayoutHelper;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.databinding.AdapterRecommendedBinding;

import java.util.ArrayList;
import java.util.List;

public class RecommendedAdapter extends BaseItemDelegateAdapter<String> {
    /**
     * The nested list is attached when the row's view does not hold it yet, or after addAllData
     * or setListData sets this flag. setData clears it, and a bind clears it once done.
     */
    public boolean needsBind = true;

    public RecommendedAdapter() {
        super(new SingleLayoutHelper());
    }

    public VideosGridAdapter videosAdapter = new VideosGridAdapter();
    /**
     * One shared decoration with no top space and 15 bottom space; the same instance is removed
     * before being added, so repeated binds do not stack spacing.
     */
    public DecorationHelper gridDecoration = new DecorationHelper.Builder(1).setTopSpace(0).setBottomSpace(15).build();

    @Override
    public void onBindingItemData(ViewDataBinding binding, String dataEntity, int position) {
        // Skips only when no bind is pending and this row's list already holds videosAdapter; a
        // recycled view holding another adapter, or none, is always rebound.
        if (!needsBind && ((AdapterRecommendedBinding) binding).recommendedList.getAdapter() == videosAdapter) {
            needsBind = false;
            return;
        }
        AdapterRecommendedBinding recommendedBinding = (AdapterRecommendedBinding) binding;

        recommendedBinding.recommendedList.removeItemDecoration(gridDecoration);
        recommendedBinding.recommendedList.addItemDecoration(gridDecoration);
        // Each full bind sets a new three-column GridLayoutManager.
        recommendedBinding.recommendedList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recommendedBinding.recommendedList.setAdapter(videosAdapter);
        recommendedBinding.executePendingBindings();
        needsBind = false;
    }

    @Override
    public void setData(String s) {
        needsBind = false;
        // Null row data also empties the nested video list before the base class receives the
        // null.
        if (s == null) {
            if (videosAdapter != null) {
                videosAdapter.setListData(new ArrayList<>());
            }
        }
        super.setData(s);
    }

    public void addAllData(List<VideoBean> videoBeans) {
        needsBind = true;
        if (videosAdapter != null) {
            videosAdapter.addAllData(videoBeans);
        }
    }

    /**
     * 设置列表数据
     *
     * @param data 需要设置的数据
     */
    @SuppressWarnings("unchecked")
    public void setListData(List<VideoBean> data) {
        needsBind = true;
        if (videosAdapter != null) {
            videosAdapter.setListData(data);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_recommended;
    }

}
