/*
 * An ArrayList of MicUserCharm whose overrides only forward to ArrayList. Lookups and removal
 * therefore compare by MicUserCharm's equality, which is identity because it does not override
 * equals.
 */
package com.pribevo.room.ui.vm

import androidx.annotation.Keep

@Keep
class MicUserCharms : ArrayList<MicUserCharm>() {

    override fun contains(element: MicUserCharm): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: MicUserCharm): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MicUserCharm): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: MicUserCharm): Boolean {
        return super.remove(element)
    }
}
