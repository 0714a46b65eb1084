package unnamed

class WebViewRouter(val containerRouter: ContainerRouter)
