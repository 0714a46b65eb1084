/*
 * Value type pairing a name with an email, compared by value.
 */
package unnamed

data class Logged(
    val name: String,
    val email: String
)
