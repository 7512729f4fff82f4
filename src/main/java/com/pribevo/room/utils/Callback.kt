/*
 * Receives an event described by a category, an action and an integer error.
 */
package com.pribevo.room.utils

interface Callback {
    fun onEvent(
        category: String,
        action: String,
        error: Int
    )
}
