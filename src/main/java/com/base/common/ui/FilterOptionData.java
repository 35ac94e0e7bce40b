/*
 * Plain holder for one selectable filter option with string id, name and type and a selected flag;
 * unlike IFilterOptionData, its type is a String.
 */
package com.base.common.ui;

public class FilterOptionData {

    private String optionId;
    private String optionName;
    private String optionType;
    /**
     * Defaults to false; only setSelected changes it.
     */
    private boolean isSelected;

    public String getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionType() {
        return optionType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
