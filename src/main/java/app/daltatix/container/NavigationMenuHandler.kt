/*
 * Callback that receives each URL the WebView starts loading.
 */
package app.daltatix.container

interface NavigationMenuHandler {
  fun selectMenuNavigation(url: String)
}
