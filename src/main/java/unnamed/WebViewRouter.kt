package unnamed

/** The container's WebView router, as the container names it. */
typealias WebViewRouter = NavigationHandler
