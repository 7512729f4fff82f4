// Stand-in for XBanner (com.stx.xhb.androidx, not served here): base class for banner items that only
// need an image; the title is empty unless a subclass gives one.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
