package unnamed

/** The dispatchers handed to repositories and use cases (a Koin single); none of its members is read. */
class CoroutineDispatchers
