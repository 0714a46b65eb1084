package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block run in a coroutine scope; [kind] picks the call. Kind 0: the detail of
 * [first] (a DetailRepository) for code [second], prime when [third]. Kinds of other screens are
 * added beside it.
 */
class DetailRequest(val first: Any?, val second: Any?, val third: Any?, unused: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> (first as DetailRepository).fetch(second as String, third as Boolean)
        // The results' favourite toggle (FavoriteToggleJob): 1 adds property [second], 4 removes it.
        1 -> (first as FavoriteRepository).addFavorite(second as String)
        4 -> (first as FavoriteCollectionRepository).removeFavorite(second as String)
        else -> error("DetailRequest kind $kind")
    }
}
