/*
 * Streams high-accuracy fixes from the fused location provider, stores each complete fix in the
 * injected cache and rebroadcasts it as an intent. receiveLocationUpdates first checks location
 * settings, then registers the shared callback from the success or failure listener. finish
 * unregisters that same callback through the client saved in the field. Listeners get each fix as
 * extras keyed by the companion constants.
 */
package com.example.maps

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.diagnostics.DiagnosticLogger
import com.example.maps.cache.ILocationsCache
import com.example.maps.cache.Location
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import kotlin.math.roundToLong

class LocationReceiver(private val context: Context, private val cache: ILocationsCache) {
    companion object {
        /**
         * Intent action that receivers must filter on to get fixes; the timestamp, latitude and
         * longitude extras use the keys below.
         */
        const val LOCATION_DATA_BROADCAST = "location_data_broadcast"
        const val LOCATION_REQUEST_CODE = 101
        const val TIMESTAMP = "timestamp"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
    }

    /**
     * Set by receiveLocationUpdates and read by finish, so finish does nothing until updates have
     * been requested.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * One callback instance is shared by registration and removal, because finish must pass the
     * same object that was registered.
     */
    private val locationCallback = object: LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            Log.v("mz_maps location_result", "${result.lastLocation?.latitude}, ${result.lastLocation?.longitude}")

            val broadcastIntent = Intent(LOCATION_DATA_BROADCAST)

            // Epoch seconds rounded to the nearest second, e.g. 1500 ms gives 2 and 1499 ms gives
            // 1.
            val timestamp = (System.currentTimeMillis() / 1000.0).roundToLong()
            val latitude = result.lastLocation?.latitude
            val longitude = result.lastLocation?.longitude

            // A fix missing either coordinate is only logged, so neither the cache nor listeners
            // see it.
            if (latitude != null && longitude != null) {
                cache.insert(Location(timestamp, latitude, longitude))

                broadcastIntent.putExtra(TIMESTAMP, timestamp)
                broadcastIntent.putExtra(LATITUDE, latitude)
                broadcastIntent.putExtra(LONGITUDE, longitude)

                // Below API 23 the intent goes out as a global broadcast; otherwise only
                // in-process receivers registered with LocalBroadcastManager get it.
                if (Build.VERSION.SDK_INT < 23) {
                    context.sendBroadcast(broadcastIntent)
                } else {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
                }
            }
            else {
                DiagnosticLogger.logMap("location coords: ${latitude}, ${longitude}")
            }
        }
    }

    fun receiveLocationUpdates(activity: Context) {
        DiagnosticLogger.logMap("receive location updates")

        Log.v("location", "LocationReceiver:receiveLocationUpdates")

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // A one-second interval with a one-second maximum delay, so fixes are not held back for
        // batching.
        val locationRequest = LocationRequest
            .Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
            .setMaxUpdateDelayMillis(1000)
            .build()

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(context)
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener { response: LocationSettingsResponse ->
            Log.v("location", "location settings response success!")
            DiagnosticLogger.logMap("location settings response success! requesting location updates")
            // Callbacks run on the main looper, so cache.insert executes on the main thread.
            fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }

        task.addOnFailureListener { exception ->
            DiagnosticLogger.logMap("location settings response failed with error: ${exception.message}")
            // Only an ApiException with status code 10 still leads to a request; every other
            // failure leaves updates off.
            if (exception is ApiException) {
                if (exception.status.statusCode == 10) {
                    DiagnosticLogger.logMap("requesting location updates")
                    fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                }
            }
        }
    }

    fun finish() {
        Log.v("location", "location receiver finished!")
        DiagnosticLogger.logMap("remove location updates")
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }
}
