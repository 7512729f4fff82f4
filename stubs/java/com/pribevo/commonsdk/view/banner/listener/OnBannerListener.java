// Stand-in for the vendored banner library: a click on a banner page, with the page's item and
// real position.
package com.pribevo.commonsdk.view.banner.listener;

public interface OnBannerListener<T> {

    void OnBannerClick(T data, int position);
}
