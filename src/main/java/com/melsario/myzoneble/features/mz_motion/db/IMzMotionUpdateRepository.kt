/*
 * Contract for recording motion at one minute of one day for a guid.
 */
package com.melsario.myzoneble.features.mz_motion.db

interface IMzMotionUpdateRepository {
    fun updateMotion(guid: String, year: Int, month: Int, day: Int, hour: Int, minute: Int)
}
