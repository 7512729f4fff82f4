package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The root index ARouter's compiler writes for a module: group name -> group table. Only the
 * groups whose tables are in the build; a group joins with one line.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("gift", ARouter$$Group$$gift.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("im", ARouter$$Group$$im.class);
    routes.put("media", ARouter$$Group$$media.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("pay", ARouter$$Group$$pay.class);
    routes.put("provider", ARouter$$Group$$provider.class);
    routes.put("room", ARouter$$Group$$room.class);
  }
}
