package app.daltatix.account.domain.model

/**
 * Legacy user credentials; a user with a username but no password is considered logged with social media
 */
data class UserLegacyMigration (val username: String, val password: String?) {
    fun isLoggedFromSocialMedia(): Boolean {
        // An empty username never counts as social, even when the password is null.
        return username.isNotEmpty() && password.isNullOrEmpty()
    }
}
