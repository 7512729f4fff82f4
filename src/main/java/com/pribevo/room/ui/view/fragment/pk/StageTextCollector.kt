/*
 * Turns each remaining-seconds tick into the PK view model's status text, with the wording chosen
 * by the stage number fixed at construction. Stages 1, 5 and 6 put a string resource before the
 * formatted duration, and stages 2 to 4 show the duration alone. Any other stage leaves the text
 * unchanged. Stage 5 also hides the score bar once more than five seconds have passed. On the
 * final tick, stage 6 replaces its text with the end string.
 */
package com.pribevo.room.ui.view.fragment.pk

import android.view.View
import com.pribevo.common.utils.TextFormatter
import com.pribevo.room.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.InternalCoroutinesApi

// Updates the status text for the current PK stage on every tick.
@OptIn(InternalCoroutinesApi::class)
internal class StageTextCollector(
    private val stage: Int,
    private val fragment: RoomPKUIFragment,
    private val time: Int
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        when (stage) {
            1 -> RoomPKUIFragment.getPkViewModelOf(fragment).statusText.value =
                TextFormatter.getStringRes(R.string.prepare) + " " + RoomPKUIFragment.getPkViewModelOf(fragment).formatDuration(value)
            2 -> RoomPKUIFragment.getPkViewModelOf(fragment).statusText.value =
                RoomPKUIFragment.getPkViewModelOf(fragment).formatDuration(value)
            3 -> RoomPKUIFragment.getPkViewModelOf(fragment).statusText.value =
                RoomPKUIFragment.getPkViewModelOf(fragment).formatDuration(value)
            4 -> RoomPKUIFragment.getPkViewModelOf(fragment).statusText.value =
                RoomPKUIFragment.getPkViewModelOf(fragment).formatDuration(value)
            5 -> {
                RoomPKUIFragment.getPkViewModelOf(fragment).statusText.value =
                    TextFormatter.getStringRes(R.string.pk_text1) + " " + RoomPKUIFragment.getPkViewModelOf(fragment).formatDuration(value)
                // time - value is the number of seconds elapsed. With time 30, value 25 gives 5,
                // which is not above 5, so the bar first hides at value 24.
                if (time - value > 5) {
                    RoomPKUIFragment.getBindingOf(fragment).pkScoreBar.visibility = View.INVISIBLE
                }
            }
            6 -> {
                RoomPKUIFragment.getPkViewModelOf(fragment).statusText.value =
                    TextFormatter.getStringRes(R.string.pk_text2) + " " + RoomPKUIFragment.getPkViewModelOf(fragment).formatDuration(value)
                if (value <= 0) {
                    RoomPKUIFragment.getPkViewModelOf(fragment).statusText.value = TextFormatter.getStringRes(R.string.end)
                }
            }
            else -> {
            }
        }
    }
}
