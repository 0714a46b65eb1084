package unnamed

/** The signed-in user's details that the device keeps (USER_NAME, USER_EMAIL, USER_HAS_AD); read by SuspendLambdaDispatcher 12. */
class UserRepository(@JvmField val session: UserSession)

class UserSession(@JvmField val store: KeyValueStore)
