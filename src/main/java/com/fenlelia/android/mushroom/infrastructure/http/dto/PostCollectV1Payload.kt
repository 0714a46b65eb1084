/*
 * Top-level request body; Gson emits these property names as JSON keys.
 */
package com.fenlelia.android.mushroom.infrastructure.http.dto

data class PostCollectV1Payload(
  val application: String,
  val context: Map<String, Any>?,
  val session: String,
  val trackers: List<TrackerData>
)
