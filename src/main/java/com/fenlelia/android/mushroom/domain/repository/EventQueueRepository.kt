/*
 * Stores event requests one at a time and reads or clears them only as a whole.
 */
package com.fenlelia.android.mushroom.domain.repository

import com.fenlelia.android.mushroom.domain.service.EventRequest

interface EventQueueRepository {
    fun size(): Int
    fun insert(eventRequest: EventRequest)
    fun findAll(): List<EventRequest>
    fun deleteAll()
}
