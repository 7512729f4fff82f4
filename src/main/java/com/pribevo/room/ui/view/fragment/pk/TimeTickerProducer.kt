package com.pribevo.room.ui.view.fragment.pk

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits time, time - 1, ..., 0, waiting one second after each value.
internal class TimeTickerProducer(private val time: Int) : suspend (FlowCollector<Int>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>) {
        // A negative time emits nothing; time 2 emits 2, 1, 0, then waits once more.
        for (i in time downTo 0 step 1) {
            collector.emit(i)
            delay(1000L)
        }
    }
}
