/*
 * Tests the video detail screen, opened from a home row or by ARouter path: its texts, the season
 * and episode picks of a series with the requests ApiServer records, the favourite toggle against
 * the file cache, history writes, and play controls that appear only once attribution data exists.
 * A subscriber on the default EventBus records the favourite and history events of each test.
 * Attribution state is cleared before and after every test. openDetail, startedIntent and click
 * are also used by MineTest.
 */
package com.velvinia.filmfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.common.apiData.VideoBean;
import com.base.common.event.FavoriteEvent;
import com.base.common.event.ViewedHistoryEvent;
import com.base.utils.FileCacheUtil;
import com.base.utils.helper.SolarEngineHelper;
import com.base.view.widget.LoadingDialog;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.view.activity.VideoDetailActivity;
import com.velvinia.stubserver.ApiServer;
import com.velvinia.stubserver.SolarEngineEndpoints;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.EpisodeListDialog;
import unnamed.SolarEngine;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {

    /** Collects the events the detail screen posts on the app's bus. */
    public static class Events {
        /**
         * Events in the order the bus delivered them.
         */
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void onFavorite(FavoriteEvent event) {
            posted.add(event);
        }

        @Subscribe
        public void onViewed(ViewedHistoryEvent event) {
            posted.add(event);
        }
    }

    /**
     * Registered in setUp and unregistered in tearDown, so each test sees only its own events.
     */
    private final Events events = new Events();

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        // Cleared first so that attribution left by an earlier test cannot turn on the play
        // controls.
        forgetAttribution();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(events);
        // Drops the campaigns registered for attribution.
        SolarEngineEndpoints.clear();
        forgetAttribution();
        TestSupport.resetRouter();
    }

    /** The SDK and the helper keep process-wide state: other tests of this JVM stay organic. */
    private static void forgetAttribution() throws Exception {
        // Resets the SDK's init guard and the helper's data; the helper's private instance field
        // is set to null through reflection.
        SolarEngine.getInstance().initGuard.set(false);
        SolarEngineHelper.attributionData = null;
        Field instance = SolarEngineHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void movieDetailFromHomeRow() {
        Activity home = AppStarter.launchToHome();
        RecyclerView rows = home.findViewById(com.velvinia.filmfan.main.R.id.mRecyclerView);
        // The home rows load from the server, so the title is awaited before the click.
        TestSupport.waitFor(() -> AppStarter.visibleTexts(rows).contains("The Glass Meridian"));
        click(rows, "The Glass Meridian");
        VideoDetailActivity detail = startNextDetail();

        List<String> texts = AppStarter.visibleTexts(detail.getWindow().getDecorView());
        // All of these texts come from the server's entry for "The Glass Meridian".
        assertTrue(texts.containsAll(Arrays.asList("The Glass Meridian", "United States", "Sci-Fi/Thriller", "2024·1h 52m",
                "A cartographer finds a map that redraws itself every night, and someone is following the new roads.",
                "Helena Marsh", "Director", "Marcus Bell", "Cal Ferris")));
        // an organic install: no play thumbnail and no "Watch Now", only the favorite icon
        assertEquals(View.GONE, detail.infoAdapter.binding.thumbnailView.getVisibility());
        assertEquals(View.VISIBLE, detail.infoAdapter.binding.favoriteIcon.getVisibility());
        assertFalse(texts.contains("Watch Now"));

        // a related video opens its own detail in place of this one
        RecyclerView sections = detail.findViewById(R.id.mRecyclerView);
        // Scrolling to the last section lays out the related videos so that "Ironwake" can be
        // found.
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        TestSupport.waitFor(() -> AppStarter.visibleTexts(sections).contains("Ironwake"));
        click(sections, "Ironwake");
        // The related video starts its own detail (id 1004) and this detail finishes.
        assertEquals("1004", startedIntent().getStringExtra("param_id"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void seriesSeasonAndEpisodePick() {
        // Clearing the request log means the containment checks below see only this test's
        // requests.
        ApiServer.clearRequests();
        VideoDetailActivity detail = openDetail("2001");
        RecyclerView sections = detail.findViewById(R.id.mRecyclerView);
        assertTrue(AppStarter.visibleTexts(sections).containsAll(Arrays.asList("Season 1", "Season 2", "Episode 1")));
        // A series starts on season 1, episode 1.
        assertTrue(detail.videoDetail.getPlayerVideoUrl().endsWith("/2001-s1e1-720.wav"));

        click(sections, "Season 2");
        TestSupport.waitFor(() -> detail.videoDetail.getPlayerVideoUrl().endsWith("/2001-s2e1-720.wav"));
        // Each request is logged as its path, a space, then its JSON body.
        assertTrue(ApiServer.getRequests().contains("vidapi/film/getserieslist {\"vid\":\"2001\",\"id\":\"s2001-2\"}"));

        // The episode row opens the EpisodeListDialog picker.
        click(sections, "Episode 1");
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof EpisodeListDialog);
        View pickerView = picker.getWindow().getDecorView();
        TestSupport.waitFor(() -> AppStarter.visibleTexts(pickerView).contains("Episode 3"));
        // Picking episode 3 must close the dialog, ask for the season info of s2001-2 with episode
        // e2001-2-3, and switch the URL to s2e3.
        click(pickerView, "Episode 3");
        assertFalse(picker.isShowing());
        TestSupport.waitFor(() -> detail.videoDetail.getPlayerVideoUrl().endsWith("/2001-s2e3-720.wav"));
        assertTrue(ApiServer.getRequests().contains(
                "vidapi/film/getseasoninfo {\"vid\":\"2001\",\"seaid\":\"s2001-2\",\"id\":\"e2001-2-3\"}"));
        assertTrue(AppStarter.visibleTexts(sections).contains("Episode 3"));
    }

    @Test
    public void favoriteToggleOnAndOffAgainstStoredList() {
        VideoDetailActivity detail = openDetail("1001");
        // Opening the detail already posted a history event, so the list is cleared to make the
        // favourite event first.
        events.posted.clear();
        detail.infoAdapter.binding.favoriteIcon.performClick();
        // Type 1 is the stored favourites list.
        assertEquals(Arrays.asList("1001"), storedIds(1));
        assertTrue(events.posted.get(0) instanceof FavoriteEvent);

        // a detail opened later finds the video among the favorites, and the toggle takes it out
        VideoDetailActivity again = openDetail("1001");
        // mFavorited turns true once the second detail finds 1001 among the stored favourites.
        TestSupport.waitFor(() -> again.infoAdapter.binding.mFavorited);
        again.infoAdapter.binding.favoriteIcon.performClick();
        TestSupport.waitFor(() -> !again.infoAdapter.binding.mFavorited);
        assertEquals(Arrays.asList(), storedIds(1));
        assertTrue(events.posted.get(events.posted.size() - 1) instanceof FavoriteEvent);
    }

    @Test
    public void historyWrittenOnOpenNewestFirstWithoutDuplicates() {
        openDetail("1001");
        openDetail("2001");
        openDetail("1001");
        // Opens go 1001, 2001, 1001: after two opens the list is [2001, 1001], and the third moves
        // 1001 back to the front instead of adding it again.
        assertEquals(Arrays.asList("1001", "2001"), storedIds(0));
        // Every open posts a history event, even one that reorders an existing entry.
        assertEquals(3, events.posted.stream().filter(e -> e instanceof ViewedHistoryEvent).count());
    }

    @Test
    public void playShownOnlyAfterCampaignAttribution() {
        SolarEngineEndpoints.registerCampaign("YOUR_APP_KEY", "123", "Facebook", "turl-9");
        AppStarter.launchToHome();
        // Launching the app lets the helper fetch attribution; the test waits until its data is
        // set.
        TestSupport.waitFor(() -> SolarEngineHelper.attributionData != null);
        VideoDetailActivity detail = openDetail("1001");
        // With attribution, the play thumbnail shows and the favourite icon is hidden, the reverse
        // of movieDetailFromHomeRow.
        assertEquals(View.VISIBLE, detail.infoAdapter.binding.thumbnailView.getVisibility());
        assertEquals(View.GONE, detail.infoAdapter.binding.favoriteIcon.getVisibility());
        assertTrue(AppStarter.visibleTexts(detail.findViewById(R.id.mRecyclerView)).contains("Watch Now"));

        detail.operateButtonAdapter.binding.watchNowButton.performClick();
        Intent player = startedIntent();
        assertTrue(player.getComponent().getClassName().endsWith("VideoPlayerActivity"));
        // The player receives the video URL in "param_data".
        assertTrue(player.getStringExtra("param_data").endsWith("/1001-720.wav"));
    }

    /** Asks for the detail the way the app's lists do, then starts it as the system would. */
    static VideoDetailActivity openDetail(String id) {
        // Navigation records the start on the shadow application; startNextDetail then picks it up
        // and creates the activity.
        ARouter.getInstance().build("/video/VideoDetailActivity").withString("param_id", id).navigation();
        return startNextDetail();
    }

    private static VideoDetailActivity startNextDetail() {
        VideoDetailActivity detail = (VideoDetailActivity) AppStarter.startActivity(startedIntent());
        // The empty view is hidden once the detail has loaded.
        TestSupport.waitFor(() -> detail.findViewById(R.id.emptyView).getVisibility() == View.GONE);
        // the sections' own requests (a series loads its first season) end with the loading dialog
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog instanceof LoadingDialog && dialog.isShowing()));
        return detail;
    }

    /** ARouter may finish navigating on another thread. */
    static Intent startedIntent() {
        // Polls because ARouter may finish navigating on another thread; the start is removed from
        // the record as it is read.
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static List<String> storedIds(int type) {
        List<String> ids = new ArrayList<>();
        // Type 0 is the viewed history and type 1 the favourites.
        for (VideoBean video : FileCacheUtil.getVideoList(RuntimeEnvironment.getApplication(), type)) {
            ids.add(video.getVideoId());
        }
        return ids;
    }

    /** Clicks what a person taps to reach the text: its nearest clickable ancestor. */
    static void click(View root, String text) {
        // The text must be shown somewhere under root; find returns null otherwise.
        View view = find(root, text);
        // For example, a title TextView inside a list row climbs up to the row view that holds the
        // click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Only a shown TextView whose text equals the given text matches; the search is
        // depth-first, so the first match in child order wins.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
