package app.daltatix.common

import android.content.Context
import android.location.LocationManager

/**
 * Whether the device's GPS location provider is switched on.
 */
fun isGPSEnabled(context: Context): Boolean =
    (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)
