/*
 * Starts and stops MotionDetectionService and a periodic JobScheduler job that runs
 * MotionJobService. Tracking and uploads are switched independently. Both upload methods share one
 * job id, so cancel removes exactly the job that schedule created.
 */
package com.melsario.myzoneble.features.mz_motion.motion_detection

import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.melsario.myzoneble.features.mz_motion.MotionJobService
import com.melsario.myzoneble.notifications.foreground.ForegroundNotifications

class MzMotionController(val context: Context) : IMzMotionController {

    /**
     * Scheduling again under this id replaces the existing job instead of adding a second one.
     */
    private val UPLOAD_MOTION_DATA_JOB_ID = 104

    override fun startMzMotion() {
        val startServiceIntent = Intent(context, MotionDetectionService::class.java)

        // From O onward a service started in the background must go through
        // startForegroundService, which MotionDetectionService satisfies by calling
        // startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(startServiceIntent)
        } else {
            context.startService(startServiceIntent)
        }
    }

    override fun stopMzMotion() {
        context.stopService(Intent(context, MotionDetectionService::class.java))

        (context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)?.let {
            it.cancel(ForegroundNotifications.MZ_MOTION_ID)
        }
    }

    override fun startAutoUploadsForMzMotion() {
        ComponentName(context, MotionJobService::class.java).run {
            // The period is 1000 × 60 × 4 × 60 = 14,400,000 ms, i.e. every 4 hours. setPersisted
            // keeps the job across reboots, and NETWORK_TYPE_ANY requires only some connection.
            JobInfo.Builder(UPLOAD_MOTION_DATA_JOB_ID, this)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .setPeriodic(1000 * 60 * 4 * 60L)
                .build()
        }.let { jobInfo ->
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?)?.let {
                it.schedule(jobInfo)
            }
        }
    }

    /**
     * A null JobScheduler turns both this and scheduling into no-ops.
     */
    override fun stopAutoUploadsForMzMotion() {
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?)?.let {
            it.cancel(UPLOAD_MOTION_DATA_JOB_ID)
        }
    }

}
