/*
 * Records microphone audio as AMR frames in one or more segment files and merges them into a
 * single file when recording stops. The constructor creates the AudioRecord and clears unrelated
 * files from the target directory only when RECORD_AUDIO is already granted, and then moves state
 * to READY; otherwise state stays unset and start2 does nothing. Each start or resume opens a new
 * segment and launches a worker thread that encodes until state leaves START. pause and finish
 * join that worker, and finish merges the segments on another thread that posts SAVE_SUCCESS or
 * SAVE_FAIL. start2, pause, resume, stop and finish assign state.value, so they belong on the main
 * thread.
 */
package com.pribevo.commonsdk.utils

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.PermissionUtils
import com.pribevo.commonsdk.base.BaseApplication
import io.kvh.media.amr.AmrEncoder
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class AmrRecorder(filePath: String, fileName: String) {

    private val sampleRate = 16000
    private val channelCount = 1
    private var channelConfig = AudioFormat.CHANNEL_IN_MONO
    private var audioFormat = AudioFormat.ENCODING_PCM_16BIT
    private var minBufferSize = 0
    private var audioRecord: AudioRecord? = null

    private var fileName = ""
    private var filePath: String = ""

    /**
     * Absolute paths of every segment opened since construction, in recording order; mergeAmrFiles
     * concatenates them in this order.
     */
    private val segmentPaths: ArrayList<String> by lazy { ArrayList() }

    private var listener:ByteSink? = null

    private var worker: Thread? = null

    private val amrSuffix = ".amr"
    private val pcmSuffix = ".pcm"

    /**
     * Written on the calling thread and polled by the worker's encode loop, so changing it away
     * from START is what stops encoding.
     */
    val state by lazy { MutableLiveData<TaskState>() }

    init {
        minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        if(ContextCompat.checkSelfPermission(BaseApplication.instance, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED){
            audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC,sampleRate,channelConfig,audioFormat,minBufferSize)
            this.fileName = fileName
            this.filePath = filePath
            setSaveDir(fileName, filePath)
            state.value = TaskState.READY
        }
    }

    private fun setSaveDir(
        fileName: String,
        filePath: String
    ) {
        val dir = File(filePath)
        if (!dir.exists()) {
            dir.mkdirs()
        } else if (dir.isFile) {
            dir.delete()
            dir.mkdirs()
        } else {
            // Deletes every file in an existing directory whose name does not contain fileName,
            // keeping earlier files of this recording name.
            dir.listFiles { _, name -> acceptOtherFile(fileName, name) }?.forEach {
                it?.delete()
            }
        }
    }

    private fun acceptOtherFile(fileName: String, name: String) = !name.contains(fileName)


    private fun createSegmentStream(): FileOutputStream? {
        try {
            var segmentNamePrefix = fileName
            // The first segment is fileName plus the suffix; segments opened from PAUSE append the
            // current segment count, so after one segment the next is fileName1 with the .pcm
            // suffix.
            if(state.value == TaskState.PAUSE){
                segmentNamePrefix += segmentPaths.size
            }
            val segmentFile = File(filePath, (segmentNamePrefix + pcmSuffix))
            segmentPaths.add(segmentFile.absolutePath)
            if (segmentFile.exists()) {
                segmentFile.delete()
            }
            return FileOutputStream(segmentFile)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    private fun runResumeRecording(stream: FileOutputStream?) {
        writeEncodedAmr(stream)
    }

    private fun runStartRecording(stream: FileOutputStream?) {
        writeEncodedAmr(stream)
    }

    private fun mergeSegments() {
        if (AmrFileUtils.mergeAmrFiles(segmentPaths, File(filePath, fileName + amrSuffix).absolutePath)) {
            state.postValue(TaskState.SAVE_SUCCESS)
        } else {
            state.postValue(TaskState.SAVE_FAIL)
        }
    }

    private fun  startMergeThread() {
        Thread {
            mergeSegments()
        }.start();
    }

    private fun writeEncodedAmr(stream: FileOutputStream?) {
        val bufferSize = minBufferSize
        val pcm = ShortArray(bufferSize)
        val amr = ByteArray(32)
        val cn = 32
        // The encoder is set up once per segment and released in the finally block after the loop.
        AmrEncoder.init(0)
        val amrMode = AmrEncoder.Mode.MR122.ordinal
        val header = byteArrayOf(0x23, 0x21, 0x41, 0x4D, 0x52, 0x0A)
        // Each segment begins with the same six-byte header that mergeAmrFiles skips when
        // concatenating.
        stream?.write(header)
        while (state.value == TaskState.START) {
            val readSize = audioRecord!!.read(pcm, 0, bufferSize)
            if (AudioRecord.ERROR_INVALID_OPERATION != readSize && stream != null) {
                try {
                    val downSample = AmrFileUtils.downsampleByHalf(pcm)
                    // Every 320 recorded 16 kHz samples become 160 after halving, which is one
                    // MR122 frame that the encoder packs into 32 bytes. A read of 1280 samples
                    // gives 4 frames, and any leftover partial frame is not encoded.
                    val len = readSize / 320
                    for (i in 0 until len) {
                        val tmpData = ShortArray(160)
                        System.arraycopy(downSample, i * 160, tmpData, 0, 160)
                        AmrEncoder.encode(amrMode, tmpData, amr)
                        stream.write(amr, 0, cn)
                        listener?.write(amr, 0, bufferSize)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Reached once state leaves START, so the segment is closed before a joining thread
        // continues.
        try {
            stream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            AmrEncoder.exit()
        }
    }

    val outputFile: File?
        get() {
            // A file is returned only after a successful merge has produced a non-empty regular
            // file.
            if (state.value == TaskState.SAVE_SUCCESS) {
                val recordFile = File(filePath, fileName + amrSuffix)
                if (recordFile.exists() && recordFile.isFile && recordFile.length() > 0) {
                    return recordFile
                }
            }
            return null
        }

    fun start2() {
        if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
            ToastHelper.showToast("录音需要文件存储与录音相关权限")
            return
        }
        if (fileName.isNotEmpty() && filePath.isNotEmpty()) {
            // PAUSE is accepted here too, so start2 can also continue a paused recording in a new
            // segment.
            if (state.value == TaskState.READY
                || state.value == TaskState.PAUSE
            ) {
                audioRecord!!.startRecording()
                val stream = createSegmentStream()
                // State must be START before the worker starts, since its loop exits as soon as it
                // sees any other value.
                state.value = TaskState.START
                worker = Thread {
                    runStartRecording(stream)
                }.apply { start() }
            }
        }else{
            ToastHelper.showToast("录音存储目录错误")
        }
    }

    fun pause() {
        if (state.value != TaskState.START) return
        audioRecord!!.stop()
        // Switching away from START ends the worker loop; join then waits until the segment stream
        // is closed.
        state.value = TaskState.PAUSE
        worker?.join()
    }

    fun resume() {
        if (state.value != TaskState.PAUSE) return
        audioRecord!!.startRecording()
        val stream = createSegmentStream()
        state.value = TaskState.START
        worker = Thread {
            runResumeRecording(stream)
        }.apply { start() }
    }

    fun finish() {
        worker?.join()
        try {
            if (segmentPaths.size > 0) {
                val paths = segmentPaths.map {
                    File(filePath, it).absolutePath
                }
                // SAVE is set on the calling thread; the merge thread later reports its result
                // with postValue.
                state.value = TaskState.SAVE
                startMergeThread()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        if(audioRecord != null) {
            audioRecord?.release()
            audioRecord = null
        }
    }

    fun stop() {
        if (state.value != TaskState.START) return
        if (state.value == TaskState.STOP) {
            finish()
        } else {
            // STOP is set before the AudioRecord stops so the worker loop ends, and finish joins
            // the worker before merging.
            state.value = TaskState.STOP
            audioRecord!!.stop()
            finish()
        }
    }

    fun cancel() {
        // CANCEL ends the worker loop and no merge runs, so outputFile stays null.
        state.value = TaskState.CANCEL
        audioRecord?.stop()
        audioRecord?.release()
    }
}
