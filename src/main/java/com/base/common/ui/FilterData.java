/*
 * Describes one filter group for the UI: an id, a name, a string type and its option list, plus a
 * flag that shows the options or folds them away.
 */
package com.base.common.ui;

import java.util.ArrayList;

public class FilterData {

    private String id;
    private String name;
    private String type;
    /**
     * Null until setOptionList is called.
     */
    private ArrayList<FilterOptionData> optionList;
    /**
     * Starts true, so a new group shows expanded until setExpand(false) is called.
     */
    private boolean isExpand = true;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<FilterOptionData> getOptionList() {
        return optionList;
    }

    public String getType() {
        return type;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionList(ArrayList<FilterOptionData> optionList) {
        this.optionList = optionList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
