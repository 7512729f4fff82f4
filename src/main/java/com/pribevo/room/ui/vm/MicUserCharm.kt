/*
 * Holds a member id with its charm value and mic position.
 */
package com.pribevo.room.ui.vm

import androidx.annotation.Keep

@Keep
class MicUserCharm(
    var memberId: String,
    var charm: Int,
    var position: Int,
)
