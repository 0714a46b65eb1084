/*
 * Pairs a push token with a provider name. The provider is computed and always FIREBASE, so
 * equality and hashing tell devices apart only by token and provider name.
 */
package unnamed

class PushDevice(
    val token: String,
    val providerName: String,
) {
    /**
     * Not stored: every read returns the same constant.
     */
    val pushProvider: PushProvider
        get() = PushProvider.FIREBASE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushDevice) return false
        return token == other.token && pushProvider == other.pushProvider && providerName == other.providerName
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + pushProvider.hashCode()
        result = 31 * result + providerName.hashCode()
        return result
    }

    override fun toString(): String =
        "PushDevice(token=$token, pushProvider=$pushProvider, providerName=$providerName)"
}
