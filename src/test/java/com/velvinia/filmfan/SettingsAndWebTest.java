/*
 * Tests the settings screen and WebActivity. The Me tab's settings button opens settings, which
 * shows a version text. Of its two rows, only the first starts anything: the privacy page, with
 * its title and URL. The home banner's web item opens WebActivity; the progress bar hides at 100
 * percent, the back key walks the web history first and the back icon finishes the page. Each
 * started activity is read from Robolectric's shadow application and then started through
 * AppStarter.
 */
package com.velvinia.filmfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.databinding.ActivitySettingBindingImpl;
import com.velvinia.filmfan.main.view.activity.SettingActivity;
import com.velvinia.filmfan.main.view.activity.WebActivity;
import com.velvinia.stubserver.ApiServer;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndWebTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // TestSupport.startServer only resets settings if the server is already running.
        TestSupport.startServer();
    }

    /** Earlier test classes of this JVM may have left the router bound to their own app. */
    @Before
    public void bindRouterToThisApp() {
        TestSupport.resetRouter();
        // After the reset, init binds ARouter to the Application Robolectric made for this test.
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        TestSupport.resetRouter();
    }

    @Test
    public void privacyRowOfSettingsOpensPolicyPage() {
        Activity home = AppStarter.launchToHome();
        home.findViewById(R.id.mTabMe).performClick();
        // The settings button only exists once the Me tab is showing.
        TestSupport.waitFor(() -> home.findViewById(R.id.btnSetting) != null);
        home.findViewById(R.id.btnSetting).performClick();
        SettingActivity settings = (SettingActivity) AppStarter.startActivity(nextStartedActivity());
        assertTrue(AppStarter.visibleTexts(settings.getWindow().getDecorView()).contains("V1.11.9"));

        ActivitySettingBindingImpl binding = (ActivitySettingBindingImpl) settings.mBinding;
        binding.secondItemLayout.performClick();
        // Idling runs any work the click posted, so the null check cannot pass merely because that
        // work has not run yet.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also removes the start it returns, so a null here means nothing
        // was started.
        assertNull("the second row opens nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        binding.firstItemLayout.performClick();
        Intent intent = nextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity page = (WebActivity) AppStarter.startActivity(intent);
        // The page title comes from the privacy_policy string resource.
        assertEquals(settings.getString(R.string.privacy_policy), page.mBinding.title.getText().toString());
        assertEquals("http://privacy.example:3201/policy.html", shadowOf(page.mBinding.mWebView).getLastLoadedUrl());
    }

    @Test
    public void webBannerPageLoadsItsUrlAndBackWalksHistoryBeforeClosing() {
        Activity home = AppStarter.launchToHome();
        RecyclerView list = home.findViewById(R.id.mRecyclerView);
        TestSupport.waitFor(() -> AppStarter.visibleTexts(list).contains("Trending Now"));
        // The banner sits in the first row of the home list.
        Banner<?, ?> banner = list.getChildAt(0).findViewById(R.id.mBannerView);
        // Stopping autoplay keeps page 3 in place until it is clicked.
        banner.stop();
        banner.setCurrentItem(3, false); // the third banner, "What's new", opens a web page
        // The ViewPager2's first child is its inner RecyclerView; adapter position 3 is the item
        // selected just above, and its holder appears only after layout, hence the wait.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        TestSupport.waitFor(() -> pages.findViewHolderForAdapterPosition(3) != null);
        pages.findViewHolderForAdapterPosition(3).itemView.performClick();

        WebActivity page = (WebActivity) AppStarter.startActivity(nextStartedActivity());
        ShadowWebView web = shadowOf(page.mBinding.mWebView);
        // The page URL is built from ApiServer.baseUrl().
        assertEquals(ApiServer.baseUrl() + "media/page/whats-new.html", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.mBinding.progress.getVisibility());
        // Feeding 100 percent progress to the chrome client must hide the progress bar.
        web.getWebChromeClient().onProgressChanged(page.mBinding.mWebView, 100);
        assertEquals(View.GONE, page.mBinding.progress.getVisibility());

        // the history the engine keeps: the loaded page, then a link followed in it
        web.pushEntryToHistory(web.getLastLoadedUrl());
        // Two history entries make a back step possible, so the back key goes back instead of
        // finishing.
        web.pushEntryToHistory(ApiServer.baseUrl() + "media/page/more.html");
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A key press takes both DOWN and UP events, and it must produce exactly one goBack.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        // The back icon finishes the page even when web history remains.
        page.mBinding.ivBack.performClick();
        assertTrue(page.isFinishing());
    }

    private static Intent nextStartedActivity() {
        // A one-element array lets the lambda hand the polled intent out; the start may be
        // recorded only after later looper work.
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }
}
