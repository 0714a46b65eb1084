/*
 * Turns the injected Clock's time into epoch milliseconds or UTC text. The companion formatters
 * need no clock, so any timestamp can be formatted, and nowFormatAsString sends the clock's
 * current instant through them.
 */
package com.fenlelia.houston.event.shared

import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

class DateFactory(private val internalClock: Clock) {

    companion object {
        fun dateAsString(timestamp: Long): String {
            val instant = Instant.ofEpochMilli(timestamp)
            return dateAsString(instant)
        }

        fun dateAsString(timestamp: TemporalAccessor): String {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                    .withZone(ZoneOffset.UTC)
            return formatter.format(timestamp)
        }
    }

    fun now(): Long {
        return internalClock.instant().toEpochMilli()
    }

    fun nowAsString(): String {
        // Gives the raw millisecond count as decimal text, not the formatted date.
        return now().toString()
    }

    fun nowFormatAsString(): String {
        val instant = internalClock.instant()
        return dateAsString(instant)
    }
}
