/*
 * Singleton callback that accepts an Int code and ignores it.
 */
package com.pribevo.room.ui.vm

internal object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(code: Int) = Unit
}
