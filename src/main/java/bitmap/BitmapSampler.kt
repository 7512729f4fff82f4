package bitmap

import android.graphics.BitmapFactory

/**
 * 计算 Bitmap 采样比例以控制加载尺寸
 */
object BitmapSampler {
    /**
     * 计算最佳的采样比例以避免加载超大图片。
     *
     * @param options  图片编码选项
     * @param reqWidth 目标最大宽度
     * @param reqHeight 目标最大高度
     * @return 采样比例（如 2 表示缩小一半）
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // For a 4000x3000 image and a 1000x1000 target, the halves are 2000 and 1500. The loop
        // moves from 1 to 2, then stops because 1500/2 is less than 1000, so the result is 2.
        if ((reqHeight > 0 && reqWidth > 0) && (height > reqHeight || width > reqWidth)) {
            // 取宽高的一半，按 2 的倍数增大采样比例
            val heightRatio = height / 2
            val widthRatio = width / 2

            while ((heightRatio / inSampleSize) >= reqHeight &&
                    (widthRatio / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }

        // The result is always a power of two and is 1 when no downscaling is needed.
        return inSampleSize
    }
}
