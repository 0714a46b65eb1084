package unnamed

/**
 * What the WebView router (NavigationHandler) is built with: the container's router, which it casts
 * to [ActivityTarget]. Koin hands it in as the first parameter of the router's definition
 * (DefinitionDispatcher kind 17), under the name NavigationCallback.
 */
interface NavigationTarget

typealias NavigationCallback = NavigationTarget
