package unnamed

/**
 * The listing opener that the container router hands NavigationHandler (a NoOpHandler); the opening
 * itself stands inlined in NavigationHandler.
 */
interface RouterRef

/** What NoOpHandler implements: a [RouterRef] that adds nothing. */
interface HandlerContract : RouterRef
