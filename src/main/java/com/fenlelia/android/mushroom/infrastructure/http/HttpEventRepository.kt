/*
 * Sends batches of event requests. save turns a batch into one payload through the factory and
 * posts it synchronously when mode is HTTP. It then hands the payload's JSON to the optional
 * onPostEventsJson callback. In any other mode nothing is sent and only the callback runs.
 */
package com.fenlelia.android.mushroom.infrastructure.http

import com.fenlelia.android.mushroom.MushroomConfiguration.Mode
import com.fenlelia.android.mushroom.domain.event.EventRepository
import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.fenlelia.android.mushroom.infrastructure.http.dto.PostCollectV1Payload
import com.google.gson.Gson
import java.io.IOException

open class HttpEventRepository(
  private val msAditMushroomApi: MsAditMushroomApi,
  private val gson: Gson,
  private val postCollectV1PayloadFactory: PostCollectV1PayloadFactory,
  private val mode: Mode,
  private val onPostEventsJson: ((String) -> Unit)?
) : EventRepository {

  /**
   * Serializes only when a callback is set; any Throwable from serializing or from the callback is
   * swallowed, so it cannot make save fail after a successful post.
   */
  private fun notifyPostedEventsJson(events: PostCollectV1Payload) {
      onPostEventsJson?.let {
        try {
          val eventsJson = gson.toJson(events)
          it(eventsJson)
        } catch (e: Throwable) {
          // silent error
        }
      }
    }

  @Throws(IOException::class)
  override fun save(events: List<EventRequest>) {
    // An empty list returns before any payload is built, so neither the network nor the callback
    // is touched.
    if (events.isEmpty()) {
      return
    }

    val payload = postCollectV1PayloadFactory.create(events)

    if (Mode.HTTP == mode) {
      // The referer header is the application name plus -app, e.g. shop becomes shop-app; execute
      // blocks the calling thread.
      val postEventsRequest = msAditMushroomApi.postCollectV1(payload, "${payload.application}-app")
      val callResponse = postEventsRequest.execute()
      val response = callResponse.raw()

      // fail with the status code and the body text unless the response succeeded
      if (!response.isSuccessful) {
        // A missing error body is reported as undefined.
        val responseMessage = callResponse.errorBody()?.string() ?: "undefined"
        throw IllegalStateException("Failed posting events [${response.code}]: $responseMessage")
      }

      // Reached only after a successful status, so a failed post throws before the callback sees
      // anything.
      notifyPostedEventsJson(payload)
    }

    else {
      notifyPostedEventsJson(payload)
    }
  }
}
