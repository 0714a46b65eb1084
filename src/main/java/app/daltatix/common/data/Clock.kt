/*
 * Contract for date parsing, formatting and day differences, so callers can swap implementations.
 */
package app.daltatix.common.data

import java.util.Date

interface Clock {
    fun fromString(dateString: String): Date?
    fun toString(date: Date): String
    fun getNumberOfDaysFromToday(previousDate: Date): Int
}
