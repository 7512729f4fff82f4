/*
 * Maps the share provider's interface name to its implementation class, so ARouter can find the
 * provider by interface type as well as by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pribevo.share.ShareProviderImpl;

import java.util.Map;

/**
 * The provider index ARouter's compiler writes for the share module: interface name -> route.
 */
public class ARouter$$Providers$$lib_share implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path, group and the last two numbers must stay equal to the
    // "/provider/ShareProviderImpl" entry of the provider group table (there written as
    // -2147483648), so both lookups resolve to the same route.
    providers.put("com.pribevo.common.provider.ShareProvider", RouteMeta.build(RouteType.PROVIDER, ShareProviderImpl.class, "/provider/ShareProviderImpl", "provider", null, -1, Integer.MIN_VALUE));
  }
}
