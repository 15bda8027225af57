/*
 * Contract for starting a motion data download run.
 */
package com.melsario.myzoneble.features.mz_motion.aws

interface IMzMotionAWSDownloadRepository {

	fun downloadMotionData()
}
