/*
 * Declares a share parameter name and a contract for sharing a titled link.
 */
package app.daltatix.container.view

const val SHARE_PARAMETER = "compartirApp"

interface ShareLinkHandler {
    fun shareLink(title: String, url: String)
}
