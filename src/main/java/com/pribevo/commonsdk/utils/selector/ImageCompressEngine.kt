package com.pribevo.commonsdk.utils.selector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * Re-encodes each picked image as a JPEG (quality 80) in the cache directory, turned upright by its
 * EXIF orientation (the new JPEG has none) and scaled so its longer side is at most 1280 px. A
 * picture that cannot be read is reported with a null path, and the selector then keeps the original.
 */
class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        source.forEach { uri ->
            call?.onCallback(uri.toString(), compress(context, uri))
        }
    }

    private fun compress(context: Context, uri: Uri): String? {
        return try {
            val decoded = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: return null
            val exif = context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
            val upright = Matrix().apply { exif?.let { postRotate(it.rotationDegrees.toFloat()); if (it.isFlipped) postScale(-1f, 1f) } }
            val bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, upright, true)
            val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
            val scaled = if (scale < 1f) {
                Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
            } else {
                bitmap
            }
            val file = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
            FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private companion object {
        const val MAX_SIDE = 1280
    }
}
