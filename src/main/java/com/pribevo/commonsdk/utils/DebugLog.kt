/*
 * Wraps android.util.Log so that every method does nothing unless debugEnabled is true. Short
 * messages pass straight through under a fixed tag or the caller's tag. The two long variants cut
 * a message into consecutive 2000-character slices and log them in order under one tag, at debug
 * or error level.
 */
package com.pribevo.commonsdk.utils

import android.util.Log

object DebugLog {

    /**
     * Every method checks this gate first, and it starts false.
     */
    private var debugEnabled: Boolean = false

    /**
     * Slice width in characters for the long-message methods.
     */
    private const val chunkSize = 2000

    @JvmStatic
    fun logInfo( msg: String) {
        if(debugEnabled) {
            Log.i("Log.i", msg)
        }
    }

    @JvmStatic
    fun logVerbose(tag: String, msg: String) {
        if(debugEnabled) {
            Log.v(tag, msg)
        }
    }

    @JvmStatic
    fun logLiveInfo(msg: String) {
        if (debugEnabled) {
            Log.i("Live", msg)
        }
    }

    @JvmStatic
    fun logLiveDebug(msg: String) {
        if (debugEnabled) {
            Log.d("Live", msg)
        }
    }

    @JvmStatic
    fun logLiveError(msg: String) {
        if (debugEnabled) {
            Log.e("Live", msg)
        }
    }

    @JvmStatic
    fun logTagInfo(tag: String, msg: String) {
        if(debugEnabled) {
            Log.i(tag, msg)
        }
    }

    @JvmStatic
    public fun logLongDebug(tag: String, msg: String) {
        if(debugEnabled) {
            var i = 0
            // Caps the loop at 100 slices, so at most 200,000 characters are written and anything
            // beyond that is not logged.
            val max = 100
            var offset = 0
            var length = chunkSize
            val msgLength = msg.length

            while(i < max) {
                // A length of 4500 gives slices 0-2000 and 2000-4000, then 4000-4500 once 4500 <=
                // 6000. An empty message logs one empty slice.
                if (msgLength <= length) {
                    // 最后剩下的字符串
                    Log.d(tag, msg.substring(offset, msgLength))
                    return
                } else {
                    val subText = msg.substring(offset, length)
                    Log.d(tag, subText)
                    offset = length
                    length += chunkSize
                }
                i ++
            }
        }
    }

    @JvmStatic
    fun logLongError(tag: String, msg: String) {
        if(debugEnabled) {
            var i = 0
            val max = 100
            var offset = 0
            var length = chunkSize
            val msgLength = msg.length

            while(i < max) {
                // Uses the same slicing as logLongDebug, but each slice goes to Log.e.
                if (msgLength <= length) {
                    // 最后剩下的字符串
                    Log.e(tag, msg.substring(offset, msgLength))
                    return
                } else {
                    val subText = msg.substring(offset, length)
                    Log.e(tag, subText)
                    offset = length
                    length += chunkSize
                }
                i ++
            }
        }
    }
}
