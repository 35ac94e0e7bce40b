/*
 * Shared contract for base screens: layout, data loading, messages, event-bus opt-in and
 * screen-size adaptation.
 */
package com.base.view;

import me.jessyan.autosize.internal.CustomAdapt;

public interface IBaseView extends CustomAdapt {

    int getLayoutId();

    @Override
    float getSizeInDp();

    void initData();

    @Override
    boolean isBaseOnWidth();

    void showMsg(String msg);

    boolean useEventBus();
}
