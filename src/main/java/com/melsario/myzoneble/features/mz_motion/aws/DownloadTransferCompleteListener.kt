/*
 * Callbacks that report how one transfer ended: completed, cancelled, key not found, or any other
 * error.
 */
package com.melsario.myzoneble.features.mz_motion.aws

import com.melsario.myzoneble.features.mz_motion.aws.model.MotionDataTransfer

interface DownloadTransferCompleteListener {
    fun completed(motionDataTransfer: MotionDataTransfer)

    fun cancelled()

    fun errorNoSuchKey(motionDataTransfer: MotionDataTransfer)

    fun errorOther()
}
