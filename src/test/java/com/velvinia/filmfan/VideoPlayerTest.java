/*
 * Follows a user attributed to a campaign from the detail page into the player. It checks
 * playback, speed and quality settings, saved positions, error retry and the related-videos list.
 * openDetail registers a campaign with SolarEngineEndpoints, launches home, waits for
 * SolarEngineHelper to hold attribution data and then routes to the detail page. watchNow clicks
 * "Watch Now", registers a 120-second media for each of the three URLs in the started intent and
 * starts the player. advance() moves time by idling the main looper one second at a time.
 * Process-wide state is reset around every test: the SDK guard, the helper's attribution and
 * instance, the player manager, server settings, campaigns and the router.
 */
package com.velvinia.filmfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.common.apiData.VideoBean;
import com.base.utils.helper.SolarEngineHelper;
import com.base.view.widget.videoplayer.VideoPlayer;
import com.base.view.widget.videoplayer.VideoPlayerManager;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.controller.PlayerController;
import com.velvinia.filmfan.video.view.activity.VideoDetailActivity;
import com.velvinia.filmfan.video.view.activity.VideoPlayerActivity;
import com.velvinia.filmfan.video.view.adapter.info.RelatedVideosAdapter;
import com.velvinia.stubserver.ApiServer;
import com.velvinia.stubserver.SolarEngineEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SolarEngine;

/** The player (J8), reached as a campaign install reaches it: detail page, then "Watch Now". */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * The length given to each media in watchNow; advancing by DURATION_MS / 1000 seconds reaches
     * the end from any start position.
     */
    private static final int DURATION_MS = 120000;

    /**
     * Set by openDetail and read by watchNow, so each test must call openDetail before watchNow.
     */
    private VideoDetailActivity detail;
    /**
     * Kept so the retry test can remove this scheduled error from the same media info and let the
     * stream play past it.
     */
    private ShadowMediaPlayer.MediaEvent playbackError;

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        // Cleared before the test too, so openDetail's wait on attributionData can only end with
        // data from this test's campaign.
        forgetAttribution();
    }

    @After
    public void tearDown() throws Exception {
        // the player registry is process-wide, like the router: the next test starts without this one's player
        VideoPlayerManager.instance().releaseVideoPlayer();
        // Drops the status overrides and campaign registrations a test made, so the next test sees
        // the defaults.
        ApiServer.resetSettings();
        SolarEngineEndpoints.clear();
        forgetAttribution();
        TestSupport.resetRouter();
    }

    /** The SDK and the helper keep process-wide state: other tests of this JVM stay organic. */
    private static void forgetAttribution() throws Exception {
        // Setting the guard back to false lets the SDK initialize again on the next launch.
        SolarEngine.getInstance().initGuard.set(false);
        SolarEngineHelper.attributionData = null;
        // instance is a private static field, so it is nulled through reflection.
        Field instance = SolarEngineHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void watchNowPlaysTheChosenUrlAndReportsThePlayWithTheChannel() {
        openDetail("1001");
        // Cleared after the detail page, so the report awaited below can only come from the
        // player.
        ApiServer.clearRequests();
        VideoPlayerActivity player = watchNow();
        VideoPlayer view = player.findViewById(R.id.playerView);
        // The player starts with the 720 URL; the 1080 and 360 ones are reached through the
        // quality menu.
        assertTrue(view.getUrl().endsWith("/media/video/1001-720.wav"));
        // The report pairs the channel id and name registered in openDetail with the video id. It
        // is awaited because it may be sent after the activity is up.
        TestSupport.waitFor(() -> ApiServer.getRequests().contains(
                "vidapi/film/getvolumeinfo {\"volume_id\":\"123\",\"volume_name\":\"Facebook\",\"id\":\"1001\"}"));

        // the never-filling ads show nothing and playback goes on, also across pause and resume
        advance(10);
        assertTrue(view.isPlaying());
        // After ten one-second steps the position is at least 10000 ms, so no ad held playback
        // back.
        assertTrue(view.getCurrentPosition() >= 10000);
        PlayerController controller = (PlayerController) view.getController();
        controller.restartOrPauseButton.performClick();
        assertTrue(view.isPaused());
        assertEquals(View.GONE, controller.adViewLayout.getVisibility());
        controller.restartOrPauseButton.performClick();
        assertTrue(view.isPlaying());
    }

    @Test
    public void qualitySwitchKeepsThePositionAndSpeedAndBackLeavesFullScreenFirst() {
        openDetail("1001");
        VideoPlayerActivity player = watchNow();
        VideoPlayer view = player.findViewById(R.id.playerView);
        PlayerController controller = (PlayerController) view.getController();
        // Playing 30 s first makes a switch that restarted from 0 distinguishable from one that
        // kept the position.
        advance(30);

        controller.fullScreenButton.performClick();
        assertTrue(view.isFullScreen());
        controller.settingButton.performClick();
        controller.settingSpeedLayout.performClick();
        controller.speed2Layout.performClick();
        assertEquals("2X", controller.speedValueView.getText().toString());
        // The exact value 2f shows the choice set the player's speed, not only the label.
        assertEquals(2f, view.getSpeed(), 0f);

        // The position is read once here; both quality switches below must land within 1000 ms of
        // it.
        long before = view.getCurrentPosition();
        controller.settingButton.performClick();
        controller.settingQualityLayout.performClick();
        controller.quality1080Layout.performClick();
        // A quality switch loads another URL, so playing is awaited before the URL and position
        // are compared.
        TestSupport.waitFor(view::isPlaying);
        assertTrue(view.getUrl().endsWith("/media/video/1001-1080.wav"));
        assertEquals("1080P", controller.qualityValueView.getText().toString());
        assertEquals(before, view.getCurrentPosition(), 1000);

        controller.settingButton.performClick();
        controller.settingQualityLayout.performClick();
        controller.quality360Layout.performClick();
        TestSupport.waitFor(view::isPlaying);
        assertTrue(view.getUrl().endsWith("/media/video/1001-360.wav"));
        assertEquals(before, view.getCurrentPosition(), 1000);

        // The first back only leaves full screen and keeps the activity; the second back finishes
        // it.
        player.onBackPressed();
        assertFalse(view.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void leavingSavesThePositionComingBackResumesThereAndTheEndClearsIt() {
        openDetail("1002");
        VideoPlayerActivity first = watchNow();
        VideoPlayer view = first.findViewById(R.id.playerView);
        // 40 s is the position expected to be stored and later resumed, each time within 1000 ms.
        advance(40);

        // home and back: the position is stored on stop, and only the playback the activity paused goes on
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // Lifecycle callbacks are called directly through Instrumentation to imitate going home
        // and coming back.
        host.callActivityOnPause(first);
        host.callActivityOnStop(first);
        assertTrue(view.isPaused());
        // The stored position is looked up by activity and the playing URL.
        assertEquals(40000, VideoPlayerManager.getPlayPosition(first, view.getUrl()), 1000);
        host.callActivityOnRestart(first);
        host.callActivityOnStart(first);
        host.callActivityOnResume(first);
        assertTrue(view.isPlaying());

        // back closes the player; the next one starts where this one was left
        first.onBackPressed();
        assertTrue(first.isFinishing());
        // A second player opened from the same detail page, which the detail field still holds.
        VideoPlayer again = watchNow().findViewById(R.id.playerView);
        assertEquals(40000, again.getCurrentPosition(), 1000);

        // played to the end, the video starts from the beginning next time
        advance(DURATION_MS / 1000);
        assertTrue(again.isCompleted());
        ((VideoPlayerActivity) again.getContext()).onBackPressed();
        // Completion cleared the stored position, so this third player starts near 0.
        VideoPlayer third = watchNow().findViewById(R.id.playerView);
        assertEquals(0, third.getCurrentPosition(), 1000);
    }

    @Test
    public void playbackErrorShowsRetryWhichGoesOnFromTheLastPoint() {
        openDetail("1003");
        // The starting (720) media gets an IO error at 5000 ms; 6 s of playback below passes it.
        VideoPlayerActivity player = watchNow(5000);
        VideoPlayer view = player.findViewById(R.id.playerView);
        PlayerController controller = (PlayerController) view.getController();
        advance(6);
        assertTrue(view.isError());
        assertEquals(View.VISIBLE, controller.errorLayout.getVisibility());
        assertEquals(View.VISIBLE, controller.topBar.getVisibility());

        // the stream is readable again
        ShadowMediaPlayer.getMediaInfo(DataSource.toDataSource(view.getUrl())).removeEvent(playbackError);
        // With the error removed from the same media info, retry can play on. The >= 4000 check
        // shows it went on from near the error point and not from 0.
        controller.retryView.performClick();
        TestSupport.waitFor(view::isPlaying);
        assertEquals(View.GONE, controller.errorLayout.getVisibility());
        assertTrue(view.getCurrentPosition() >= 4000);
    }

    @Test
    public void relatedVideosPageFromTheServerAndOpenTheirDetail() {
        openDetail("1001");
        ApiServer.clearRequests();
        VideoPlayerActivity player = watchNow();
        RecyclerView sections = player.findViewById(R.id.mRecyclerView);
        // the first page holds movies only
        TestSupport.waitFor(() -> AppStarter.visibleTexts(sections).contains("You May Also Like"));
        // Seven movies fit in one page of 12, and the request below asks for video_type 1.
        assertEquals(Arrays.asList("Ironwake", "Night Shift Seoul", "Quiet Frequency", "Red Harbour", "Breakwater",
                "Orbit of Two", "Salt and Static"), titles(player.adapters.get(1)));
        assertTrue(ApiServer.getRequests().contains(
                "vidapi/film/getmatchlist {\"page_number\":1,\"id\":\"1001\",\"page_size\":12,\"video_type\":\"1\"}"));

        // the catalogue has fewer related videos than a page of 12, so the first page ends the list; with
        // pages of 3 it goes on (all types now), and a page that failed is asked for again
        player.viewModel.pageSize = 3;
        // Page one ended the list, so noMoreData must be cleared before a further scroll will ask
        // again.
        player.viewModel.noMoreData.set(false);
        // A 500 for this path makes the next page fail; loadMoreDone marks that the failed attempt
        // was handled.
        ApiServer.setHttpStatus("vidapi/film/getmatchlist", 500);
        scrollToEnd(sections);
        TestSupport.waitFor(player.viewModel.loadMoreDone::get);
        // The failed page leaves 3 sections; the successful retry below brings the count to 5.
        assertEquals(3, player.adapters.size());
        // With 0 the server is expected to answer normally again, as the retry below relies on.
        ApiServer.setHttpStatus("vidapi/film/getmatchlist", 0);
        ApiServer.clearRequests();
        scrollToEnd(sections);
        TestSupport.waitFor(() -> player.adapters.size() == 5);
        // The retry asks for page 2 again, now with page_size 3 and no video_type. Page 2 of 3
        // holds the fourth to sixth titles, asserted next.
        assertEquals(Arrays.asList("vidapi/film/getmatchlist {\"page_number\":2,\"id\":\"1001\",\"page_size\":3}"),
                ApiServer.getRequests());
        assertEquals(Arrays.asList("Red Harbour", "Breakwater", "Orbit of Two"), titles(player.adapters.get(3)));
        // The last visible text stays "Orbit of Two", and the heading appears once even though
        // sections were added.
        scrollToEnd(sections);
        List<String> texts = AppStarter.visibleTexts(sections);
        assertEquals("Orbit of Two", texts.get(texts.size() - 1));
        assertEquals(1, texts.stream().filter("You May Also Like"::equals).count());

        // a related video opens its detail and closes the player
        sections.scrollToPosition(0);
        // Lets a frame lay out the list at its top, so that "Ironwake" is shown when find() looks
        // for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(sections, "Ironwake");
        // The detail of video 1004 is started with its id as param_id, and the player finishes.
        assertEquals("1004", startedIntent().getStringExtra("param_id"));
        assertTrue(player.isFinishing());
    }

    // ---- the app's way to the player ----

    /** A campaign install: launch, then the detail page, where "Watch Now" is offered. */
    private void openDetail(String id) {
        // Registered before launch so this launch is attributed to the campaign; its id and name
        // are the values the play report is checked for.
        SolarEngineEndpoints.registerCampaign("YOUR_APP_KEY", "123", "Facebook", "turl-9");
        AppStarter.launchToHome();
        // Attribution is awaited before routing, so the detail and player pages run with the
        // channel already known.
        TestSupport.waitFor(() -> SolarEngineHelper.attributionData != null);
        ARouter.getInstance().build("/video/VideoDetailActivity").withString("param_id", id).navigation();
        detail = (VideoDetailActivity) AppStarter.startActivity(startedIntent());
        // Both are awaited because "Watch Now" is reached through the adapter's binding, which
        // exists only once the buttons are bound.
        TestSupport.waitFor(() -> detail.operateButtonAdapter != null && detail.operateButtonAdapter.binding != null);
    }

    private VideoPlayerActivity watchNow() {
        // -1 schedules no error.
        return watchNow(-1);
    }

    /** "Watch Now", the host able to play the three qualities (optionally failing at one point), and the player. */
    private VideoPlayerActivity watchNow(int errorAtMs) {
        detail.operateButtonAdapter.binding.watchNowButton.performClick();
        // The media is registered between the click and startActivity, using the URLs the intent
        // carries under the three extras.
        Intent intent = startedIntent();
        for (String key : new String[]{"param_data", "param_data1", "param_data2"}) {
            // 120 s long, with no preparation delay.
            ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0);
            // Only param_data gets the error; its URL is the one the player starts with, which the
            // retry test removes the error from.
            if (errorAtMs >= 0 && key.equals("param_data")) {
                playbackError = media.scheduleErrorAtOffset(errorAtMs, MediaPlayer.MEDIA_ERROR_IO, 0);
            }
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(intent.getStringExtra(key)), media);
        }
        VideoPlayerActivity player = (VideoPlayerActivity) AppStarter.startActivity(intent);
        VideoPlayer view = player.findViewById(R.id.playerView);
        // Returns only once the player is playing, so callers can advance time at once.
        TestSupport.waitFor(view::isPlaying);
        return player;
    }

    private static void advance(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Each step runs the main looper's work that falls due within that second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Drags the list to its end, as a person looking for more does; then lets a frame lay it out. */
    private static void scrollToEnd(RecyclerView list) {
        // Idles first so pending layout is done. The small scroll up before the large one down
        // makes a list already at its end still move.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The cast limits this to related-video sections such as adapters.get(1) and get(3).
     */
    private static List<String> titles(Object section) {
        List<String> titles = new ArrayList<>();
        for (VideoBean video : ((RelatedVideosAdapter) section).getData()) {
            titles.add(video.getVideoName());
        }
        return titles;
    }

    /** ARouter may finish navigating on another thread. */
    private static Intent startedIntent() {
        // Polling consumes the intent from the shadow application's queue, so each started
        // activity is returned once.
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Climbs from the matched text to the nearest ancestor with a click listener, as list items
     * take clicks above the text; some ancestor must have one.
     */
    private static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first with children in order: returns the first shown TextView whose text equals the
     * given one, or null when there is none.
     */
    private static View find(View view, String text) {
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
