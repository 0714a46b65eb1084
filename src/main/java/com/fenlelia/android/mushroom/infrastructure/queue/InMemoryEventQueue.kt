/*
 * Holds queued event requests in a list in memory, guarded by this instance's lock. popAll hands
 * back a copy and empties the list, so later pushes never change a list already returned.
 */
package com.fenlelia.android.mushroom.infrastructure.queue

import com.fenlelia.android.mushroom.domain.queue.EventQueue
import com.fenlelia.android.mushroom.domain.service.EventRequest

internal class InMemoryEventQueue : EventQueue {

    private val queue = mutableListOf<EventRequest>()

    @Synchronized
    override fun popAll(): List<EventRequest> {
        // The copy is needed because clear on the next line would otherwise empty the list just
        // returned.
        val eventRequests = queue.toList()
        queue.clear()
        return eventRequests
    }

    @Synchronized
    override fun push(eventRequest: EventRequest) {
        queue += eventRequest
    }

    @Synchronized
    override fun size(): Int {
        return queue.size
    }
}
