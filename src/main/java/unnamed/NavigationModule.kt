package unnamed

/** What ContextHolder is to the program's modules: a holder of the app context that the locale code reads. It declares no members. */
interface NavigationModule
