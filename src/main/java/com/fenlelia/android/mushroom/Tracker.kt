package com.fenlelia.android.mushroom

/**
 * An object that provides a way to emit events with custom data.
 */
interface Tracker {

    /**
     * Emits an event with custom data to the current tracker.

     * @param event The event name.
     * @required
     *
     * @param data Any custom data that you want to be attached to an individual event.
     */
    fun emit(event: String, data: Map<String, Any> = emptyMap())
}
