package app.daltatix.account.domain.model

/**
 * The signed-in user as the auth API identifies it.
 */
data class User(val userId: Int)
