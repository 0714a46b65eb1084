package unnamed

import app.daltatix.R

/** The string resources of the account page under the view model's spelling (static getString). */
typealias IhTargetSDK = SessionInfo

/** An entry of the account page's menus: its title and the URL it opens. */
sealed class AccountMenuEntry(val url: String) {
    abstract fun title(strings: SessionInfo): String
}

/** The link to publish an ad, first in the menu when the page has one. */
class LinkMenuItem(url: String) : AccountMenuEntry(url) {
    override fun title(strings: SessionInfo): String = strings.getString(R.string.account_menu_publish)
}

/** A page of the portal's site. */
class PageMenuItem(val title: String, url: String) : AccountMenuEntry(url) {
    override fun title(strings: SessionInfo): String = title
}

/** The URL of a destination on the portal's site. */
fun UrlProvider.getUrl(destination: RouteDestination): String = pageUrl(this, destination.path)

private fun pageUrl(urlProvider: UrlProvider, path: String): String =
    (urlProvider as? DefaultUrlProvider ?: DefaultUrlProvider()).getBaseUrl() + path

/** Builds the account page's menus: titles from the string resources, URLs on the portal's site. */
class RedisProtocol2(val strings: SessionInfo, val urlProvider: UrlProvider) {

    fun mapMenuItems(items: List<AccountMenuItem>): List<AccountMenuEntry> =
        items.map { PageMenuItem(strings.getString(it.title), pageUrl(urlProvider, it.path)) }

    fun mapBottomItems(items: List<AccountMenuItem>): List<AccountMenuEntry> = mapMenuItems(items)
}
