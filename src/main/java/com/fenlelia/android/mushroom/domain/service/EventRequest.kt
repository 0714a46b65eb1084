/*
 * One emitted event: its name, per-event data and owning tracker.
 */
package com.fenlelia.android.mushroom.domain.service

data class EventRequest(
    var tracker: EventTrackerRequest,
    var name: String,
    var data: Map<String, Any> = emptyMap()
)
