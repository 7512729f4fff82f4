package com.pribevo.commonsdk.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * The app's caches: the internal cache directory and, when external storage is mounted, the
 * external one.
 */
object CacheUtils {

    /**
     * Size of both caches, formatted like "0K", "12.5KB", "3.2MB" or "1.05GB".
     */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size.toDouble())
    }

    @JvmStatic
    fun clearCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /** Deletes what the directory holds; the directory itself stays. */
    private fun deleteDir(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        return if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0 else file.length()
    }

    private fun formatSize(size: Double): String {
        val kb = size / 1024
        if (kb < 1) return "0K"
        val mb = kb / 1024
        if (mb < 1) return BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        val gb = mb / 1024
        if (gb < 1) return BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        return BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
    }
}
