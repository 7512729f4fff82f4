package com.pribevo.room.ui.view.fragment.pk

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits countdown, countdown - 1, ..., 0, waiting one second after each value.
internal class CountdownProducer(private val countdown: Int) : suspend (FlowCollector<Int>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>) {
        // A negative countdown emits nothing; 3 emits 3, 2, 1, 0.
        for (i in countdown downTo 0 step 1) {
            collector.emit(i)
            // Also waits after 0, delaying completion by a second.
            delay(1000L)
        }
    }
}
