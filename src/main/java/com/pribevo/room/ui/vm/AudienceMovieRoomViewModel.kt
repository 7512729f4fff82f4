/*
 * Audience-side view model that uses every room field and call of BaseMovieRoomViewModel
 * unchanged.
 */
package com.pribevo.room.ui.vm

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AudienceMovieRoomViewModel : BaseMovieRoomViewModel() {
}
