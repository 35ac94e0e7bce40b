/*
 * Checks the movies and TV-series tabs of MainActivity: what each lists, the filter panel, the
 * header shown over a filtered list, and paging. Tests reach the fragments through fields of
 * MainActivity after clicking a tab. titles() and tvShows() read the shown videos from
 * VideosWithAdGridAdapter with ad rows left out. choose() clicks texts one by one in the panel's
 * own window, waiting for each to appear. The server starts once for the class; server settings
 * and the router are reset after each test.
 */
package com.velvinia.filmfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.common.apiData.VideoBean;
import com.base.view.adapter.VideosWithAdGridAdapter;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.view.activity.MainActivity;
import com.velvinia.filmfan.video.view.activity.VideoSearchActivity;
import com.velvinia.filmfan.video.view.fragment.MoviesFragment;
import com.velvinia.filmfan.video.view.fragment.TVSeriesFragment;
import com.velvinia.stubserver.ApiServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FilterPanel;

/** The movies and TV-series tabs of the main tab bar, with their filter panel and paging. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabsTest {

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
    public void eachTabListsItsTypeAndSearchIconOpensSearch() {
        MainActivity home = (MainActivity) AppStarter.launchToHome();
        home.findViewById(R.id.mTabSeries).performClick();
        // The fragment field is read after the tab click that shows it.
        TVSeriesFragment series = (TVSeriesFragment) home.tvSeriesFragment;
        TestSupport.waitFor(() -> titles(series.videoAdapter).size() == 2);
        // Series carry a show value starting with "S" and movies an empty one, which tells the two
        // lists apart.
        assertTrue(tvShows(series.videoAdapter).stream().allMatch(show -> show.startsWith("S")));
        assertTrue(AppStarter.visibleTexts(series.getView()).contains("All TV Series"));

        home.findViewById(R.id.mTabMovies).performClick();
        MoviesFragment movies = (MoviesFragment) home.moviesFragment;
        // 12 is a full first page of movies.
        TestSupport.waitFor(() -> titles(movies.gridAdapter).size() == 12);
        assertTrue(tvShows(movies.gridAdapter).stream().allMatch(String::isEmpty));
        assertTrue(AppStarter.visibleTexts(movies.getView()).contains("All Movies"));

        // Only the class in the recorded intent is checked; the search activity is not started.
        movies.mBinding.searchIcon.performClick();
        assertEquals(VideoSearchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterNarrowsMoviesAndHeaderResetRestoresThem() {
        MoviesFragment movies = openMovies();
        movies.mBinding.topIcon.performClick();
        // a year is a single choice (2020, which would add Mochi Panic, gives way to 2023); categories add up
        choose(movies.filterPanel, "Japan", "2020", "2023", "Drama", "Animation", "Submit");
        // Japan, year 2023 and both categories leave exactly these two titles, in this order.
        TestSupport.waitFor(() -> titles(movies.gridAdapter).equals(Arrays.asList("Paper Lanterns", "Kitsune Road")));
        // The header is shown while a filter is applied; clicking its title below clears the
        // filter, bringing back the 12 movies and hiding the header.
        assertEquals(View.VISIBLE, movies.mBinding.headerLayout.getVisibility());

        movies.mBinding.titleText.performClick();
        TestSupport.waitFor(() -> titles(movies.gridAdapter).size() == 12);
        assertEquals(View.GONE, movies.mBinding.headerLayout.getVisibility());
    }

    @Test
    public void panelResetRestoresTheSeries() {
        MainActivity home = (MainActivity) AppStarter.launchToHome();
        home.findViewById(R.id.mTabSeries).performClick();
        TVSeriesFragment series = (TVSeriesFragment) home.tvSeriesFragment;
        TestSupport.waitFor(() -> titles(series.videoAdapter).size() == 2);
        series.mBinding.topIcon.performClick();
        // The series fragment keeps its panel in filterDialog, of the same FilterPanel type that
        // choose() takes.
        choose(series.filterDialog, "South Korea", "Submit");
        TestSupport.waitFor(() -> titles(series.videoAdapter).equals(Arrays.asList("Neon Seoul Diaries")));

        series.mBinding.topIcon.performClick();
        choose(series.filterDialog, "Reset");
        // Reset brings back both series and hides the header, just like clearing through the
        // header in the movies test.
        TestSupport.waitFor(() -> titles(series.videoAdapter).size() == 2);
        assertEquals(View.GONE, series.mBinding.headerLayout.getVisibility());
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() {
        MoviesFragment movies = openMovies();
        movies.mBinding.moviesList.scrollBy(0, 100000);
        // 18 distinct titles show page 2 was appended without repeats, and noMoreData is set
        // afterwards.
        TestSupport.waitFor(() -> titles(movies.gridAdapter).size() == 18);
        assertEquals(18, titles(movies.gridAdapter).stream().distinct().count());
        assertTrue(movies.viewModel.noMoreData.get());
    }

    @Test
    public void filterResetWhileNextPageLoadsKeepsOnlyPageOne() {
        MoviesFragment movies = openMovies();
        List<Integer> shownSizes = new ArrayList<>();
        // observeForever needs no lifecycle owner and first delivers the value already held, so
        // entry 0 is the page-1 size.
        movies.viewModel.videoList.observeForever(list -> shownSizes.add(list.size()));
        movies.mBinding.moviesList.scrollBy(0, 100000);
        // pageNumber is already 2 after the scroll, while the page-2 answer is not yet handled.
        assertEquals(2, movies.viewModel.pageNumber);
        // page 1 is asked for again before the answer for page 2 is handled
        movies.viewModel.applyFilters("-1", "-1", "-1");
        TestSupport.waitFor(() -> shownSizes.size() >= 2);
        // Calling waitFor with a condition that is always true for 500 ms of wall time gives a
        // late page-2 answer time to arrive and be recorded.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) TestSupport.waitFor(() -> true);
        // the first page again, and never the second page alone
        assertEquals(Arrays.asList(shownSizes.get(0), shownSizes.get(0)), shownSizes);
    }

    private static MoviesFragment openMovies() {
        MainActivity home = (MainActivity) AppStarter.launchToHome();
        home.findViewById(R.id.mTabMovies).performClick();
        MoviesFragment movies = (MoviesFragment) home.moviesFragment;
        // Returns once the full first page of 12 is shown, the starting point for every movies
        // test.
        TestSupport.waitFor(() -> titles(movies.gridAdapter).size() == 12);
        return movies;
    }

    /** Clicks, in the shown panel, the views with these texts, one after another. */
    private static void choose(FilterPanel panel, String... texts) {
        // Each text is awaited before it is clicked, since an earlier click can open or redraw
        // views in the panel.
        for (String text : texts) {
            View[] found = new View[1];
            // Searched in the panel's own window, which lies outside the activity's view tree.
            TestSupport.waitFor(() -> (found[0] = find(panel.getWindow().getDecorView(), text)) != null);
            found[0].performClick();
        }
    }

    private static View find(View view, String text) {
        // Depth-first with children in order: the first TextView whose text equals the given one
        // and is shown, or null when none is.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The titles of the listed videos, ad rows left out. */
    private static List<String> titles(VideosWithAdGridAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (VideoBean video : adapter.getListData()) {
            if (!video.isAd()) titles.add(video.getVideoName());
        }
        return titles;
    }

    /**
     * Same walk as titles(), collecting getTvShow instead of the name.
     */
    private static List<String> tvShows(VideosWithAdGridAdapter adapter) {
        List<String> shows = new ArrayList<>();
        for (VideoBean video : adapter.getListData()) {
            if (!video.isAd()) shows.add(video.getTvShow());
        }
        return shows;
    }
}
