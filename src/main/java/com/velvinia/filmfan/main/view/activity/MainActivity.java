/*
 * Hosts the main tab bar and swaps the content area between four router-created fragments: home,
 * movies, series and the user's own page. Each fragment is created the first time its tab is
 * selected and is kept in a field for reuse. On start a view model checks for a newer app version,
 * and its observer may show an update dialog. The back handler dismisses that dialog before
 * closing all activities on a second back press within two seconds.
 */
package com.velvinia.filmfan.main.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.common.AppManager;
import com.base.common.apiData.VersionBean;
import com.base.utils.AppUtil;
import com.base.view.BaseActivity;
import com.base.view.BaseFragment;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.databinding.ActivityMainBinding;
import com.velvinia.filmfan.main.view.fragment.HomeFragment;
import com.velvinia.filmfan.main.viewModel.VersionViewModel;

import unnamed.NewVersionDialog;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/HomeActivity")
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Id of the tab last shown; -1 matches no tab id, so the first selection is not skipped.
     */
    public int currentTab = -1;
    public NewVersionDialog versionDialog;
    public VersionViewModel versionViewModel;
    public BaseFragment moviesFragment;
    public BaseFragment tvSeriesFragment;
    public BaseFragment mineFragment;
    public HomeFragment homeFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void createView(Bundle savedInstanceState) {
        mBinding.mTabGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        // Checking the home tab fires the listener above, which shows the home fragment on launch.
        mBinding.mTabGroup.check(R.id.mTabHome);
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press show the hint.
     */
    public long lastBackPressTime = 0;

    @Override
    public void initData() {
        versionViewModel = new VersionViewModel();
        versionViewModel.getVersionData().observe(this, versionBean -> handleVersion(versionBean));
        // The result feeds the observer registered just above, which passes each value to
        // handleVersion.
        versionViewModel.checkVersion();
        versionViewModel.loadConfig();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. Example: a first press at time T shows the hint and records
        // T; a second press at T+1500 ms is within 2000 ms, so the dialog is dismissed and every
        // activity is finished.
        if (4 == keyCode) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                showMsg("Press again to exit");
                lastBackPressTime = System.currentTimeMillis();
                return true;
            }
            try {
                if (versionDialog != null) {
                    versionDialog.dismiss();
                    versionDialog = null;
                }
            } catch (Exception ignore) {
            }
            AppManager.finishAllActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showTab(int tabId) {
        // Re-selecting the visible tab returns early, so no fragment is shown again or refreshed.
        if (currentTab == tabId) return;
        if (tabId == R.id.mTabHome) {
            if (homeFragment == null) {
                homeFragment = (HomeFragment) ARouter.getInstance().
                        build("/main/HomePageFragment").navigation();
            }
            AppUtil.showFragment(getSupportFragmentManager(), homeFragment, R.id.contentFragment);
        } else if (tabId == R.id.mTabMovies) {
            if (moviesFragment == null) {
                moviesFragment = (BaseFragment) ARouter.getInstance().
                        build("/video/AllMoviesFragment").navigation();
            }
            AppUtil.showFragment(getSupportFragmentManager(), "movie", moviesFragment, R.id.contentFragment);
        } else if (tabId == R.id.mTabSeries) {
            if (tvSeriesFragment == null) {
                tvSeriesFragment = (BaseFragment) ARouter.getInstance().
                        build("/video/AllTvSeriesFragment").navigation();
            }
            AppUtil.showFragment(getSupportFragmentManager(), "tv", tvSeriesFragment, R.id.contentFragment);
        } else if (tabId == R.id.mTabMe) {
            if (mineFragment == null) {
                mineFragment = (BaseFragment) ARouter.getInstance().
                        build("/mine/MineFragment").navigation();
            }
            AppUtil.showFragment(getSupportFragmentManager(), mineFragment, R.id.contentFragment);
            // The Me fragment is refreshed on each switch to its tab, not just when it is first
            // created.
            mineFragment.refreshData();
        }
        currentTab = tabId;
    }

    public final void handleVersion(VersionBean versionBean) {
        if (versionBean == null || TextUtils.isEmpty(versionBean.getVersionMinimum())
                || TextUtils.isEmpty(versionBean.getVersionCode())) return;
        long versionCode = AppUtil.getAppVersionCode(this);
        // A negative installed version code stops the check.
        if (versionCode < 0) return;
        long latestCode = -1;
        long minCode = -1;
        try {
            latestCode = Long.parseLong(versionBean.getVersionCode());
            minCode = Long.parseLong(versionBean.getVersionMinimum());
        } catch (Exception ignore) {
        }
        // Both parses share one try, so parsing stops at the first failure. A bad latest code
        // leaves -1 and ends the check here; a bad minimum alone leaves minCode at -1, so the
        // update is never forced.
        if (latestCode < 1) return;
        // Example: installed 10, latest 12, minimum 11 builds a forced dialog; with minimum 9 the
        // dialog is built with false.
        if (versionCode < latestCode) {
            if (versionDialog != null) {
                // A dialog already on screen is left alone so dialogs do not stack; one that
                // exists but is hidden is dismissed and replaced.
                if (versionDialog.isShowing()) return;
                try {
                    versionDialog.dismiss();
                    versionDialog = null;
                } catch (Exception ignore) {

                }
            }
            // The update is forced when the installed version is below the minimum one
            versionDialog = new NewVersionDialog(MainActivity.this, versionCode < minCode, versionBean.getRemark());
            versionDialog.show();
        }
    }

}
