/*
 * Robolectric tests that the launch flow reaches the home tab with stub server content, that the
 * version check offers an optional or a forced update dialog, that a recreated splash opens home
 * only once, and that pressing back twice finishes every activity. AppStarter drives the launch
 * and reads visible texts. ApiServer sets what the stub returns and is reset after each test,
 * along with the router.
 */
package com.velvinia.filmfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.utils.AppUtil;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.view.activity.LaunchActivity;
import com.velvinia.filmfan.main.view.activity.MainActivity;
import com.velvinia.stubserver.ApiServer;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.NewVersionDialog;


@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        ApiServer.resetSettings();
        TestSupport.resetRouter();
    }

    @Test
    public void launchReachesHomeTabWithServerContent() {
        Activity home = AppStarter.launchToHome();
        assertTrue(home instanceof MainActivity);
        RecyclerView list = home.findViewById(R.id.mRecyclerView);
        // The condition reads visible texts, not adapter data, so the row must be laid out and
        // shown.
        TestSupport.waitFor(() -> AppStarter.visibleTexts(list).contains("Trending Now"));
        // the banner carousel is the first section, with the server's four banners
        assertEquals(4, ((Banner<?, ?>) list.getChildAt(0).findViewById(R.id.mBannerView)).getRealCount());
        // then one row per category
        list.scrollToPosition(2);
        TestSupport.waitFor(() -> AppStarter.visibleTexts(list).contains("Top Picks"));
        // Every dialog shown so far is checked, not only the last one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("no update offered for the current version", dialog instanceof NewVersionDialog);
        }
    }

    @Test
    public void updateDialogShowsForNewerVersionAndIsForcedBelowMinimum() {
        // The version info is set before the home screen is built, so the check made during setup
        // sees it.
        ApiServer.setVersionInfo("1200", "1100", "1.20.0", "Faster player");
        ApiServer.setMinInterval(7);
        Dialog optional = showVersionDialog();
        // the global config's interval is stored for the player
        TestSupport.waitFor(() -> AppUtil.getInterval() == 7);
        // A visible cancel button means the update can be dismissed; the second case expects it
        // GONE.
        assertEquals(View.VISIBLE, optional.findViewById(R.id.btnCancel).getVisibility());
        assertTrue(AppStarter.visibleTexts(optional.getWindow().getDecorView()).contains("Faster player"));

        // Only the second argument changes from the first case, and with it the dialog becomes
        // forced.
        ApiServer.setVersionInfo("1200", "1150", "1.20.0", "Required fix");
        Dialog forced = showVersionDialog();
        assertEquals(View.GONE, forced.findViewById(R.id.btnCancel).getVisibility());
    }

    @Test
    public void splashRecreatedByRotationOpensHomeOnce() {
        Robolectric.buildActivity(LaunchActivity.class).setup().recreate();
        // Three seconds of looper time let any delayed navigation from both the old and the
        // recreated splash run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int homeScreens = 0;
        // Drains every started intent, counting only those that name MainActivity.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(started.getComponent().getClassName())) homeScreens++;
        }
        assertEquals(1, homeScreens);
    }

    @Test
    public void backTwiceFinishesAllActivities() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second activity lets the test check that finishing reaches activities other than the
        // one that got the key.
        Activity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first back press leaves home open; only the second one finishes it.
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
        assertTrue(other.isFinishing());
    }

    private Dialog showVersionDialog() {
        // Reset so that dialogs from an earlier call aren't counted.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog[] shown = new Dialog[1];
        TestSupport.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Only a dialog that is still showing is taken.
                if (dialog instanceof NewVersionDialog && dialog.isShowing()) shown[0] = dialog;
            }
            return shown[0] != null;
        });
        return shown[0];
    }
}
