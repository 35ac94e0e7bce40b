/*
 * Shows the settings screen with a fixed version label and a click listener bound through data
 * binding. Selecting position 1 opens the web page activity, passing the privacy policy address
 * and a localized title in the param_url and param_title extras that the web screen reads. Other
 * positions do nothing.
 */
package com.velvinia.filmfan.main.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.utils.UIUtil;
import com.base.view.BaseActivity;
import com.base.view.listener.OnItemClickListener;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.databinding.ActivitySettingBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/SettingPageActivity")
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void createView(Bundle savedInstanceState) {
        UIUtil.immersiveView(mBinding.titleView);
        mBinding.setMyListener(createItemListener());
        // The label is a fixed string in code, not read from the installed package.
        mBinding.version.setText("V1.11.9");
    }

    public final OnItemClickListener createItemListener() {
        return (view, data, position) -> {
            if (position == 1) {
                ARouter.getInstance().build("/main/WebPageActivity")
                        .withString("param_url", "http://privacy.example:3201/policy.html")
                        .withString("param_title", getString(R.string.privacy_policy))
                        .navigation();
            }
        };
    }

    /**
     * Takes a View to fit a click-handler signature and closes the screen.
     */
    public void onBack(View view) {
        finish();
    }
}
