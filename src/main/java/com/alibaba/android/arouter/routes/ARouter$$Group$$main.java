package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvinia.filmfan.main.view.activity.MainActivity;
import com.velvinia.filmfan.main.view.activity.SettingActivity;
import com.velvinia.filmfan.main.view.activity.WebActivity;
import com.velvinia.filmfan.main.view.fragment.HomeFragment;
import java.util.Map;

/**
 * Route table of group "main", written as arouter-compiler 1.5.2 generates it (the processor cannot
 * run here: it rejects @Route on AndroidX fragments). One entry per @Route of the group; keep it in
 * step with the annotations.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/homeactivity", "main", null, -1, -2147483648));
    atlas.put("/main/HomePageFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/main/homepagefragment", "main", null, -1, -2147483648));
    atlas.put("/main/SettingPageActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/main/settingpageactivity", "main", null, -1, -2147483648));
    atlas.put("/main/WebPageActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/main/webpageactivity", "main", null, -1, -2147483648));
  }
}
