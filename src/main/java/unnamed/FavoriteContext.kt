package unnamed

/**
 * Where a favourite, a discard or a saved search comes from, with the ad it concerns: its analytics
 * reference ([imageRef], [ad]) and tracking, and the card's label and new-build flag ([activity]).
 */
open class FavoriteContext(
    val imageRef: ImageRef = ImageRef(),
    val tracking: SearchTrackingEvent? = null,
    val activity: FavoriteSource = FavoriteSource(0, false),
    val callHandler: Any? = null,
) {
    val ad: ImageRef get() = imageRef

    companion object {
        /** A save or favourite from the results list. */
        @JvmField
        val FROM_LIST_PAGE = FavoriteContext()
    }
}

/** The card that a favourite context comes from: its filter label and whether it is a new build. */
class FavoriteSource(val filterLabelId: Int, val isNewConstruction: Boolean)
