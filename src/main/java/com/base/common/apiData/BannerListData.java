/*
 * Wraps a page of banners: Gson fills count from the key of the same name and items from the rows
 * array, each element parsed as a BannerItemBean.
 */
package com.base.common.apiData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerListData {

    private String count;
    @SerializedName("rows")
    private ArrayList<BannerItemBean> items;

    public String getCount() {
        return count;
    }

    public ArrayList<BannerItemBean> getItems() {
        return items;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setItems(ArrayList<BannerItemBean> items) {
        this.items = items;
    }

}
