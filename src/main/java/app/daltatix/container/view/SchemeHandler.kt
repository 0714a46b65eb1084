/*
 * Declares mailto, market and tel scheme names and a contract that reports whether a URL was
 * handled.
 */
package app.daltatix.container.view

const val SCHEME_MAILTO = "mailto"
const val SCHEME_MARKET = "market"
const val SCHEME_TEL = "tel"

interface SchemeHandler {
    fun handleScheme(url: String): Boolean
}
