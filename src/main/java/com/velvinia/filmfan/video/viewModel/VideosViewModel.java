/*
 * Drives a filterable, paged video list: filter options are fetched and turned into up to three
 * FilterData groups, the user's picks in selectedOptions are flattened into comma-separated id
 * strings, and those ids plus page, page size and video type are posted to the video service.
 * First-page results replace videoList, while later pages go to nextVideoList, and observable
 * flags report the refresh, load-more and end-of-data state. pageNumber is shared by all loads and
 * is stepped back when a later page fails or comes back empty. A generation counter drops stale
 * success responses. loadInitial starts the flow; reloadVideos, applyFilters and loadNextPage
 * start the loads that follow.
 */
package com.velvinia.filmfan.video.viewModel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.base.common.apiData.VideoBean;
import com.base.common.apiData.VideoCateBean;
import com.base.common.apiData.VideoCountryBean;
import com.base.common.apiData.VideoListData;
import com.base.common.apiData.VideoOptionsData;
import com.base.common.apiData.VideoYearBean;
import com.base.common.ui.FilterData;
import com.base.common.ui.FilterOptionData;
import com.base.utils.DataUtil;
import com.base.utils.helper.ResponseHelper;
import com.base.viewModel.BaseMViewModel;
import com.velvinia.filmfan.video.VideoClient;
import com.lib.network.DataFormat;
import com.lib.network.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class VideosViewModel extends BaseMViewModel {

    /**
     * refreshing and loadingMore are set to false when a refresh or a later-page load starts, and
     * back to true once its response or failure arrives.
     */
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public ObservableBoolean loadingMore = new ObservableBoolean(false);
    /**
     * Set on each successful response: true when it carries no items or fewer than pageSize items,
     * false only when it carries a full page.
     */
    public ObservableBoolean noMoreData = new ObservableBoolean(false);
    /**
     * 服务端视频类型参数：true 表示 video_type=2，false 表示 video_type=1
     */
    public ObservableBoolean seriesMode = new ObservableBoolean(false);

    /**
     * Sent as page_size and also used as the threshold for noMoreData.
     */
    public int pageSize = 12;
    /**
     * One-based page of the current or last request; callbacks read this field when the response
     * arrives, not a captured copy.
     */
    public int pageNumber = 1;
    /**
     * Bumped on every first-page load; a success callback whose captured value no longer matches
     * is ignored, so an older response cannot overwrite a newer first page.
     */
    private int listGeneration = 0;
    public MutableLiveData<ArrayList<VideoBean>> videoList;
    /**
     * 加载更多时返回的分页结果
     */
    public MutableLiveData<ArrayList<VideoBean>> nextVideoList;
    /**
     * Each id field holds "-1" for no filter, or a comma-separated list of option ids.
     */
    public String countryId;
    public String categoryId;
    public String yearId;

    public boolean optionsLoaded = false;

    public MutableLiveData<ArrayList<FilterData>> filterList;
    public MutableLiveData<Boolean> hasSelection;
    /**
     * Keys are the filter type strings "1", "2" and "3" set in buildFilters; values are sets of
     * selected option id strings.
     */
    public MutableLiveData<HashMap<String, HashSet>> selectedOptions;

    public VideosViewModel() {
        videoList = new MutableLiveData<>();
        nextVideoList = new MutableLiveData<>();
        filterList = new MutableLiveData<>();
        selectedOptions = new MutableLiveData<>();
        // Starts with an empty map so clearSelectedOptions and syncSelectedIds find a value.
        selectedOptions.setValue(new HashMap<String, HashSet>());
        hasSelection = new MutableLiveData<>();
        optionsLoaded = false;
    }

    public void clearSelectedOptions() {
        HashMap<String, HashSet> map = selectedOptions.getValue();
        if (map != null) map.clear();
        // Setting the same cleared map again notifies observers even though the map object itself
        // has not changed.
        selectedOptions.setValue(map);
    }

    /**
     * Null data posts a null list, so loadInitial requests options again on its next call. Groups
     * whose source list is empty are left out, so the result holds zero to three groups.
     */
    public final synchronized void buildFilters(VideoOptionsData optionsData) {
        if (null == optionsData) {
            filterList.setValue(null);
            return;
        }

        // 拼装分类参数bean
        ArrayList<FilterData> list = new ArrayList<>();
        if (!DataUtil.isListNull(optionsData.getCountryList())) {
            FilterData data = new FilterData();
            ArrayList<FilterOptionData> options = new ArrayList<>();
            for (VideoCountryBean countryOption : optionsData.getCountryList()) {
                FilterOptionData option = new FilterOptionData();
                option.setOptionId(countryOption.getCountryId());
                option.setOptionName(countryOption.getCountryName());
                options.add(option);
            }
            data.setName("Country");
            // These type strings are the keys syncSelectedIds reads from selectedOptions to decide
            // which id field a selection fills.
            data.setType("1");
            data.setOptionList(options);
            list.add(data);
        }

        if (!DataUtil.isListNull(optionsData.getVideoCateList())) {
            FilterData data = new FilterData();
            ArrayList<FilterOptionData> options = new ArrayList<>();
            for (VideoCateBean cateOption : optionsData.getVideoCateList()) {
                FilterOptionData option = new FilterOptionData();
                option.setOptionId(cateOption.getCategoryId());
                option.setOptionName(cateOption.getOptionName());
                options.add(option);
            }
            data.setName("Category");
            data.setType("2");
            data.setOptionList(options);
            list.add(data);
        }

        if (!DataUtil.isListNull(optionsData.getYearList())) {
            FilterData data = new FilterData();
            ArrayList<FilterOptionData> options = new ArrayList<>();
            for (VideoYearBean yearOption : optionsData.getYearList()) {
                FilterOptionData option = new FilterOptionData();
                option.setOptionId(yearOption.getYearId());
                option.setOptionName(yearOption.getOptionName());
                options.add(option);
            }
            data.setName("Year");
            data.setType("3");
            data.setOptionList(options);
            list.add(data);
        }

        filterList.setValue(list);
    }

    /**
     * A type missing from the map, or an empty or null map, yields "-1". Example: a map holding
     * key "2" with the set {"5","9"} gives categoryId "5,9" or "9,5" (HashSet order), and "-1" for
     * countryId and yearId.
     */
    public void syncSelectedIds() {
        boolean isCountryOp = false, isCategoryOp = false, isYearOp = false;
        HashMap<String, HashSet> map = null;
        if (null != selectedOptions && (map = selectedOptions.getValue()) != null && !map.isEmpty()) {
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                StringBuffer sb = new StringBuffer();
                String key = (String) iterator.next();
                if (TextUtils.isEmpty(key)) continue;
                HashSet set = map.get(key);
                if (null != set && !set.isEmpty()) {
                    // 取出选中的选项id
                    Iterator opIds = set.iterator();
                    int index = 0;
                    while (opIds.hasNext()) {
                        String opId = (String) opIds.next();
                        sb.append(opId);
                        index++;
                        // Puts a comma between ids but not after the last one.
                        if (index < set.size()) sb.append(",");
                    }
                }
                // 存储分类参数
                if (TextUtils.equals(key, "1")) {
                    // A key present with an empty set stores an empty string here, which
                    // loadVideos later turns into "-1".
                    countryId = sb.toString();
                    isCountryOp = true;
                } else if (TextUtils.equals(key, "2")) {
                    categoryId = sb.toString();
                    isCategoryOp = true;
                } else if (TextUtils.equals(key, "3")) {
                    yearId = sb.toString();
                    isYearOp = true;
                }
            }
        }
        if (!isCountryOp) countryId = "-1";
        if (!isCategoryOp) categoryId = "-1";
        if (!isYearOp) yearId = "-1";
    }

    /**
     * Replaces all three ids and restarts at page 1 through the non-refresh path, so the loading
     * indicator is shown.
     */
    public void applyFilters(String categoryId, String countryId, String yearId) {
        this.categoryId = categoryId;
        this.countryId = countryId;
        this.yearId = yearId;
        pageNumber = 1;
        loadVideos(false);
    }

    /**
     * Advances the page before requesting; the callbacks step it back on an empty result or a
     * failure, so calling again retries the same page.
     */
    public void loadNextPage() {
        pageNumber++;
        loadVideos(false);
    }

    /**
     * With no filter groups loaded, fetches options and at the same time loads page 1 with every
     * filter at "-1"; otherwise reloads page 1 through the refresh path, keeping the current ids.
     */
    public void loadInitial() {
        // 筛选项未加载时先请求筛选项，并以默认参数加载视频
        if (filterList == null || DataUtil.isListNull(filterList.getValue())) {
            loadOptions();
            applyFilters("-1", "-1", "-1");
            return;
        }
        loadVideos(true);
    }

    /**
     * Reads the current selections into the id fields before starting over at page 1.
     */
    public void reloadVideos() {
        syncSelectedIds();
        pageNumber = 1;
        loadVideos(false);
    }

    /**
     * Only "1" turns series mode on, which sends video_type "2"; null, empty or any other value
     * turns it off.
     */
    public void setSeriesMode(String videoTypeFromHome) {
        if (TextUtils.isEmpty(videoTypeFromHome)) {
            seriesMode.set(false);
        } else {
            seriesMode.set(TextUtils.equals("1", videoTypeFromHome));
        }
    }

    /**
     * A refresh, or a page below 1, resets the page to 1. The request body carries the three ids,
     * the page, the page size and the video type, and the subscriber routes the result by the page
     * number current when the response arrives.
     */
    public void loadVideos(boolean isRefresh) {
        if (isRefresh || pageNumber < 1) pageNumber = 1;
        // Later pages keep the current generation, so a page-2 response that arrives after a new
        // first-page load has started is ignored.
        if (pageNumber == 1) listGeneration++;
        final int generation = listGeneration;
        // 页码大于1为加载更多
        if (pageNumber > 1) {
            loadingMore.set(false);
        } else {
            if (isRefresh) refreshing.set(false);
            else if (null == videoList || null == videoList.getValue() || pageNumber == 1) { // 首次显示无数据时 加载中
                startLoading();
            }
        }

        // Empty ids, such as those left by an empty selection set, fall back to "-1" before being
        // sent.
        if (TextUtils.isEmpty(yearId)) yearId = "-1";
        if (TextUtils.isEmpty(categoryId)) categoryId = "-1";
        if (TextUtils.isEmpty(countryId)) countryId = "-1";

        HashMap<String, Object> paramsObj = new HashMap<>();
        paramsObj.put("category_id", categoryId);
        paramsObj.put("country_id", countryId);
        paramsObj.put("page_size", pageSize);
        paramsObj.put("page_number", pageNumber);
        paramsObj.put("video_type", seriesMode.get() ? "2" : "1");
        paramsObj.put("year_id", yearId);

        VideoClient
                .getVideoService()
                .loadVideoByOptions(DataFormat.toJsonBody(paramsObj))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ResponseHelper<VideoListData>() {
                    @Override
                    public void onSuccess(VideoListData data) {
                        // A stale response skips every state change, including dismissLoading.
                        if (generation != listGeneration) return;
                        dismissLoading();
                        refreshing.set(true);
                        loadingMore.set(true);
                        // hasSelection is true when any id differs from "-1", for example when
                        // categoryId is "5,9".
                        if (pageNumber == 1)
                            hasSelection.setValue(!TextUtils.equals("-1", countryId) || !TextUtils.equals("-1", categoryId) || !TextUtils.equals("-1", yearId));
                        if (null == data || DataUtil.isListNull(data.getVideoList())) {
                            // 无数据
                            noMoreData.set(true);
                            if (pageNumber == 1) {
                                // An empty first page still posts an empty list, so observers
                                // replace the previous results.
                                videoList.setValue(new ArrayList<>());
                            }
                            // Rolls the page back so the next loadNextPage requests the same page
                            // again.
                            if (pageNumber > 1) pageNumber--;
                        } else {
                            // Example: with pageSize 12, a response of 7 items marks the end;
                            // exactly 12 leaves it open, and the next page may then come back
                            // empty.
                            noMoreData.set(DataUtil.listSize(data.getVideoList()) < pageSize);
                            if (pageNumber == 1) {
                                videoList.setValue(data.getVideoList());
                            } else {
                                // Later pages are posted separately from videoList, leaving
                                // observers to append them.
                                nextVideoList.setValue(data.getVideoList());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        refreshing.set(true);
                        loadingMore.set(true);
                        // Failure handling does not compare generations; it steps back a later
                        // page so it can be retried.
                        if (pageNumber > 1) pageNumber--;
                        showToast(code, error);
                        dismissLoading();
                    }
                });
    }

    /**
     * Sends an empty JSON body. Both outcomes set optionsLoaded, but only success calls
     * buildFilters, so after a failure filterList stays empty and loadInitial fetches the options
     * again.
     */
    public void loadOptions() {
        startLoading();
        VideoClient.getVideoService().videoOptions(DataFormat.toJsonBody(new HashMap<>()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ResponseHelper<VideoOptionsData>() {
                    @Override
                    public void onSuccess(VideoOptionsData videoOptionsData) {
                        optionsLoaded = true;
                        buildFilters(videoOptionsData);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        optionsLoaded = true;   // 请求失败也标记为已加载
                        showToast(code, error);
                        dismissLoading();
                    }
                });
    }

    public MutableLiveData<Boolean> getHasSelection() {
        return hasSelection;
    }

    public MutableLiveData<ArrayList<FilterData>> getFilterList() {
        return filterList;
    }

    public MutableLiveData<HashMap<String, HashSet>> getSelectedOptions() {
        return selectedOptions;
    }

    public MutableLiveData<ArrayList<VideoBean>> getVideoList() {
        return videoList;
    }

    public MutableLiveData<ArrayList<VideoBean>> getNextVideoList() {
        return nextVideoList;
    }

    public boolean isOptionsLoaded() {
        return optionsLoaded;
    }

    public void setOptionsLoaded(boolean optionsLoaded) {
        this.optionsLoaded = optionsLoaded;
    }

}
