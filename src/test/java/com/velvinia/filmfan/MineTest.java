/*
 * Robolectric tests drive the Me tab's favourites and viewed-history lists, and the history screen
 * that the home page opens. Each test launches to home, opens the Me tab and waits until the child
 * fragment is visible with its view model set. Entries then arrive in one of two ways: through the
 * detail screen, which refreshes the list by itself, or written straight into FileCacheUtil, which
 * only a pull or a tab reselect shows. In this file's calls, type 1 pairs with the favourites list
 * and type 0 with history. The server starts once per class, and the router is reset after every
 * test.
 */
package com.velvinia.filmfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.apiData.VideoBean;
import com.base.utils.FileCacheUtil;
import com.base.view.widget.refresh.SmartRefreshLoadLayout;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.view.activity.MainActivity;
import com.velvinia.filmfan.mine.view.activity.ViewedHistoryActivity;
import com.velvinia.filmfan.mine.view.fragment.MineFragment;
import com.velvinia.filmfan.mine.view.fragment.MyFavoritesFragment;
import com.velvinia.filmfan.mine.view.fragment.ViewedHistoryFragment;
import com.velvinia.filmfan.video.view.activity.VideoDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The Me tab (favourites and viewed history) and the history screen the home page opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // ARouter keeps the first Application in static state, so it is forgotten here and the
        // next test's app can bind it again.
        TestSupport.resetRouter();
    }

    @Test
    public void favoriteAddedOnDetailAppearsInFavoritesTab() {
        MainActivity home = (MainActivity) AppStarter.launchToHome();
        MineFragment mine = openMeTab(home);
        // The right tab switches the Me tab to favourites; the wait that follows covers the switch
        // before the list is read.
        mine.mBinding.rightTab.performClick();
        MyFavoritesFragment favorites = (MyFavoritesFragment) mine.myFavoritesFragment;
        TestSupport.waitFor(() -> favorites.isVisible() && favorites.viewModel != null);
        RecyclerView list = favorites.mBinding.recyclerView;
        // The list starts empty, so the row checked below can only come from the favourite toggle.
        assertTrue(texts(list).isEmpty());

        VideoDetailActivity detail = VideoDetailTest.openDetail("1001");
        // The detail screen stores the video under type 1 and posts a FavoriteEvent, so the list
        // refreshes without a pull.
        detail.infoAdapter.binding.favoriteIcon.performClick();
        detail.finish();
        // waitFor idles the main looper every 10 ms for up to 15 s until the row appears.
        TestSupport.waitFor(() -> texts(list).contains("The Glass Meridian"));

        // a row opens its detail; the settings button opens settings
        VideoDetailTest.click(list, "The Glass Meridian");
        // startedIntent takes the next recorded start from the shadow application, so the settings
        // check below reads the start that comes after this one.
        Intent opened = VideoDetailTest.startedIntent();
        assertTrue(opened.getComponent().getClassName().endsWith("VideoDetailActivity"));
        // The row passes the video id in the "param_id" extra.
        assertEquals("1001", opened.getStringExtra("param_id"));
        mine.mBinding.btnSetting.performClick();
        assertTrue(VideoDetailTest.startedIntent().getComponent().getClassName().endsWith("SettingActivity"));
    }

    @Test
    public void historyNewestFirstInTabAndOnHistoryScreen() {
        MainActivity home = (MainActivity) AppStarter.launchToHome();
        MineFragment mine = openMeTab(home);
        ViewedHistoryFragment history = (ViewedHistoryFragment) mine.viewedHistoryFragment;
        TestSupport.waitFor(() -> history.isVisible() && history.viewModel != null);
        // Opening 1001 and then 2001 puts 2001 ("Harbor Lights") at the top of history.
        VideoDetailTest.openDetail("1001").finish();
        VideoDetailTest.openDetail("2001").finish();
        List<String> newestFirst = Arrays.asList("Harbor Lights", "The Glass Meridian");
        // titles keeps only the two expected names, in row order, so other rows cannot break the
        // order check.
        TestSupport.waitFor(() -> titles(history.mBinding.recyclerView, newestFirst).equals(newestFirst));

        // the home page's history button opens the history screen with the same list
        home.findViewById(R.id.mTabHome).performClick();
        TestSupport.waitFor(() -> home.homeFragment.isVisible());
        home.homeFragment.mBinding.btnHistory.performClick();
        Activity screen = AppStarter.startActivity(VideoDetailTest.startedIntent());
        assertTrue(screen instanceof ViewedHistoryActivity);
        // The history screen hosts the same fragment under the mine module's contentFragment id,
        // not the main module's.
        ViewedHistoryFragment hosted = (ViewedHistoryFragment) ((ViewedHistoryActivity) screen)
                .getSupportFragmentManager().findFragmentById(com.velvinia.filmfan.mine.R.id.contentFragment);
        RecyclerView list = hosted.mBinding.recyclerView;
        TestSupport.waitFor(() -> titles(list, newestFirst).equals(newestFirst));
        VideoDetailTest.click(list, "Harbor Lights");
        // The row opened from the history screen also carries its video id, here 2001.
        assertEquals("2001", VideoDetailTest.startedIntent().getStringExtra("param_id"));
    }

    @Test
    public void listsReloadOnEveryPullAndWhenMeTabIsSelectedAgain() {
        MainActivity home = (MainActivity) AppStarter.launchToHome();
        MineFragment mine = openMeTab(home);
        ViewedHistoryFragment history = (ViewedHistoryFragment) mine.viewedHistoryFragment;
        TestSupport.waitFor(() -> history.isVisible() && history.viewModel != null);
        // stored without an event: only a pull shows them, and each pull must end its spinner
        pull(history.mBinding.refreshLayout, history.mBinding.recyclerView, 0, "First pull");
        pull(history.mBinding.refreshLayout, history.mBinding.recyclerView, 0, "Second pull");

        mine.mBinding.rightTab.performClick();
        MyFavoritesFragment favorites = (MyFavoritesFragment) mine.myFavoritesFragment;
        TestSupport.waitFor(() -> favorites.isVisible() && favorites.viewModel != null);
        // Type 1 entries belong to the favourites list.
        pull(favorites.mBinding.refreshLayout, favorites.mBinding.recyclerView, 1, "First pull");
        pull(favorites.mBinding.refreshLayout, favorites.mBinding.recyclerView, 1, "Second pull");

        // coming back to the Me tab reloads the selected (favourites) list
        store(1, "Back on the tab");
        home.findViewById(R.id.mTabHome).performClick();
        home.findViewById(R.id.mTabMe).performClick();
        TestSupport.waitFor(() -> texts(favorites.mBinding.recyclerView).contains("Back on the tab"));
    }

    /**
     * Clicks the Me tab and waits for the history child, the one the tests use without selecting a
     * tab first.
     */
    private static MineFragment openMeTab(MainActivity home) {
        home.findViewById(R.id.mTabMe).performClick();
        MineFragment mine = (MineFragment) home.mineFragment;
        TestSupport.waitFor(() -> mine.isVisible() && mine.viewedHistoryFragment != null);
        return mine;
    }

    /**
     * Stores an entry and starts a refresh. autoRefresh must return true, or no refresh started.
     * The wait then needs both the spinner ended and the new name shown.
     */
    private static void pull(SmartRefreshLoadLayout layout, RecyclerView list, int type, String name) {
        store(type, name);
        assertTrue(layout.autoRefresh());
        TestSupport.waitFor(() -> !layout.isRefreshing() && texts(list).contains(name));
    }

    /**
     * Writes a bare VideoBean whose id and name are both the given text, so the row can be found
     * by that text; no event is posted.
     */
    private static void store(int type, String name) {
        VideoBean video = new VideoBean();
        video.setVideoId(name);
        video.setVideoName(name);
        FileCacheUtil.saveVideo(RuntimeEnvironment.getApplication(), type, video);
    }

    private static List<String> texts(RecyclerView list) {
        return AppStarter.visibleTexts(list);
    }

    /** The names among the rows' texts, top to bottom. */
    private static List<String> titles(RecyclerView list, List<String> names) {
        // Keeps the list order of the rows. For example, texts [X, Harbor Lights, Y, The Glass
        // Meridian] give [Harbor Lights, The Glass Meridian].
        return texts(list).stream().filter(names::contains).collect(Collectors.toList());
    }
}
