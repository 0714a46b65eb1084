package com.fenlelia.android.mushroom

import android.content.Context
import android.os.Build
import android.util.Log
import com.fenlelia.android.mushroom.MushroomConfiguration.Environment
import com.fenlelia.android.mushroom.MushroomConfiguration.Mode
import com.fenlelia.android.mushroom.domain.event.EventTracker
import com.fenlelia.android.mushroom.infrastructure.configuration.Container
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every environment except PRODUCTION is sent with this tag.
 */
private const val TAG_PREPRODUCTION = "pre"

private const val TAG_PRODUCTION = "pro"

object Mushroom {

    private val isStarted = AtomicBoolean(false)

    @Volatile
    private lateinit var container: Container

    /**
     * TEST, LOCAL and DEVELOPMENT all map to "pre"; only PRODUCTION maps to "pro".
     */
    private fun from(environment: Environment) = when (environment) {
        Environment.PRODUCTION -> TAG_PRODUCTION
        else -> TAG_PREPRODUCTION
    }

    private fun initialApplicationData(
            environment: Environment
    ): Map<String, Any> {
        return mapOf("environment" to from(environment),
                "manufacturer" to Build.MANUFACTURER,
                "codename" to Build.VERSION.CODENAME,
                "device" to Build.DEVICE,
                "brand" to Build.BRAND,
                "model" to Build.MODEL)
    }

    /**
     * Initializes and starts the Mushroom client.
     *
     * @param application The application identifier.
     * @required
     * @param data Initial application data that applies to all events fired afterward.
     * @param environment Sets the environment.
     * @param mode Sets the mode.
     * @param onPostEventsJson A callback that will be called with the posted JSON string.
     * @param context The application context.
     * @param throttlerInterval Used to customize the events delivering frequency.
     * @param throttlerIntervalUnit Used to customize the events delivering frequency.
     * @param useDatabase Whether events are persisted to a database.
     */
    fun start(
            application: String,
            data: Map<String, Any> = emptyMap(),
            environment: Environment = Environment.PRODUCTION,
            mode: Mode = Mode.HTTP,
            onPostEventsJson: ((String) -> Unit)? = null,
            context: Context? = null,
            throttlerInterval: Long = 5,
            throttlerIntervalUnit: TimeUnit = TimeUnit.SECONDS,
            useDatabase: Boolean = true
    ) {
        // The atomic swap lets only the first caller build the container; any later call only
        // logs, and its arguments are ignored until stop() is called.
        if (isStarted.getAndSet(true)) {
            Log.w("mushroom", "the client is already started")
            return
        }

        Log.i("mushroom", "initializing the client")

        // With Map.plus, the right-hand map wins on duplicate keys, so caller entries named
        // "environment", "manufacturer", "codename", "device", "brand" or "model" are replaced by
        // the device values.
        container = Container(
                application,
                data + initialApplicationData(environment),
                environment,
                mode,
                onPostEventsJson,
                context,
                throttlerInterval,
                throttlerIntervalUnit,
                useDatabase
        )

        // Arms the first flush, which runs one interval later (5000 ms with the defaults).
        container.throttleService.start()
    }

    /**
     * Stops the scheduler that takes care of timed events.
     */
    fun stop() {
        // Clearing the flag lets a later start() build a fresh container, and makes tracker()
        // return null until then.
        if (isStarted.getAndSet(false)) {
           container.throttleService.stop()
        }
    }

    /**
     * Builds an analytics tracker.

     * @param name The tracker name.
     * @required
     * @param data Initial tracker data that applies to all events fired by this tracker instance.
     *
     * @return A new [Tracker], or null if the client hasn't been started
     */
    fun tracker(name: String, data: Map<String, Any> = emptyMap()): Tracker? = when {
        // The tracker keeps the throttle service it is given here, so it stays bound to this
        // container.
        isStarted.get() && ::container.isInitialized -> EventTracker(
                name,
                data,
                container.throttleService
        )
        else -> {
            Log.w(
                    "mushroom",
                    "tracker $name cannot be created before starting mushroom"
            )
            null
        }
    }
}
