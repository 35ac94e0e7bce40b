/*
 * Hosts the viewed-history screen, which is reachable by the router path on the class. getLayoutId
 * supplies the layout for the base activity, createView applies UIUtil.immersiveView to the title
 * view, and initData does nothing.
 */
package com.velvinia.filmfan.mine.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.utils.UIUtil;
import com.base.view.BaseActivity;
import com.velvinia.filmfan.mine.R;
import com.velvinia.filmfan.mine.databinding.ActivityViewedHistoryBinding;

@Route(path = "/mine/ViewedHistoryActivity")
public class ViewedHistoryActivity extends BaseActivity<ActivityViewedHistoryBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_viewed_history;
    }

    @Override
    public void createView(Bundle savedInstanceState) {
        UIUtil.immersiveView(mBinding.titleView);
    }

    @Override
    public void initData() {

    }

    /**
     * Takes a View so it matches a click-handler signature; closes the screen.
     */
    public void onBack(View v) {
        finish();
    }
}
