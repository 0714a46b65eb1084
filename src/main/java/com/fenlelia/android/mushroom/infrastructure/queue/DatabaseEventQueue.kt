/*
 * Keeps queued event requests in persistent storage through EventQueueRepository rather than in
 * memory. popAll reads every stored request and then deletes them all, and it and push share this
 * instance's lock.
 */
package com.fenlelia.android.mushroom.infrastructure.queue

import com.fenlelia.android.mushroom.domain.queue.EventQueue
import com.fenlelia.android.mushroom.domain.repository.EventQueueRepository
import com.fenlelia.android.mushroom.domain.service.EventRequest

internal class DatabaseEventQueue(private val eventQueueRepository: EventQueueRepository) : EventQueue {

    @Synchronized
    override fun popAll(): List<EventRequest> {
        // The read and the delete run under one lock, so a push through this same instance cannot
        // land between them and be lost.
        val eventRequests = eventQueueRepository.findAll()
        eventQueueRepository.deleteAll()
        return eventRequests
    }

    @Synchronized
    override fun push(eventRequest: EventRequest) {
        eventQueueRepository.insert(eventRequest)
    }

    override fun size(): Int {
        return eventQueueRepository.size()
    }
}
