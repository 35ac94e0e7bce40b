package com.base.view.virtuallayout;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 给virtual layout生成一个布局view的工厂类
 *
 */

public interface LayoutViewFactory {

    /**
     * 创建View
     *
     * @param context   传入一个Context
     * @return  一个View对象，这个对象可以是一个 {@link LayoutView}
     */
    View generateLayoutView(@NonNull Context context);
}
