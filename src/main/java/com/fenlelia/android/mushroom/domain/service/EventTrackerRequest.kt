/*
 * Snapshot of the emitting tracker's name, shared data and instance id.
 */
package com.fenlelia.android.mushroom.domain.service

import java.util.UUID

data class EventTrackerRequest(
    val name: String,
    val data: Map<String, Any> = emptyMap(),
    val id: UUID
)
