package unnamed

// Keys and values of the analytics module's definitions (ModuleFactory 2, 4, 5) that nothing else declares.

/** The business line the analytics settings are for (ModuleFactory 2 reads it). */
enum class BusinessVertical { REAL_ESTATE }

/** The analytics session (ModuleFactory 4's definition; no member of it is read). */
class AnalyticsSession

/** The user properties store that the app context holder keeps (ModuleFactory 5; no member of it is read). */
class UserPropertyStore
