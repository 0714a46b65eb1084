/*
 * Clock backed by the device's current time and default locale, using one text pattern for both
 * parsing and formatting.
 */
package app.daltatix.common.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

object DeviceClock : Clock {

    override fun fromString(dateString: String): Date? {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val dateFormat = SimpleDateFormat(PATTERN, Locale.getDefault())
        return dateFormat.parse(dateString)
    }

    override fun toString(date: Date): String {
        val dateFormat = SimpleDateFormat(PATTERN, Locale.getDefault())
        return dateFormat.format(date.time)
    }

    override fun getNumberOfDaysFromToday(previousDate: Date): Int {
        val diff = Date().time - previousDate.time
        // Counts whole days, truncated: a date 47 hours ago gives 1, and a future date gives zero
        // or a negative count.
        return (diff / 1000 / 60 / 60 / 24).toInt()
    }
}
