/*
 * Tags a URL to open with where the launch came from: push, deeplink or home.
 */
package app.daltatix.container.view.model

sealed class NavigatorViewModel(val url: String) {
    class FromPush(url: String) : NavigatorViewModel(url)
    class FromDeeplink(url: String) : NavigatorViewModel(url)
    class FromHome(url: String) : NavigatorViewModel(url)
}
