package unnamed

/** The detail's favourite button; the restored states follow an add or removal from the detail. */
enum class FavoriteStatus { NOT_FAVORITE, FAVORITE, FAVORITE_RESTORED, NOT_FAVORITE_RESTORED }

/** Whether the property is discarded by the user. */
enum class AdStatus { EXPANDED, DISCARDED, EXPANDED_RESTORED, DISCARDED_RESTORED }

/** A collapsible section of the detail. */
enum class ExpansionState { EXPANDED, DISABLED, DISCARDED_RESTORED }

/** The detail's initial event value: nothing to show. */
object NoEvent
