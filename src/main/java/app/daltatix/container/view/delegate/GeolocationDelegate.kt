/*
 * Bridges WebView geolocation prompts to Android runtime permissions. handleLocation stores the
 * origin and callback, then requests fine and coarse location under requestId. The activity must
 * pass the permission result for that id, recognised through handles, to
 * handleGeolocationPermissions, which answers the stored callback. Access is allowed only when
 * both permissions are granted and GPS is enabled. If the permissions are granted but GPS is off,
 * the listener is notified and access is denied.
 */
package app.daltatix.container.view.delegate

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.webkit.GeolocationPermissions
import androidx.core.app.ActivityCompat
import app.daltatix.common.isGPSEnabled
import app.daltatix.container.view.GeolocationHandler
import timber.log.Timber

class GeolocationDelegate(
    private val activity: Activity,
    private val listener: Listener,
    private val requestId: Int
) : GeolocationHandler {
    /**
     * Both fields are set only by handleLocation, so calling handleGeolocationPermissions first
     * throws UninitializedPropertyAccessException. A second handleLocation call before the result
     * arrives overwrites the pending pair, and the earlier callback is never answered.
     */
    private lateinit var callback: GeolocationPermissions.Callback
    private lateinit var locationOrigin: String

    interface Listener {
        fun onGpsNotAvailable ()
    }

    fun handles(requestId: Int) = (requestId == this.requestId)

    override fun handleLocation(origin: String, callback: GeolocationPermissions.Callback) {
        this.callback = callback
        this.locationOrigin = origin
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ActivityCompat.requestPermissions(activity, permissions, requestId)
    }

    private fun hasLocationPermissionsGranted(grantResults: IntArray): Boolean {
        // Expects both results in request order, fine then coarse, and requires both granted; fewer
        // than two results count as denied.
        return grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
    }

    fun handleGeolocationPermissions(grantResults: IntArray) {
        var hasPermission = hasLocationPermissionsGranted(grantResults)

        // A failure in the listener is only logged, so the callback below is still answered.
        if (hasPermission && !isGPSEnabled(activity)) {
            try {
                listener.onGpsNotAvailable()
            } catch (ex: Exception) {
                Timber.e(ex, "An error has been occurred showing dialog because of not granted location permissions")
            }
            hasPermission = false
        }

        // The last argument is retain = false, so WebView does not remember this decision and asks
        // again on a later request.
        callback.invoke(locationOrigin, hasPermission, false)
    }
}
