package unnamed.routing

/**
 * The contract of the container's WebView router (NavigationHandler): [shouldHandle] tells whether a
 * link is a page the app may open itself; [navigate] acts on it, given the URL of the page the link
 * was followed from, and answers true when the WebView must not load the link.
 *
 * In a sub-package because `unnamed.Navigator` names the detail's router; NavigationHandler imports
 * this one.
 */
interface Navigator {
    fun shouldHandle(url: String): Boolean

    fun navigate(url: String, origin: String?): Boolean
}
