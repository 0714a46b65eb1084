/*
 * Batches events by time: the first throttled event arms a one-shot timer, and later events queue
 * behind it until it fires, drains the queue and saves the batch. The timer then clears itself so
 * the next throttle arms a new one.
 */
package com.fenlelia.android.mushroom.domain.service

import android.util.Log
import com.fenlelia.android.mushroom.domain.event.EventRepository
import com.fenlelia.android.mushroom.domain.queue.EventQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottlerService(
        private val eventQueue: EventQueue,
        private val interval: Long,
        private val unit: TimeUnit,
        private val eventRepository: EventRepository
) {

    companion object {
        private const val TAG = "mushroom"
        /**
         * Shared by every instance and never cancelled here; stop only cancels the pending timer
         * job.
         */
        private val scope = CoroutineScope(Dispatchers.Default)
    }

    private var scheduledJob: Job? = null

    private fun schedule(
            scope: CoroutineScope,
            interval: Long,
            unit: TimeUnit,
            block: () -> Unit
    ) = scope.launch {
        // Example: interval 5 with SECONDS waits 5000 ms before the batch runs.
        delay(unit.toMillis(interval))
        block()
    }

    private fun sendEvents() {
        // Clears scheduledJob first so a throttle during the save arms a new timer; the running
        // block has no suspension point, so cancelling its own job does not abort it.
        stop()
        val requests = eventQueue.popAll()
        if (!requests.isEmpty()) {
            eventRepository.save(requests)
        }
    }

    @Synchronized
    fun start() {
        if (scheduledJob != null) return
        Log.i(TAG, "start")
        scheduledJob?.cancel()
        scheduledJob =
                schedule(scope, interval, unit) {
                    try {
                        sendEvents()
                    } catch (e: Throwable) {
                        Log.e(TAG, "Error sending Events ${e.stackTraceToString()}")
                    }
                }
    }

    @Synchronized
    fun stop() {
        if (scheduledJob == null) return
        Log.i(TAG, "stop")
        scheduledJob?.cancel()
        scheduledJob = null
    }

    fun throttle(eventRequest: EventRequest) {
        scope.launch {
            try {
                eventQueue.push(eventRequest)
            } catch (e: Throwable) {
                Log.e(TAG, "Error queuing Events ${e.stackTraceToString()}")
            }
        }
        start()
    }
}
