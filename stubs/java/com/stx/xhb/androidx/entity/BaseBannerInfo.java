// Stand-in for XBanner (com.stx.xhb.androidx, not served here): the item a banner page shows.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    /** What the page's image is loaded from (usually a URL). */
    Object getXBannerUrl();

    String getXBannerTitle();
}
