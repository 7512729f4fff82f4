/*
 * Coroutine body for a countdown: a flow built from CountdownProducer emits one value per second,
 * and CountdownCollector writes each value to the fragment's countdown view.
 */
package com.pribevo.room.ui.view.fragment.pk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

internal class CountdownCollectLambda(
    private val countdown: Int,
    private val fragment: RoomPKUIFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val countdownFlow = flow(CountdownProducer(countdown))
        countdownFlow.collect(CountdownCollector(fragment))
    }
}
