package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvinia.filmfan.mine.view.activity.ViewedHistoryActivity;
import com.velvinia.filmfan.mine.view.fragment.MineFragment;
import com.velvinia.filmfan.mine.view.fragment.MyFavoritesFragment;
import com.velvinia.filmfan.mine.view.fragment.ViewedHistoryFragment;
import java.util.Map;

/**
 * Route table of group "mine", written as arouter-compiler 1.5.2 generates it (the processor cannot
 * run here: it rejects @Route on AndroidX fragments). One entry per @Route of the group; keep it in
 * step with the annotations.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/minefragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/MyFavoritesFragment", RouteMeta.build(RouteType.FRAGMENT, MyFavoritesFragment.class, "/mine/myfavoritesfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/ViewedHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, ViewedHistoryActivity.class, "/mine/viewedhistoryactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ViewedHistoryFragment", RouteMeta.build(RouteType.FRAGMENT, ViewedHistoryFragment.class, "/mine/viewedhistoryfragment", "mine", null, -1, -2147483648));
  }
}
