/*
 * Value holder pairing a nullable page type with a nullable page name.
 */
package unnamed

data class PageContext(val pageType: String?, val pageName: String?)
