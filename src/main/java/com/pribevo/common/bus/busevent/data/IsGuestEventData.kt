/*
 * Carries two separate flags, isGuest and hasGuest, as one event payload.
 */
package com.pribevo.common.bus.busevent.data

class IsGuestEventData(
    val isGuest: Boolean,
    val hasGuest: Boolean
)
