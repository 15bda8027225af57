/*
 * Foreground service that keeps location tracking running for the maps feature. On each start with
 * a non-null intent it posts a low-priority notification and becomes a foreground service. It then
 * creates a LocationReceiver that writes into the injected cache, starts updates only if fine
 * location is granted, and sets MapManager's running flag. onDestroy clears the flag, finishes the
 * receiver and cancels the notification.
 */
package com.melsario.myzoneble.features.maps

import android.Manifest
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.example.maps.LocationReceiver
import com.example.maps.cache.ILocationsCache
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.notifications.foreground.ForegroundNotifications
import javax.inject.Inject

class LocationService : Service() {
    private var locationReceiver: LocationReceiver? = null

    @Inject
    lateinit var locationsCache: ILocationsCache

    private var notificationBuilder: NotificationCompat.Builder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MZApplication.getMZApplication().inject(this)
        intent?.let {
            notificationBuilder = NotificationCompat.Builder(this, ForegroundNotifications.MZ_MAPS_CHANNEL)
                .setSmallIcon(R.drawable.myzone_tile_white)
                .setColor(ContextCompat.getColor(this, R.color.mainRed))
                .setContentTitle(getString(R.string.mz_maps))
                .setContentText(getString(R.string.mz_maps_is_running))
                .setPriority(NotificationCompat.PRIORITY_LOW)

            // From Android Q onward, the location foreground service type is passed explicitly
            // along with the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(ForegroundNotifications.MZ_MAPS_ID, notificationBuilder!!.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            } else {
                startForeground(ForegroundNotifications.MZ_MAPS_ID, notificationBuilder!!.build())
            }

            locationReceiver = LocationReceiver(this, locationsCache)
            // Without fine location permission, the receiver is still created and the running flag
            // is still set, but no location updates are requested.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                locationReceiver?.receiveLocationUpdates(this)
            }
            MapManager.isMzMapsRunning = true
        }
        // START_NOT_STICKY means the system will not recreate the service after killing it, so a
        // restart needs a new start command.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        MapManager.isMzMapsRunning = false
        locationReceiver?.finish()
        with(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            this.cancel(ForegroundNotifications.MZ_MAPS_ID)
        }
    }

    /**
     * Started-only service, so binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
