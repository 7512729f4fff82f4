/*
 * Starts a normal gift announcement. invoke only requests the gift icon as a bitmap through
 * GlideImageLoader using the resolved icon URL, and passes the bean, binding and view to a
 * GiftIconCallback, which builds and shows the text once the image arrives.
 */
package com.pribevo.room.utils

import android.content.Context
import android.view.View
import com.pribevo.common.service.model.room.GiftContinuityBean
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.room.databinding.RoomMarqueeGiftContinuityBinding

/**
 * 普通礼物的滚动公告
 */
class GiftContinuityMarquee(
    private val context: Context,
    private val bean: GiftContinuityBean,
    private val binding: RoomMarqueeGiftContinuityBinding,
    private val view: View
) : () -> Unit {

    override fun invoke() {
        GlideImageLoader.loadBitmap(context, DisplayUtils.resolveImageUrl(bean.giftIcon),
            GiftIconCallback(bean,context,binding,view))
    }

}
