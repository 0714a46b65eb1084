package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

/** Saves a search on the portal (POST /v1/search/save with the session) and keeps the guest's email. */
class SavedSearchRepositoryImpl(val api: SaveSearchApi, val localDataSource: KeyValueStore) {
    suspend fun saveSearch(search: SavedSearch): SaveSearchResponseDto = api.saveSearch(
        sessionToken().orEmpty(),
        SaveSearchRequestDto(
            search.slug, search.propertyType, search.priceMax, search.rooms, search.squareMeters, search.tipOpOrigin,
            search.tipOp, search.numInm, search.saveSearchFromNativeApps, search.legalAdvice, search.email, search.filters, search.soloOn
        )
    )

    /** The save called from a lowered state machine with its own continuation. */
    @JvmName("saveSearchWith")
    fun saveSearch(search: SavedSearch, continuation: Continuation<*>): Any? = callSuspending(continuation) { saveSearch(search) }
}

/** Saves the results' search (SuspendActionLambda 9). */
class FavoriteCollectionUpdateUseCase(val repository: SavedSearchRepositoryImpl)

/** The email a guest saved a search with (stored under SAVED_GUEST_EMAIL). */
class LocalEmailUseCase(val store: KeyValueStore) {
    fun email(): String = store.preferences.getString("SAVED_GUEST_EMAIL", null).orEmpty()
}

/** A failed save of a search. */
class SaveSearchException(cause: Throwable) : Exception(cause)

/** The lowered setter of one preference. */
fun SharedPreferences.putString(key: String, value: String?) = edit().putString(key, value).apply()

/** A use case's call as a suspend block: kind 18 reads the guest's saved email. */
class UseCaseCallLambda(val useCase: Any?, continuation: Continuation<*>?, val kind: Int) : LoweredSuspendBlock() {
    override suspend fun run(): Any? = when (kind) {
        18 -> (useCase as LocalEmailUseCase).email()
        // The detail's user profile: the contact data saved on the device (CoroutineTask 15).
        19 -> @Suppress("UNCHECKED_CAST") kotlinx.coroutines.coroutineScope(CoroutineTask(useCase, null, 15) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        else -> error("UseCaseCallLambda kind $kind")
    }
}
