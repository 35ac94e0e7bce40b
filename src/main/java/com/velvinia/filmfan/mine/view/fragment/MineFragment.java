/*
 * Hosts the viewed-history and favorites tabs in one container and swaps between two child
 * fragments. initData selects history first. Tab clicks update the binding's isHistorySelected
 * flag and show the matching child, which is built through ARouter on first use and then kept in a
 * field for reuse. refreshData reads the same flag to refresh only the child currently shown, and
 * the settings button opens the settings page.
 */
package com.velvinia.filmfan.mine.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.utils.AppUtil;
import com.base.utils.UIUtil;
import com.base.view.BaseFragment;
import com.velvinia.filmfan.mine.R;
import com.velvinia.filmfan.mine.databinding.FragmentMineBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mine/MineFragment")
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    public BaseFragment viewedHistoryFragment;
    public BaseFragment myFavoritesFragment;

    @Override
    public void createView(View contentView, Bundle savedInstanceState) {

        UIUtil.immersiveView(mBinding.titleView);

        // onSettingClick can be static because it uses no fragment state, only the router.
        mBinding.btnSetting.setOnClickListener(MineFragment::onSettingClick);
        mBinding.rightTab.setOnClickListener(this::onTabClick);
        mBinding.leftTab.setOnClickListener(this::onTabClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {

        mBinding.setIsHistorySelected(true);
        showTab(true);
    }

    @Override
    public void refreshData() {

        // mBinding is checked because a refresh can be requested before the view exists. The child
        // fields may still be null if that tab was never opened.
        if(null != mBinding) {

            if(mBinding.getIsHistorySelected()) {
                if(null != viewedHistoryFragment) {
                    viewedHistoryFragment.refreshData();
                }
            } else {
                if(null != myFavoritesFragment) {
                    myFavoritesFragment.refreshData();
                }
            }
        }
    }

    public final void onTabClick(View view) {

        // Only a view whose id is viewedHistoryTab selects history; a click from any other view
        // selects favorites.
        mBinding.setIsHistorySelected(view.getId() == R.id.viewedHistoryTab);
        showTab(view.getId() == R.id.viewedHistoryTab);
    }

    // Shows the viewed history tab when true, otherwise the favorites tab; fragments are created lazily
    public final void showTab(boolean history) {

        if(history) {

            // Both fields start null. Each is filled once on first use and reused afterwards, so a
            // tab switch keeps the existing child instead of rebuilding it.
            if(viewedHistoryFragment == null) {

                viewedHistoryFragment = (BaseFragment) ARouter
                        .getInstance()
                        .build("/mine/ViewedHistoryFragment")
                        .navigation();
            }

            AppUtil.showFragment(getChildFragmentManager(), viewedHistoryFragment, R.id.contentFragment);
        }
        else {

            if(myFavoritesFragment == null) {

                myFavoritesFragment = (BaseFragment) ARouter
                        .getInstance()
                        .build("/mine/MyFavoritesFragment")
                        .navigation();
            }

            AppUtil.showFragment(getChildFragmentManager(), myFavoritesFragment, R.id.contentFragment);
        }
    }

    public static void onSettingClick(View view) {

        ARouter.getInstance().
                build("/main/SettingPageActivity").
                navigation();
    }
}
