/*
 * Adds the six routes of group "video" to the map ARouter passes in: two fragment routes and four
 * activity routes. Each is keyed by its path and described by a RouteMeta holding the route type,
 * target class, lowercased path and group name. Every entry passes the same last three arguments
 * (null, -1 and -2147483648).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvinia.filmfan.video.view.activity.VideoDetailActivity;
import com.velvinia.filmfan.video.view.activity.VideoListActivity;
import com.velvinia.filmfan.video.view.activity.VideoPlayerActivity;
import com.velvinia.filmfan.video.view.activity.VideoSearchActivity;
import com.velvinia.filmfan.video.view.fragment.MoviesFragment;
import com.velvinia.filmfan.video.view.fragment.TVSeriesFragment;
import java.util.Map;

/**
 * Route table of group "video", written as arouter-compiler 1.5.2 generates it (the processor cannot
 * run here: it rejects @Route on AndroidX fragments). One entry per @Route of the group; keep it in
 * step with the annotations.
 */
public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and target class need not share a name: "/video/AllMoviesFragment" opens MoviesFragment.
    // Callers navigate by this key string, not by the class, so the path they pass must match it
    // exactly, case included; only the third argument holds the lowercased copy.
    atlas.put("/video/AllMoviesFragment", RouteMeta.build(RouteType.FRAGMENT, MoviesFragment.class, "/video/allmoviesfragment", "video", null, -1, -2147483648));
    atlas.put("/video/AllTvSeriesFragment", RouteMeta.build(RouteType.FRAGMENT, TVSeriesFragment.class, "/video/alltvseriesfragment", "video", null, -1, -2147483648));
    atlas.put("/video/VideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/video/videodetailactivity", "video", null, -1, -2147483648));
    atlas.put("/video/VideoListActivity", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/video/videolistactivity", "video", null, -1, -2147483648));
    atlas.put("/video/VideoPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/video/videoplayeractivity", "video", null, -1, -2147483648));
    atlas.put("/video/VideoSearchActivity", RouteMeta.build(RouteType.ACTIVITY, VideoSearchActivity.class, "/video/videosearchactivity", "video", null, -1, -2147483648));
  }
}
