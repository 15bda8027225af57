/*
 * Lets callers start and stop tracking and its scheduled uploads separately.
 */
package com.melsario.myzoneble.features.mz_motion.motion_detection

interface IMzMotionController {

    fun startMzMotion()

    fun stopMzMotion()

    fun startAutoUploadsForMzMotion()

    fun stopAutoUploadsForMzMotion()

}
