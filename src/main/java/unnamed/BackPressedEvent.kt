package unnamed

/** The back key on the detail: it closes the screen with its result. */
object BackPressedEvent
