/*
 * Waits one second, then shows a warning snackbar on the window saying the list top was reached.
 */
package com.pribevo.room.ui.view.activity

import app.view.showWarningSnackbar
import com.blankj.utilcode.util.SnackbarUtils
import kotlinx.coroutines.delay

internal suspend fun AudienceRoomActivity.awaitTopReached() {
    delay(1000)
    SnackbarUtils.with(window.decorView).showWarningSnackbar(this, "到顶了，向下滑试试")
}
