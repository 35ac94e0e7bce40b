/*
 * Holds the string routes of the app's screens as constants, so that navigation code refers to one
 * shared path per destination instead of repeating literals.
 */
package com.base.common;

public interface ARouterPath {
    /**
     * The first path segment (video, main or mine) groups the routes, and the second segment
     * matches the target class name.
     */
    String moviesFragment = "/video/AllMoviesFragment";
    String tvSeriesFragment = "/video/AllTvSeriesFragment";
    String videoSearchActivity = "/video/VideoSearchActivity";
    String videoPlayerActivity = "/video/VideoPlayerActivity";
    String videoDetailActivity = "/video/VideoDetailActivity";
    String videoListActivity = "/video/VideoListActivity";
    String homeActivity = "/main/HomeActivity";
    String homePageFragment = "/main/HomePageFragment";
    String settingPageActivity = "/main/SettingPageActivity";
    String webPageActivity = "/main/WebPageActivity";
    String myFavoritesFragment = "/mine/MyFavoritesFragment";
    String viewedHistoryFragment = "/mine/ViewedHistoryFragment";
    String MineFragment = "/mine/MineFragment";
    String viewedHistoryActivity = "/mine/ViewedHistoryActivity";
    String videoFilterActivity = "/video/VideoFilterActivity";
}
