/*
 * Downloads an image by URL to a local file through Glide on the IO dispatcher, decodes it into a
 * bitmap, and passes the caller a drawable on the main thread. loadImage drives this path. It
 * relies on toDrawable to choose a nine-patch drawable when the bitmap carries nine-patch chunk
 * data, and a plain bitmap drawable otherwise.
 */
package com.pribevo.common.utils.image

import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable

import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseApplication

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageLoader {

    /**
     * 带点九信息的图片转为 NinePatchDrawable，其余转为 BitmapDrawable
     */
    private fun toDrawable(bitmap: Bitmap): Drawable {
        val ninePatchChunk = bitmap.ninePatchChunk
        // A null chunk, or bytes that are not a valid nine-patch chunk, take the BitmapDrawable
        // branch.
        return if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
            // The empty Rect gives the drawable zero padding.
            NinePatchDrawable(
                BaseApplication.requireInstance().resources,
                bitmap,
                ninePatchChunk,
                Rect(),
                null
            )
        } else {
            BitmapDrawable(BaseApplication.requireInstance().resources, bitmap)
        }
    }

    fun loadImage(imgUrl: String, call: (Drawable) -> Unit) {
        // Each call creates its own scope on the main dispatcher, so the callback always runs on
        // the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val file = withContext(Dispatchers.IO) {
                    return@withContext try {
                        Glide.with(BaseApplication.requireInstance())
                            .asFile()
                            .load(DisplayUtils.resolveImageUrl(imgUrl))
                            .submit()
                            .get()
                    } catch (e: Exception) {
                        // Any download failure becomes null here, so the callback is simply never
                        // invoked.
                        null
                    }
                }
                if (file != null) {
                    // Decoding runs on the main thread because only the download was moved to IO.
                    val bitmap = ImageUtils.getBitmap(file as File)
                    call(toDrawable(bitmap))
                }
            } catch (e: Exception) {
            }
        }
    }


}
