/*
 * Contract for deciding a web origin's location access through the callback.
 */
package app.daltatix.container.view

import android.webkit.GeolocationPermissions

interface GeolocationHandler {
    fun handleLocation(origin: String, callback: GeolocationPermissions.Callback)
}
