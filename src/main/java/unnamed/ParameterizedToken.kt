/*
 * Models a header token that carries named parameters. Construction rejects any parameter name
 * that does not match the token pattern. Rendering prints the name, then each parameter formatted
 * by the supplied encoding and joined by commas.
 */
package unnamed

import java.util.Locale

class ParameterizedToken(
    name: String,
    val parameters: List<TokenParameter>,
    val formatter: ParameterEncoding,
) : HeaderToken(name) {

    init {
        // Every parameter name has to be a valid token
        parameters.forEach { param ->
            val name = param.name
            if (!TokenPatterns.tokenPattern.matches(name)) {
                throw TokenFormatException("Parameter name should be a token")
            }
        }
    }

    override fun render(): String =
        if (parameters.isEmpty()) {
            name
        } else {
            // With name "a" and two parameters, the result is "a " followed by both formatted
            // parameters joined by ", ".
            parameters.joinToString(", ", name + " ") { parameter ->
                formatter.format(parameter)
            }
        }

    override fun equals(other: Any?): Boolean =
        other is ParameterizedToken && other.name.equals(name, ignoreCase = true) && other.parameters == parameters

    /**
     * The name is lowercased with Locale.ROOT so that equal hashes match the case-insensitive name
     * check in equals.
     */
    override fun hashCode(): Int =
        listOf(name.lowercase(Locale.ROOT), parameters).hashCode()
}
