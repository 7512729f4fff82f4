package com.pribevo.common.bus

// Holds content that can be taken only once through getContentIfNotHandled
open class OnceEvent<out T>(private val content: T) {

    var hasBeenHandled: Boolean = false
        private set // Allow external read but not write

    /**
     * Returns content once, then null. A null T cannot be told apart from an already handled
     * event.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
