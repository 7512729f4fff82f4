/*
 * Preloads each room icon through Glide at full screen size with rounded corners, filling the disk
 * cache so later matching requests can load from disk.
 */
package com.pribevo.room.ui.view.activity

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.utils.DisplayUtils

internal fun preloadIcons(it: ArrayList<OpenLiveStreamRES>?, activity: AudienceRoomActivity) {
    // A null or empty list returns before any Glide request is built.
    if (it.isNullOrEmpty()) return
    for (datum in it) {
        try {
            // skipMemoryCache keeps these preloads out of the memory cache, so only disk caching
            // (ALL strategy) takes effect.
            Glide.with(activity)
                .load(DisplayUtils.resolveImageUrl(datum.icon))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(RoundedCorners(80))
                .preload(
                    ScreenUtils.getScreenWidth(),
                    ScreenUtils.getScreenHeight()
                )
        } catch (e: Exception) {
            // A failure on one icon is printed and the loop continues with the next.
            e.printStackTrace()
        }
    }
}
