/*
 * On a received broadcast, restarts motion tracking when storage-write permission is granted, the
 * "mz_motion_use" preference is on and a step-detector sensor exists. When the
 * "mz_motion_auto_uploads" preference is also on, it schedules the periodic upload job as well.
 * Both preferences fall back to MotionJobService.defaultValue when unset.
 */
package com.melsario.myzoneble.features.mz_motion.motion_detection

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import androidx.core.content.ContextCompat
import com.melsario.myzoneble.AppApiModel.sensors_api.SensorsApi
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.features.mz_motion.MotionJobService

class BootCompleteIntentReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            // A null context skips everything. Because the checks are joined with &&, the sensor
            // lookup runs only after the permission and the preference both pass.
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                && SharedPreferencesUtil.getBoolean(
                    it,
                    "mz_motion_use",
                    MotionJobService.defaultValue
                ) && SensorsApi(it).isSensorAvailable(Sensor.TYPE_STEP_DETECTOR)
            ) {
                MzMotionController(it).let { mzMotionController ->
                    mzMotionController.startMzMotion()

                    // Uploads are scheduled here only together with tracking, never on their own.
                    if (SharedPreferencesUtil.getBoolean(
                            it,
                            "mz_motion_auto_uploads",
                            MotionJobService.defaultValue
                        )) {
                        mzMotionController.startAutoUploadsForMzMotion()
                    }
                }
            }
        }
    }

}
