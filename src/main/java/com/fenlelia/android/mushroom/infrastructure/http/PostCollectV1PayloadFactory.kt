/*
 * Groups a batch of events by tracker id into one collect payload. It attaches the application
 * name, the shared context data and a session id fixed for the factory's lifetime.
 */
package com.fenlelia.android.mushroom.infrastructure.http

import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.fenlelia.android.mushroom.infrastructure.http.dto.EventData
import com.fenlelia.android.mushroom.infrastructure.http.dto.PostCollectV1Payload
import com.fenlelia.android.mushroom.infrastructure.http.dto.TrackerData
import java.util.UUID

class PostCollectV1PayloadFactory(private val application: String, private val data: Map<String, Any>?) {

  /**
   * Random per instance, so one factory yields one session.
   */
  private val session = UUID.randomUUID().toString()

  fun create(events: List<EventRequest>): PostCollectV1Payload {
    val trackersMap = mutableMapOf<UUID, TrackerData>()

    for (eventRequest in events) {
      // Tracker name and data come from the first event seen for each id; later events only
      // append. E.g. A(t1), B(t2), C(t1) gives t1:[A,C], t2:[B], in first-seen order.
      if (!trackersMap.containsKey(eventRequest.tracker.id)) {
        trackersMap[eventRequest.tracker.id] = TrackerData(eventRequest.tracker.name, eventRequest.tracker.data, mutableListOf())
      }

      trackersMap[eventRequest.tracker.id]!!.events.add(EventData(eventRequest.name, eventRequest.data))
    }

    return PostCollectV1Payload(application, data, session, trackersMap.values.toList())
  }
}
