/*
 * A process-wide singleton holds three mutable settings behind plain getters and setters; they
 * start as disabled, 60 and an empty label, and the setters store any value unchecked.
 */
package com.pribevo.room.utils

object RoomConfig {
    private var enabled: Boolean = false
    private var refreshInterval: Int = 60
    private var label: String = ""

    fun setEnabled(enable: Boolean) {
        this.enabled = enable
    }

    fun setRefreshInterval(value: Int) {
        refreshInterval = value
    }

    fun getRefreshInterval(): Int {
        return refreshInterval
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setLabel(value: String) {
        label = value
    }

    fun getLabel(): String {
        return label
    }
}
