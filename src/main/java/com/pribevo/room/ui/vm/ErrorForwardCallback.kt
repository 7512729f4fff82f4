/*
 * Error callback that drops the throwable and just runs onError.
 */
package com.pribevo.room.ui.vm

internal class ErrorForwardCallback(
    private val onError: () -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onError.invoke()
    }
}
