/*
 * Another do-nothing no-argument callback singleton, behaving the same as NoOpAction.
 */
package com.pribevo.room.ui.vm

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
