package unnamed

/** The home screen's analytics: its events go to the app's tracker. */
class HomeAnalytics(val tracker: EventBus)

/** The screen an analytics event is sent from. */
enum class ScreenName { HOMEPAGE }

/** The group an analytics event belongs to. */
enum class EventCategory { ADS }
