package unnamed

/** The page that asked for the account: an ad insertion page, or any other. */
enum class AccessOrigin { ACCOUNT, AD_INSERTION }

/**
 * The account page asked for on the container router's accountBus: [origin] picks the screen that
 * opens. [flags] is the second value the router passes (11); nothing reads it.
 */
class AccessRequest(val origin: AccessOrigin, val flags: Int)
