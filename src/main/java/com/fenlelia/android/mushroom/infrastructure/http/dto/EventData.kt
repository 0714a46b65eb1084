/*
 * Holds one event's name and optional data inside a tracker's list.
 */
package com.fenlelia.android.mushroom.infrastructure.http.dto

data class EventData(
  val name: String,
  val data: Map<String, Any>?
)
