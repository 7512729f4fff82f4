/*
 * Turns a thrown ApiException into an onError call with its HTTP code and message; any other
 * throwable is silently ignored.
 */
package com.pribevo.room.ui.vm

import exception.ApiException

internal class ApiErrorHandler(private val onError: (Int, String) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (error is ApiException) {
            val http = error.response
            onError.invoke(http.code, http.message)
        }
    }
}
