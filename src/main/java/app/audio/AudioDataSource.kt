package app.audio

import android.media.MediaExtractor
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * read writes at most length bytes starting at buffer[offset] and returns how many it wrote, so
 * callers must use that count rather than length. getFile returns null for sources not backed by a
 * file.
 */
interface AudioDataSource {


    /**
     * Get the file represented by this source, if any
     * @return The file for this source, null otherwise
     */
    fun getFile(): File?

    /***
     * Open the audio data source.
     * @throws FileNotFoundException
     */
    @Throws(FileNotFoundException::class)
    fun open()

    /***
     * Read decoded audio data into the buffer.
     * @param buffer The output data buffer where decoded data should be written
     * @param offset The position in the buffer where writing should start
     * @param length The maximum number of bytes to write
     * @return The number of bytes written to the buffer
     */
    @Throws(IOException::class)
    fun read(buffer: ByteArray, offset: Int, length: Int): Int

    /**
     * Resets the source.
     */
    @Throws(IOException::class)
    fun reset()

    /**
     * Close the source.
     */
    fun close()

    /**
     * Attach the media extractor to this source for decoded audio data.
     * @param extractor The extractor to attach
     */
    @Throws(IOException::class)
    fun attachExtractor(extractor: MediaExtractor)
}
