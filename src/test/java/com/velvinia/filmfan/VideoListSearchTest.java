/*
 * Drives the app through two journeys and checks what they show and what they ask ApiServer for:
 * the category list opened from a home row's "more" button, and the search screen opened from the
 * home search button. Each test starts from AppStarter.launchToHome and clicks through. It then
 * takes the intent that the click recorded in the shadow application and starts the next activity
 * from it. requests() reads recorded calls back as strings of the path followed by the JSON body.
 * The server starts once for the class. ARouter is rebound before each test, and server settings,
 * recorded requests and the router are reset after it.
 */
package com.velvinia.filmfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.view.widget.refresh.SmartRefreshLoadLayout;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.view.activity.VideoListActivity;
import com.velvinia.filmfan.video.view.activity.VideoSearchActivity;
import com.velvinia.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** J5 (list of a category, from a home row's "more") and J6 (search, from the home search button). */
@RunWith(RobolectricTestRunner.class)
public class VideoListSearchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void bindRouterToThisApp() {
        // a class run before this one may have left the router bound to its own app
        TestSupport.resetRouter();
        // Rebinding after the reset ties navigation to the application Robolectric made for this
        // test, so the intents it starts reach nextStartedActivity.
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Without these resets, changed settings and old requests would carry into the request
        // counts of the next test.
        ApiServer.resetSettings();
        ApiServer.clearRequests();
        TestSupport.resetRouter();
    }

    @Test
    public void moreOnHomeRowListsCategoryAndAsksForNextPageOnScroll() {
        Activity home = AppStarter.launchToHome();
        RecyclerView rows = home.findViewById(R.id.mRecyclerView);
        // The rows fill in after launch returns, so the loop below polls for the title first and
        // only then looks for the row.
        TestSupport.waitFor(() -> AppStarter.visibleTexts(rows).contains("Trending Now"));
        View row = null;
        // Takes a child whose own texts include the title; if several match, the last one wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppStarter.visibleTexts(rows.getChildAt(i)).contains("Trending Now")) row = rows.getChildAt(i);
        }
        row.findViewById(R.id.btnMore).performClick();
        // The click only records the intent in the shadow application; AppStarter.startActivity
        // builds the list activity from it.
        Activity list = AppStarter.startActivity(nextStartedActivity());
        assertTrue(list instanceof VideoListActivity);

        RecyclerView videos = list.findViewById(R.id.mRecyclerView);
        TestSupport.waitFor(() -> videos.getAdapter().getItemCount() == 12);
        List<String> texts = AppStarter.visibleTexts(list.getWindow().getDecorView());
        // The first text in the whole window is expected to be the row's title, carried over to
        // the list screen.
        assertEquals("Trending Now", texts.get(0));
        assertTrue(texts.contains("The Glass Meridian"));

        // a full first page (12): scrolling to the end asks for page 2, which is empty here
        ApiServer.clearRequests();
        // A large offset reaches the end in one step, and the clearing just before makes get(0)
        // below the page-2 request rather than page 1's.
        videos.scrollBy(0, 100000);
        // isLoading on the parent refresh layout tells when the page-2 answer has been handled,
        // not just sent.
        SmartRefreshLoadLayout refresh = (SmartRefreshLoadLayout) videos.getParent();
        TestSupport.waitFor(() -> !requests("getctelist").isEmpty() && !refresh.isLoading());
        String next = requests("getctelist").get(0);
        // The request itself is the failure message, so a mismatch shows what was sent.
        assertTrue(next, next.contains("\"category_id\":\"101\"") && next.contains("\"page_number\":2"));
        // The empty page 2 adds nothing, so the count stays at 12.
        assertEquals(12, videos.getAdapter().getItemCount());
    }

    @Test
    public void keyboardSearchShowsMatchesAndNextPageAtTheEnd() {
        Activity search = openSearch();
        RecyclerView results = search.findViewById(R.id.mRecyclerView);
        // "o" is expected to match 10 results on page 1 and one more on page 2, 11 in all.
        searchFor(search, "o");
        TestSupport.waitFor(() -> results.getAdapter().getItemCount() == 10);
        assertTrue(AppStarter.visibleTexts(results).contains("Overtime at Hollow Creek"));

        // the results scroll inside the scroll view; reaching its end asks for page 2 and appends it
        NestedScrollView scroll = search.findViewById(R.id.scrollView);
        // Scrolling the outer view by its child's full height reaches its end, which is what
        // starts the next page here.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        TestSupport.waitFor(() -> results.getAdapter().getItemCount() == 11);
        // Index 1 is the page-2 request; index 0 is the page-1 search sent by this test.
        assertTrue(requests("getfindlist").get(1).contains("\"page_number\":2"));
        assertTrue(AppStarter.visibleTexts(results).contains("Neon Seoul Diaries"));
    }

    @Test
    public void searchWithoutMatchesEmptiesListAndCancelledFieldAsksNothing() {
        Activity search = openSearch();
        RecyclerView results = search.findViewById(R.id.mRecyclerView);
        searchFor(search, "Harbo");
        // "Harbo" fills two rows, so the empty result below has something to clear.
        TestSupport.waitFor(() -> results.getAdapter().getItemCount() == 2);
        searchFor(search, "zebra");
        // The size of 2 shows the second search was sent; the count of 0 then shows the earlier
        // rows were removed and not kept.
        TestSupport.waitFor(() -> requests("getfindlist").size() == 2 && results.getAdapter().getItemCount() == 0);

        search.findViewById(R.id.btnCancel).performClick();
        EditText field = search.findViewById(R.id.etSearch);
        assertEquals("", field.getText().toString());
        // an empty keyword: no loading, no request
        ShadowDialog.reset();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, requests("getfindlist").size());
    }

    /**
     * Imitates a keyboard search: sets the text, then fires the IME search action on the field.
     */
    private static void searchFor(Activity search, String keyword) {
        EditText field = search.findViewById(R.id.etSearch);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Launches home anew on each call and returns the search activity started by the search
     * button.
     */
    private static Activity openSearch() {
        Activity home = AppStarter.launchToHome();
        home.findViewById(R.id.btnSearch).performClick();
        Activity search = AppStarter.startActivity(nextStartedActivity());
        assertTrue(search instanceof VideoSearchActivity);
        return search;
    }

    /**
     * Polls because the start may be recorded after the click returns. getNextStartedActivity
     * removes the intent from the queue, so the array hands the consumed value out of the lambda.
     */
    private static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static List<String> requests(String path) {
        // Requests are recorded as the path, a space and the body, so a prefix match on
        // "vidapi/film/" plus the path picks one endpoint.
        return ApiServer.getRequests().stream().filter(r -> r.startsWith("vidapi/film/" + path)).collect(Collectors.toList());
    }
}
