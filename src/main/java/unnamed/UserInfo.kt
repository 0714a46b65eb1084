package unnamed

/** The signed-in user's name, email and whether they have an ad, as the device keeps them. */
class UserInfo(val userName: String?, val userEmail: String?, val hasAd: Boolean) {
    val flags: Boolean get() = hasAd
}

typealias FeatureSettings = UserInfo
