/*
 * Called when the download pass ends, with the transfer utility, job parameters, user guid, the
 * ranges to upload and whether the job needs rescheduling.
 */
package com.melsario.myzoneble.features.mz_motion.aws

import android.app.job.JobParameters
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.melsario.myzoneble.features.mz_motion.aws.model.MotionDataTransfer

interface MotionDownloadCompleteCallback {

	fun downloadComplete(transferUtility: TransferUtility, params: JobParameters?, guid: String, motionDataToUpload: List<MotionDataTransfer>, needsReschedule: Boolean)
}
