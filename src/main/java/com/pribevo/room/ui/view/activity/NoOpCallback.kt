/*
 * A shared callback that does nothing, for APIs that need a () -> Unit.
 */
package com.pribevo.room.ui.view.activity

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
