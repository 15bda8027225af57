/*
 * Runs open mode as a foreground service under a low-priority notification and hands the chosen
 * devices to WearableCommUtil helpers. Each start injects dependencies, points
 * OpenDisconnect.finished at stopSelf and starts the disconnect timer. The service therefore stops
 * itself once three minutes pass without a connection while the app is in the background. Wearable
 * connect and disconnect callbacks feed OpenDisconnect.connected and disconnected.
 */
package com.melsario.myzoneble.features.open

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.example.diagnostics.DiagnosticLogger
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.WearableCommUtil
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache
import com.melsario.myzoneble.notifications.foreground.ForegroundNotifications
import javax.inject.Inject

class OpenService : Service() {
    private var notificationBuilder: NotificationCompat.Builder? = null

    @Inject
    lateinit var userClassesCache: IUserClassesCache

    private val wearableWatchHeartRateUtil = WearableCommUtil.WatchHeartRateUtil()
    private val connectionStatusUtil = WearableCommUtil.ConnectionStatusUpdaterUtil()
    private val connectionStatusListenerUtil = WearableCommUtil.ConnectionStatusListenerUtil()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start, before userClassesCache is passed on below.
        MZApplication.getMZApplication().inject(this)

        OpenDisconnect.finished = {
            stopSelf()
        }

        // The timer starts before any device connects; only a connect callback cancels it.
        OpenDisconnect.disconnected()

        // With no intent there are no device lists, so the notification and tracking are skipped,
        // while the disconnect timer already running can still stop the service.
        if (intent == null) {
            return START_NOT_STICKY
        }

        notificationBuilder = NotificationCompat.Builder(
            this,
            ForegroundNotifications.MZ_OPEN_CHANNEL
        )
            .setSmallIcon(R.drawable.myzone_tile_white)
            .setColor(
                ContextCompat.getColor(
                    this,
                    R.color.mainRed
                )
            )
            .setContentTitle(getString(R.string.mz_open))
            .setContentText(getString(R.string.mz_open_running))
            .setPriority(NotificationCompat.PRIORITY_LOW)

        // From Android 10 (Q) the foreground service type is passed explicitly, here
        // connected-device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                ForegroundNotifications.MZ_OPEN_ID,
                notificationBuilder!!.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            )
        } else {
            startForeground(
                ForegroundNotifications.MZ_OPEN_ID,
                notificationBuilder!!.build()
            )
        }

        // A missing extra becomes an empty list rather than null.
        val enabledMyZoneDevices =
            intent.getStringArrayExtra(MYZONE_DEVICES)?.toList() ?: emptyList()
        val enabledWearableAndroidDevices =
            intent.getStringArrayExtra(ANDROID_WEAR_DEVICES)?.toList() ?: emptyList()

        DiagnosticLogger.logWear("Start wearable with android devices: $enabledWearableAndroidDevices")

        // Disconnections seen by this listener restart the same timer as the heart-rate util's own
        // disconnect callback.
        connectionStatusListenerUtil.listenForDisconnection(this) {
            onWearableDisconnect()
        }

        wearableWatchHeartRateUtil.start(
            this,
            userClassesCache,
            { connectionStatusUtil.sendDisconnect(this) },
            enabledMyZoneDevices,
            enabledWearableAndroidDevices,
            { onWearableConnect() },
            { onWearableDisconnect() }
        )

        // If the system kills the service, it is not recreated until started again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes the foreground notification by the same ID it was posted with.
        notificationManager.cancel(ForegroundNotifications.MZ_OPEN_ID)

        super.onDestroy()
    }

    private fun onWearableConnect() {
        OpenDisconnect.connected()
    }

    private fun onWearableDisconnect() {
        OpenDisconnect.disconnected()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        const val MYZONE_DEVICES = "myzone_devices"
        const val ANDROID_WEAR_DEVICES = "android_wear_devices"
    }
}
