package com.pribevo.media.zego.express

import android.graphics.Rect
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.utils.DebugLog
import im.zego.zegoexpress.constants.ZegoMixerInputContentType
import im.zego.zegoexpress.entity.ZegoMixerInput
import im.zego.zegoexpress.entity.ZegoMixerOutput
import im.zego.zegoexpress.entity.ZegoMixerTask
import im.zego.zegoexpress.entity.ZegoMixerVideoConfig

class ZGMix {
    companion object {
        val sharedInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ZGMix() }
    }

    private val TAG: String = "ROOM_LOG_ZG"
    private var taskId: String = "mixTask_" + UserPrefs.getCurrentUserId()
    private val inputList = ArrayList<ZegoMixerInput>()
    /**
     * Built with the taskId current at that moment, and rebuilt by init with the refreshed taskId.
     */
    private var mixTask: ZegoMixerTask = ZegoMixerTask(taskId)
    private var targetCndUrl: String? = null
    private var isOnlyAudio: Boolean = true
    /**
     * Set when the singleton is built, and refreshed by init for the current user.
     */
    var mixStreamId: String = "MixStream_" + UserPrefs.getCurrentUserId()
        private set

    fun init(isOnlyAudio: Boolean = true, targetCndUrl: String? = null) {
        taskId = "mixTask_" + UserPrefs.getCurrentUserId()
        mixStreamId = "MixStream_" + UserPrefs.getCurrentUserId()
        mixTask = ZegoMixerTask(taskId)
        clearInput()
        this.isOnlyAudio = isOnlyAudio
        this.targetCndUrl = targetCndUrl
        // The task object is rebuilt, so settings from an earlier init do not stay on it.
        if (!isOnlyAudio) {
            // 设置视频混流属性
            mixTask.setVideoConfig(ZegoMixerVideoConfig().apply {
                width = 540
                height = 960
                fps = 15
                bitrate = 1200
            })
        } else {
            mixTask.enableSoundLevel(true)
        }
    }

    fun destroy(stopMixTask: Boolean = true) {
        if (stopMixTask) {
            stopMix()
        }
        inputList.clear()
        isOnlyAudio = true
        targetCndUrl = null
    }

    fun clearInput() {
        inputList.clear()
    }

    fun addMixStream(streamId: String, startMixNow: Boolean = true) {
        // Duplicates are not checked, so the same streamId added twice gives two inputs.
        val input: ZegoMixerInput? = if (isOnlyAudio) {
            // 设置混流的音频流属性
            ZegoMixerInput(streamId, ZegoMixerInputContentType.AUDIO, Rect(0, 0, 1, 1))
        } else {
            // 设置混流的视频流属性
            val added = 180
            // Each video input is a 180x180 square moved down by its index and across by its index
            // wrapped to the 540 width. The third input (size 2) gets Rect(360, 360, 540, 540).
            val offset = added * inputList.size
            val offsetX = added * (inputList.size % (540 / added))
            ZegoMixerInput(streamId, ZegoMixerInputContentType.VIDEO, Rect(0 + offsetX, 0 + offset, added + offsetX, added + offset))
        }
        input?.let { inputList.add(it) }
        if (startMixNow) {
            startMix()
        }
    }

    /**
     * Drops every input with this id. An unknown id leaves the list unchanged but still restarts
     * the mix.
     */
    fun deleteMixStream(streamId: String, startMixNow: Boolean = true) {
        val list = ArrayList<ZegoMixerInput>()
        for (input in inputList) {
            if (streamId != input.streamID) {
                list.add(input)
            }
        }
        inputList.clear()
        inputList.addAll(list)
        if (startMixNow) {
            startMix()
        }
    }

    /**
     * Resends the full input list and the single output each time. Without an engine nothing is
     * sent, and errors are only logged.
     */
    private fun startMix() {
        // 设置混流任务的输入流属性
        mixTask.setInputList(inputList)
        // 设置混流任务的输出流属性
        val output = ZegoMixerOutput(mixStreamId)
        targetCndUrl?.let {
            // 设置混流任务的输出流 target 地址
            output.target = it
        }
        mixTask.setOutputList(arrayListOf(output))
        ZGManager.sharedInstance.curEngine()?.startMixerTask(mixTask) { errorCode, extendedData ->
            DebugLog.logVerbose(TAG, "🚩 🌊 startMixerTask: errorCode:$errorCode, extendedData:$extendedData")
        }
    }

    private fun stopMix() {
        ZGManager.sharedInstance.curEngine()?.stopMixerTask(mixTask) {

        }
    }
}
