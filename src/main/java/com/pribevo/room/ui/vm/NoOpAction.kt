/*
 * A shared singleton no-argument callback that does nothing when invoked.
 */
package com.pribevo.room.ui.vm

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
