/*
 * Contract for uploading a list of per-year motion data ranges.
 */
package com.melsario.myzoneble.features.mz_motion.aws

import com.melsario.myzoneble.features.mz_motion.aws.model.MotionDataTransfer

interface IMzMotionAWSUploadRepository {

	fun uploadMotionData(motionDataToUpload: List<MotionDataTransfer>)
}
