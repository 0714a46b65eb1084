/*
 * Immutable holder for the title and action text of a login-or-register prompt.
 */
package unnamed

data class AccountLoginOrRegisterPresentationModel(
    val title: String,
    val actionText: String,
)
