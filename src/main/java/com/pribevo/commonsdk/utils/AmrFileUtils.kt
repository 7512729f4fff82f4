/*
 * Helpers for the recorder's audio segments: halving a sample array and joining segment files
 * behind one shared header. mergeAmrFiles writes the header once and appends each input after
 * skipping that input's own six-byte header. Only after every input is copied does it delete the
 * inputs through deleteFiles; on an I/O failure it returns false and leaves the inputs in place.
 */
package com.pribevo.commonsdk.utils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object AmrFileUtils {

    /**
     * Keeps the samples at even indices, so 8 input samples yield the 4 at indices 0, 2, 4 and 6.
     */
    fun downsampleByHalf(input: ShortArray): ShortArray {
        val output = ShortArray(input.size / 2)
        var i = 0
        var j = 0
        while (i < input.size) {
            output[j] = input[i]
            i += 2
            j++
        }
        return output
    }

    fun mergeAmrFiles(filePathList: List<String>, outputPath: String?):Boolean {
        val files: Array<File?> = arrayOfNulls(filePathList.size)
        val outFile = File(outputPath)
        if (outFile.exists()) {
            outFile.delete()
        }
        try {
            val buffer = ByteArray(1024 * 4)
            val outputStream =
                BufferedOutputStream(FileOutputStream(outputPath))
            val header = byteArrayOf(0x23, 0x21, 0x41, 0x4D, 0x52, 0x0A)
            outputStream.write(header)
            for (fileName in filePathList) {
                val inputStream =
                    BufferedInputStream(FileInputStream(fileName))
                // Each input is expected to start with the same six-byte header written above;
                // skipping it leaves only frame data, so the merged file has a single header.
                inputStream.skip(6).toInt()
                var len = inputStream.read(buffer)
                while (len != -1) {
                    outputStream.write(buffer, 0, len)
                    len = inputStream.read(buffer)
                }
                inputStream.close()
            }
            outputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        deleteFiles(filePathList)
        return true
    }

    fun deleteFiles(filePathList: List<String>) {
        val length = filePathList.size
        for (i in 0 until length) {
            val file = File(filePathList[i])
            if (file.exists()) {
                file.delete()
            }
        }
    }
}
