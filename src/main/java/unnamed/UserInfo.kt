package unnamed

/** The signed-in user's name, email and whether they have an ad, as the device keeps them; id/token/login state when fetched. */
class UserInfo @JvmOverloads constructor(
    val userName: String?,
    val userEmail: String?,
    val hasAd: Boolean,
    val id: Any = "",
    val token: String? = null,
    val isLoggedIn: Boolean = false,
) {
    /** The e-mail as the start-up identification reads it (SuspendWorker 6). */
    val email: String? get() = userEmail

    val flags: Boolean get() = hasAd
}

typealias FeatureSettings = UserInfo
