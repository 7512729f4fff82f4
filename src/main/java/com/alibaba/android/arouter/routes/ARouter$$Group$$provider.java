package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pribevo.share.ShareProviderImpl;

import java.util.Map;

/**
 * The route table ARouter's compiler writes for the group "provider": the share module's provider.
 */
public class ARouter$$Group$$provider implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/provider/ShareProviderImpl", RouteMeta.build(RouteType.PROVIDER, ShareProviderImpl.class, "/provider/shareproviderimpl", "provider", null, -1, -2147483648));
  }
}
