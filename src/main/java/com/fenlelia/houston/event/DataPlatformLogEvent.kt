/*
 * Sends an existing tracking event's request params and batch as a POST to a given endpoint, with
 * pulseEventBody as the body.
 */
package com.fenlelia.houston.event

import events.TrackingEvent

class DataPlatformLogEvent(
    val pulseEventBody: String,
    endpointUrl: String,
    private val baseEvent: TrackingEvent,
) : TrackingEvent(
    TrackingEvent.Method.POST,
    endpointUrl,
    baseEvent.requestParams,
    baseEvent.eventBatch
) {
    override fun getBody(): String {
        return pulseEventBody
    }
}
