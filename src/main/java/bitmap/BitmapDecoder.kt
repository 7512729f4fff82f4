package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * 提供 Bitmap 采样解码的模板方法
 */
abstract class BitmapDecoder<T> {
    /**
     * 加载采样后的 Bitmap。
     *
     * @param source     图片源
     * @param reqWidth   目标最大宽度
     * @param reqHeight  目标最大高度
     * @return 采样后的 Bitmap，失败时返回 null
     */
    fun decodeSampled(source: T, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()

        // 目标尺寸有效时先仅读取图片边界
        options.inJustDecodeBounds = reqWidth > 0 && reqHeight > 0
        // RGB_565 uses 2 bytes per pixel and has no alpha channel, which halves memory compared
        // with ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565

        var bitmap: Bitmap? = decode(source, options)

        // With no valid target size, the first pass already decoded the full bitmap, so it is
        // returned unsampled.
        if (!options.inJustDecodeBounds) {
            return bitmap
        }

        options.inSampleSize = BitmapSampler.calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        // The same source is decoded twice, so each source must be readable a second time.
        bitmap = decode(source, options)

        return bitmap
    }

    /**
     * 实际解码图片。
     *
     * @param source  图片源
     * @param options BitmapFactory.Options 配置
     * @return 解码后的 Bitmap
     */
    abstract fun decode(source: T, options: BitmapFactory.Options): Bitmap?
}
