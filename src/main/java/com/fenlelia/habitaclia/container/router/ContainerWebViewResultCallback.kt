/*
 * Results for the container's WebView: load a URL, or run an action.
 */
package com.fenlelia.habitaclia.container.router

sealed class ContainerWebViewResultCallback {
    class LoadUrl(val url: String) : ContainerWebViewResultCallback()
    class Execute(val action: () -> Unit) : ContainerWebViewResultCallback()
}
