package unnamed.routing

/**
 * A portal page asked the container to go back (NavigationHandler posts it on the container router's
 * backBus for the logout pages).
 *
 * In a sub-package because `BackEvent` also spells the system back gesture event in package unnamed.
 */
class BackEvent
