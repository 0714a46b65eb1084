/*
 * Buffers pushed events until ThrottlerService drains them through popAll for saving.
 */
package com.fenlelia.android.mushroom.domain.queue

import com.fenlelia.android.mushroom.domain.service.EventRequest

interface EventQueue {
    fun size(): Int
    fun push(eventRequest: EventRequest)
    fun popAll(): List<EventRequest>
}
