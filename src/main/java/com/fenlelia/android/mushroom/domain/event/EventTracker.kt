/*
 * Wraps each emitted event with this tracker's name, fixed data and id, then hands it to the
 * throttler service for queuing and batched saving.
 */
package com.fenlelia.android.mushroom.domain.event

import android.util.Log
import com.fenlelia.android.mushroom.Tracker
import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.fenlelia.android.mushroom.domain.service.EventTrackerRequest
import com.fenlelia.android.mushroom.domain.service.ThrottlerService
import java.util.UUID

class EventTracker(

    val name: String,
    val data: Map<String, Any> = emptyMap(),
    private val throttlerService: ThrottlerService
) : Tracker {
    /**
     * Generated once per instance, so all events from one tracker share this id.
     */
    val id: UUID = UUID.randomUUID()

    override fun emit(event: String, data: Map<String, Any>) {
        val eventRequest = EventRequest(
            tracker = EventTrackerRequest(
                name = name,
                data = this.data,
                id = id
            ),
            name = event,
            data = data
        )
        // Throttling failures are only logged, so they do not propagate to the caller of emit.
        try {
            throttlerService.throttle(eventRequest)
        } catch (e: Throwable) {
            Log.e("mushroom", "Error $e when throttling $eventRequest")
        }
    }
}
