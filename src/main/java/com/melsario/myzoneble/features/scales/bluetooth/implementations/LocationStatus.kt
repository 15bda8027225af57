/*
 * Mirrors whether the GPS location provider is enabled into a LocationStatusLiveData. The value is
 * seeded in the constructor and refreshed while the receiver is registered. onStart registers
 * locationReceiver for provider-change broadcasts, and onStop unregisters it only when the flag
 * says it is registered.
 */
package com.melsario.myzoneble.features.scales.bluetooth.implementations

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

import com.melsario.myzoneble.features.scales.bluetooth.interfaces.ILocationStatus
import com.melsario.myzoneble.features.scales.live_data.LocationStatusLiveData

class LocationStatus(
    val context: Context,
    val locationStatusLiveData: LocationStatusLiveData,
    val locationManager: LocationManager?
) : ILocationStatus {

    private var receiverRegistered = false

    init {
        // The ?. call yields null when there is no LocationManager, and == true turns that null
        // into false.
        locationStatusLiveData.value =
            locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }


    override fun onStart() {
        receiverRegistered = true
        context.registerReceiver(
            locationReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }

    override fun onStop() {
        if (receiverRegistered) {
            context.unregisterReceiver(locationReceiver)
            receiverRegistered = false
        }
    }

    val locationReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // The broadcast's contents are ignored. Each provider change re-queries GPS, so
            // toggling any other provider just re-posts the same value.
            locationStatusLiveData.value =
                locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        }
    }


}
