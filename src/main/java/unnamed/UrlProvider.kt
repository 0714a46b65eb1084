/*
 * Declares a member-less interface, so implementing it adds no obligations.
 */
package unnamed

interface UrlProvider
