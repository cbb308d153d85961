/*
 * Registers two activity routes of the "app" group by adding entries to a caller-supplied map
 * keyed by route path.
 */
package com.alibaba.android.arouter.routes;

import cc.pelvevia.novel.ui.activity.NewSplashActivity;
import cc.pelvevia.novel.ui.activity.my.MyMessageActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case while the stored path is lowercased; the key
    // "/app/LauncherActivity" opens NewSplashActivity.
    atlas.put("/app/LauncherActivity", RouteMeta.build(RouteType.ACTIVITY, NewSplashActivity.class, "/app/launcheractivity", "app", null, -1, -2147483648));
    // Same argument pattern as the entry above, with -2147483648 being Integer.MIN_VALUE.
    atlas.put("/app/MyMessageActivity", RouteMeta.build(RouteType.ACTIVITY, MyMessageActivity.class, "/app/mymessageactivity", "app", null, -1, -2147483648));
  }
}
