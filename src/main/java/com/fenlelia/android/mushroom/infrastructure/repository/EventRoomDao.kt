/*
 * Row-level storage operations used by the event queue repository.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

internal interface EventRoomDao {

    fun insert(eventRow: EventRow)

    fun getAll(): List<EventRow>

    fun deleteAll()

    fun count(): Int
}
