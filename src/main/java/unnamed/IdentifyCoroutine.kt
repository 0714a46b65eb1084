/*
 * Sends an identify request to a vendor client. run() drops the call when integration or context
 * is missing, suspends until the vendor gate yields a client, then, under the config job lock,
 * filters events by consent, passes the request through each plugin, builds properties and submits
 * the identify to the client's executor.
 */
package unnamed

import java.util.Date
import kotlinx.coroutines.sync.withLock

internal class IdentifyCoroutine(
    private val config: AnalyticsConfig, private val payload: EventRequest2
) {

    suspend fun run() {
        val integration = config.integration
        val ctx = config.context
        val plugins = config.plugins
        val logger = config.logger
        val gate = config.vendors

        if (integration == null || ctx == null) {
            if (logger != null) {
                Logger2.warn("Analytics not initialized. Call init() first. Identify dropped.")
            }
            return
        }

        if (!gate.isReady() && logger != null) {
            Logger2.debug("Identify call received before vendors initialized. It has been enqueued.")
        }

        // Suspends until vendor setup finishes, so early calls wait instead of being dropped.
        val client = gate.awaitSetup()
        val job = config.job

        // The lock serializes this whole sequence with other holders of config.job.
        job.withLock {
            // Keep only events that have consent or are flagged to pass regardless
            val request = payload.events.filter { event ->
                ctx.consents.consentFor(ctx.destination) == ConsentState.Allowed || event.flag
            }.let { filtered -> EventRequest2(payload.userId, payload.anonymousId, filtered) }

            plugins?.forEach {
                it.transform(request)
                if (config.logger != null) {
                    Logger2.debug("onIdentify | ${it.javaClass.simpleName}")
                }
            }

            val trackProps = CalendarItemStyle.buildProperties(
                request,
                integration,
                client.context,
                plugins ?: emptyList(),
                Dispatcher2(config.dispatch, 1)
            )
            val user = request.userId

            // A blank userId such as "  " with empty properties throws instead of submitting.
            if (user.isNotBlank() || trackProps.isNotEmpty()) {
                val date = Date()
                // The timestamp is taken here, before the executor runs the task.
                client.executor.submit { client.identify(user, trackProps, date) }
            } else {
                throw IllegalArgumentException("Either userId or some traits must be provided.")
            }
        }
    }
}
