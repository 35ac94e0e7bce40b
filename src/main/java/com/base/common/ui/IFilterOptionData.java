/*
 * Common read view of a filter option: its id, name, integer type and selection state.
 */
package com.base.common.ui;

public interface IFilterOptionData {

    /**
     * 获取当前Option的id
     */
    String getOptionId();

    /**
     * 获取当前Option的名称
     */
    String getOptionName();

    /**
     * 获取当前Option的类型
     */
    int getType();

    boolean isSelected();
}
