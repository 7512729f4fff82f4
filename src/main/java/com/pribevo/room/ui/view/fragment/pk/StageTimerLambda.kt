/*
 * Coroutine body for one PK stage: TimeTickerProducer counts time down to zero once per second,
 * and StageTextCollector, which gets the same time to work out elapsed seconds, collects each
 * value.
 */
package com.pribevo.room.ui.view.fragment.pk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal class StageTimerLambda(
    private val time: Int,
    private val stage: Int,
    private val fragment: RoomPKUIFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tickFlow = flow(TimeTickerProducer(time))
        tickFlow.collect(StageTextCollector(stage, fragment, time))
    }
}
