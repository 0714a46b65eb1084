package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block run in a coroutine scope; [kind] picks the call. Kind 3: the mortgage link of a
 * lead (a PhotoLoader and a RequestHolder2). Kind 28: the gallery loads the property's contact data
 * (a PropertyImageGalleryViewModel and the property code). Kinds of other screens are added beside them.
 */
class SavedSearchesRequest(val first: Any?, val second: Any?, unused: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    /** Kind 4: the guided suggest fetches a place's path (the path, a LocationRepository). */
    constructor(path: String?, repository: LocationRepository, unused: Any?) : this(path, repository, unused, 4)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        3 -> (first as PhotoLoader).fetch(second as RequestHolder2)
        4 -> (second as LocationRepository).location(first as String? ?: "")
        28 -> (first as PropertyImageGalleryViewModel).loadContact(second as String)
        else -> error("SavedSearchesRequest kind $kind")
    }
}
