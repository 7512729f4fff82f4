/*
 * Launches the slide countdown in the activity's lifecycle scope once it is at least created,
 * keeping its Job in switchJob.
 */
package com.pribevo.room.ui.view.activity

import androidx.lifecycle.lifecycleScope
import com.pribevo.common.service.model.room.RecommendForSlideRES

internal class SlideResultHandler(private val activity: AudienceRoomActivity) : (RecommendForSlideRES) -> Unit {
    override fun invoke(it: RecommendForSlideRES) {
        activity.switchJob = activity.lifecycleScope.launchWhenCreated {
            jumpSlide(activity, it)
        }
    }
}
