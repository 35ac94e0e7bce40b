/*
 * Exposes one year filter choice through IFilterOptionData, mapping the JSON keys id and year_name
 * onto the option id and name, and keeping a selected flag beside them.
 */
package com.base.common.apiData;

import com.base.common.ui.IFilterOptionData;
import com.google.gson.annotations.SerializedName;

public class VideoYearBean implements IFilterOptionData {

    /**
     * Selection state for the filter UI; setSelected changes it and isSelected reports it.
     */
    private boolean isSelected;
    @SerializedName("id")
    private String yearId;
    @SerializedName("year_name")
    private String yearName;

    /**
     * Returns the same value as getYearId.
     */
    @Override
    public String getOptionId() {
        return yearId;
    }

    @Override
    public String getOptionName() {
        return yearName;
    }

    @Override
    public int getType() {
        // 2表示年份
        return 2;
    }

    public String getYearId() {
        return yearId;
    }

    public String getYearName() {
        return yearName;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }
}
