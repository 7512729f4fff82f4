/*
 * Decides, after an SVGA file is parsed, whether the device has enough memory for its decoded
 * images. onComplete reads the entity's private image map by reflection, adds up the bitmap byte
 * counts and compares three times that sum with the system's available memory. Subclasses supply
 * loadVideo, which runs only when the check passes.
 */
package app.welvoto

import android.app.Activity
import android.app.ActivityManager
import android.graphics.Bitmap
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.commonsdk.utils.DebugLog
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.reflect.Field

abstract class SvgaMemoryGuard : SVGAParser.ParseCompletion {
    companion object {
        /**
         * The required free memory is this multiple of the bitmap total, so 10 MB of bitmaps needs
         * at least 30 MB available.
         */
        private const val SIZE_FACTOR = 3
    }

    // Private bitmap map of the video entity, read by reflection to sum up the decoded image sizes
    private val fieldBitmapCache: Field =
        SVGAVideoEntity::class.java.getDeclaredField("imageMap")

    private val availableMemory: Long
        private get() {
            if (ActivityStack.getTopActivity() != null) {
                val outInfo = ActivityManager.MemoryInfo()
                (ActivityStack.getTopActivity()?.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(
                    outInfo
                )
                return outInfo.availMem
            }
            // With no top activity the value is 0, so any entity that has bitmaps fails the check.
            return 0
        }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        fieldBitmapCache.setAccessible(true)
        val bitmapCache = fieldBitmapCache[videoItem] as HashMap<String, Bitmap>
        var bitmapSizeCount = 0
        for ((_, value) in bitmapCache) {
            bitmapSizeCount += value.byteCount
        }
        val availableMemory = availableMemory
        if (availableMemory < bitmapSizeCount * SIZE_FACTOR) {
            // On the low-memory path only onError runs; loadVideo is never called.
            onError()
            DebugLog.logLongDebug(
                "MemoryParseCompletion",
                "低内存 svg大小:" + (bitmapSizeCount / 1024f / 1024f).toString() + "m,剩余内存:" + availableMemory
            )
        } else {
            loadVideo(videoItem)
        }
    }

    abstract fun loadVideo(videoItem: SVGAVideoEntity)

}
