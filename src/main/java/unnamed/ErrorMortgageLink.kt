package unnamed

/**
 * PropertyDetailEvent variant that carries only an error message.
 */
data class ErrorMortgageLink(
    val message: String
) : PropertyDetailEvent
