package unnamed

/** The home screen's analytics: its events go to the app's tracker. */
class HomeAnalytics(val tracker: EventBus)
