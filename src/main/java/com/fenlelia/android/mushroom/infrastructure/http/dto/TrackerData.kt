/*
 * Mutable events list lets the factory append while grouping by tracker.
 */
package com.fenlelia.android.mushroom.infrastructure.http.dto

data class TrackerData(
  val name: String,
  val context: Map<String, Any>?,
  val events: MutableList<EventData>
)
