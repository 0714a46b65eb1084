/*
 * Stores event requests as JSON text in rows through EventRoomDao, using Gson in both directions.
 * insert serializes a request and adds a new id and the current time, and findAll parses each
 * row's event field back through map.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

import com.fenlelia.android.mushroom.domain.repository.EventQueueRepository
import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.google.gson.Gson

import unnamed.ConcatHelper

internal class EventQueueRepositoryImpl(
        private val eventRoomDao: EventRoomDao,
        private val gson: Gson
) : EventQueueRepository {

    override fun deleteAll() {
        eventRoomDao.deleteAll()
    }

    override fun findAll(): List<EventRequest> {
        return eventRoomDao.getAll()
                .map { row -> map(row.event) }
    }

    override fun insert(eventRequest: EventRequest) {
        val eventField = gson.toJson(eventRequest)
        // The timestamp is wall-clock milliseconds taken when the row is written.
        eventRoomDao.insert(EventRow(ConcatHelper.randomId(), eventField, System.currentTimeMillis()))
    }

    override fun size(): Int {
        return eventRoomDao.count()
    }

    fun map(eventField: String): EventRequest {
        // Gson throws if the stored text is not valid JSON.
        return gson.fromJson(eventField, EventRequest::class.java)
    }
}
