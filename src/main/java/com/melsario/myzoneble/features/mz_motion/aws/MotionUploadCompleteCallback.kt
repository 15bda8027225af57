/*
 * Called when uploading ends, saying whether the job should be rescheduled.
 */
package com.melsario.myzoneble.features.mz_motion.aws

import android.app.job.JobParameters

interface MotionUploadCompleteCallback {

	fun uploadComplete(params: JobParameters?, reschedule: Boolean)
}
