package unnamed

// The exceptions of Koin's androidApplication() as ComposeSlotDispatcher 16 inlines it: a failed resolution of the
// Application and the set-up hint it is turned into.

/** A definition's instance that could not be resolved. */
class InstanceResolutionException(message: String? = null) : Exception(message)

/** A definition that cannot be built as configured (the trailing int is the lowered default mask). */
class DefinitionException(message: String, @Suppress("UNUSED_PARAMETER") defaults: Int) : Exception(message)
