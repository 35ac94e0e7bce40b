/*
 * Describes one tab: two int icon values, one for the plain state and one for the selected state,
 * plus a name and a selected flag that callers toggle through setSelected. It has no Gson
 * annotations and is built through its constructors.
 */
package com.base.common.apiData;

public class TabItemData {

    private int tabIcon;
    private int tabIconSel;
    private String tabName;
    private boolean isTv;
    private boolean selected;

    /**
     * The three-argument form sets isTv to false, while the four-argument form takes it from the
     * caller; selected starts false in both.
     */
    public TabItemData(int tabIcon, int tabIconSel, String tabName) {
        this.tabIcon = tabIcon;
        this.tabIconSel = tabIconSel;
        this.tabName = tabName;
        isTv = false;
    }

    public TabItemData(int tabIcon, int tabIconSel, String tabName, boolean isTv) {
        this.tabIcon = tabIcon;
        this.tabIconSel = tabIconSel;
        this.tabName = tabName;
        this.isTv = isTv;
    }

    public int getTabIcon() {
        return tabIcon;
    }

    public int getTabIconSel() {
        return tabIconSel;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTabIcon(int tabIcon) {
        this.tabIcon = tabIcon;
    }

    public void setTabIconSel(int tabIconSel) {
        this.tabIconSel = tabIconSel;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

}
