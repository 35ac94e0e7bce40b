/*
 * Holds one video category parsed by Gson and exposes it as a filter option through
 * IFilterOptionData, with the category id as option id and the category name as option name.
 */
package com.base.common.apiData;

import com.base.common.ui.IFilterOptionData;
import com.google.gson.annotations.SerializedName;

public class VideoCateBean implements IFilterOptionData {

    @SerializedName("id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    /**
     * Starts false and changes through setSelected; isSelected reports it through the interface.
     */
    private boolean isSelected;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public String getOptionId() {
        return categoryId;
    }

    @Override
    public String getOptionName() {
        return categoryName;
    }

    /**
     * Returns the constant 1 for every instance, whatever the category.
     */
    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
