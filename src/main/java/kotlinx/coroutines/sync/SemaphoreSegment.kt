/*
 * One block of the semaphore's cell queue: SEGMENT_SIZE atomic cells, linked by id and prev to
 * earlier segments. A cancelled cell is marked CANCELLED and reported to the Segment base, which
 * counts cleaned slots.
 */
package kotlinx.coroutines.sync

import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.internal.Segment

internal class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : Segment<SemaphoreSegment>(id, prev, pointers) {
    /**
     * Cells are read and written by index through the atomic array, so concurrent threads see each
     * update.
     */
    val cells = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    override val numberOfSlots: Int get() = SEGMENT_SIZE

    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        // Mark the cell as cancelled and count its slot as cleaned
        cells.set(index, CANCELLED)
        onSlotCleaned()
    }

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
