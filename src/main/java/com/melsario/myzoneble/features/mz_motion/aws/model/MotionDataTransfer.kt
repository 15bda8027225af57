/*
 * Describes one year to upload and its date range; create, which is set after construction, asks
 * for a full rebuild.
 */
package com.melsario.myzoneble.features.mz_motion.aws.model

data class MotionDataTransfer(val year: Int,
                              val startMonth: Int,
                              val startDay: Int,
                              val endMonth: Int,
                              val endDay: Int
) {
        var create: Boolean = false
}
