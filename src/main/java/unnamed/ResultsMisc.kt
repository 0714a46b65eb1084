package unnamed

import android.content.Context

// Smaller parts the results' jobs and Java classes name.

/** The callbacks a flow job runs in turn in [scope] (FlowCollectorJob 2). */
class CallbackGroup(val callbacks: List<Any?>, val scope: Any?)

/** The page load's locals kept across a suspension (ContinuationWrapper): the search and its answer. */
class SpilledState(@JvmField val criteria: SearchCriteria?)
class SpilledValue(@JvmField val response: SearchResponse?)

/** A detail's advisor and the time its contact is tracked at. */
class AdvisorContact(val advisor: Any, val trackedAtMs: Long) {
    val tracking: AdvisorTracking get() = AdvisorTracking(trackedAtMs / 3_600_000L, trackedAtMs)
}

class AdvisorTracking(val nanoTimestampHour: Any?, val nanoTimestampMs: Any?)

/** The cards the user discarded from the results, kept on the device (prefs "discarded_ads", by property id). */
class DiscardRepository(val context: Context) {
    fun discard(propertyId: Int, count: Int, total: Int) = update { it + propertyId.toString() }

    fun recover(propertyId: Int, count: Int, total: Int) = update { it - propertyId.toString() }

    private fun update(change: (Set<String>) -> Set<String>) {
        val prefs = context.getSharedPreferences("discarded_ads", 0)
        prefs.edit().putStringSet("ids", change(prefs.getStringSet("ids", emptySet()).orEmpty())).apply()
    }
}

val SearchResultsViewModel.discardRepository: DiscardRepository get() = DiscardRepository(ownedContext.owner.context)
val SearchResultsViewModel.recoverRepository: DiscardRepository get() = discardRepository
