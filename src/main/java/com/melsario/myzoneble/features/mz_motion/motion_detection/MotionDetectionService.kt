/*
 * Runs a foreground service that listens to the step detector and writes at most one motion entry
 * per calendar minute to a Room database, keyed by the GUID read from file. onStartCommand must
 * run first: it shows the low-importance notification, builds the repository and then registers
 * for step events. Each event is handled on a new thread that reads the GUID, converts the sensor
 * timestamp to wall-clock time and records year, month, day, hour and minute. Only lastCalendar
 * carries state between events.
 */
package com.melsario.myzoneble.features.mz_motion.motion_detection

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.room.Room
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionUpdateRepository
import com.melsario.myzoneble.features.mz_motion.db.MzMotionDatabase
import com.melsario.myzoneble.features.mz_motion.db.MzMotionRepository
import com.melsario.myzoneble.features.mz_motion.files.readGuidFromFile
import com.melsario.myzoneble.notifications.foreground.ForegroundNotifications
import java.util.Calendar
import java.util.Date

class MotionDetectionService : Service(), SensorEventListener {

    /**
     * Set in onStartCommand before the listener is registered, so it is initialised by the time
     * onSensorChanged can run.
     */
    private lateinit var repository: IMzMotionUpdateRepository

    /**
     * Local time of the last written minute. It stays null until the first write, so the first
     * event is always recorded.
     */
    private var lastCalendar: Calendar? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist only from Android O onward, and the channel must exist
        // before the notification is posted on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var mChannel = NotificationChannel(ForegroundNotifications.MZ_MOTION_CHANNEL, getString(R.string.mz_motion), NotificationManager.IMPORTANCE_LOW)
            mChannel.setShowBadge(false)
            mNotificationManager.createNotificationChannel(mChannel)
        }

        val myzoneNotification = NotificationCompat.Builder(this, ForegroundNotifications.MZ_MOTION_CHANNEL)
            .setSmallIcon(R.drawable.myzone_tile_white)
            .setColor(ContextCompat.getColor(this, R.color.mainRed))
            .setContentTitle(getString(R.string.mz_motion))
            .setContentText(getString(R.string.mz_motion_is_running))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

        // From Q onward the foreground call also declares the data-sync service type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                ForegroundNotifications.MZ_MOTION_ID,
                myzoneNotification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(ForegroundNotifications.MZ_MOTION_ID, myzoneNotification)
        }

        // Each start command builds a new repository over the "mz_motion" database.
        repository = MzMotionRepository(
            Room.databaseBuilder(applicationContext, MzMotionDatabase::class.java, "mz_motion").build())

        val sensorService = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val mMotionSensor = sensorService.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        // The service registers itself as the listener, so step events arrive through
        // onSensorChanged.
        sensorService.registerListener(this, mMotionSensor, SensorManager.SENSOR_DELAY_NORMAL)

        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onSensorChanged(event: SensorEvent?) {
        Thread {
            var guid = readGuidFromFile(this)

            // Without a GUID there is nothing to key the entry by, so the event is dropped.
            if (guid == "") return@Thread

            if (event != null) {
                if (event.sensor!=null && event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
                    // Treats the event timestamp as being on the same clock as
                    // elapsedRealtimeNanos, which makes the difference a negative offset into the
                    // past. For example, an event 2,500,000,000 ns old gives −2500 ms, so the
                    // entry time is now minus 2.5 s.
                    val time = event.timestamp - SystemClock.elapsedRealtimeNanos()
                    // convert ns to ms
                    val millisecondsFromNanos = time/1000000L
                    // current system time in milliseconds plus the event's offset in milliseconds
                    val currentMilli = Date().getTime() + millisecondsFromNanos

                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = currentMilli

                    // only one update per minute
                    if(lastCalendar!= null && calendar.get(Calendar.MINUTE) == lastCalendar!!.get(Calendar.MINUTE)
                        && calendar.get(Calendar.HOUR_OF_DAY) == lastCalendar!!.get(Calendar.HOUR_OF_DAY)
                        && calendar.get(Calendar.DAY_OF_MONTH) == lastCalendar!!.get(Calendar.DAY_OF_MONTH)
                        && calendar.get(Calendar.MONTH) == lastCalendar!!.get(Calendar.MONTH)
                        && calendar.get(Calendar.YEAR) == lastCalendar!!.get(Calendar.YEAR)) {
                        // The five fields are compared, not the raw milliseconds. Steps at
                        // 10:15:02 and 10:15:40 yield one entry, but steps at 10:15:59 and
                        // 10:16:01 yield two.
                        return@Thread
                    }

                    // Calendar.MONTH is zero-based, so January is stored as 1.
                    repository.updateMotion(guid,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE)
                    )
                    // Updated only after a successful write path, so skipped events never move the
                    // marker.
                    lastCalendar = calendar
                }
            }
        }.start()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

}
