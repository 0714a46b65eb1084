/*
 * Event that carries an error report's message text for the property detail screen.
 */
package unnamed

public data class ErrorReportName(val message: String) : PropertyDetailEvent
