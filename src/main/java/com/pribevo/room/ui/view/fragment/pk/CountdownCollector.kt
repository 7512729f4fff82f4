package com.pribevo.room.ui.view.fragment.pk

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

// Shows the remaining seconds and hides the countdown once it reaches zero.
internal class CountdownCollector(private val fragment: RoomPKUIFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The text is set before the visibility check, so the final 0 is written even though the
        // view then hides.
        RoomPKUIFragment.getBindingOf(fragment).countdownView.text = value.toString()
        if (value > 0) {
            RoomPKUIFragment.getBindingOf(fragment).countdownView.visibility = View.VISIBLE
        } else {
            RoomPKUIFragment.getBindingOf(fragment).countdownView.visibility = View.GONE
        }
    }
}
