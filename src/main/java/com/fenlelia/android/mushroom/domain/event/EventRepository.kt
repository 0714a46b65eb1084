/*
 * Persists a batch of event requests; save may throw IOException on failure.
 */
package com.fenlelia.android.mushroom.domain.event

import com.fenlelia.android.mushroom.domain.service.EventRequest
import java.io.IOException

interface EventRepository {
    @Throws(IOException::class)
    fun save(events: List<EventRequest>)
}
