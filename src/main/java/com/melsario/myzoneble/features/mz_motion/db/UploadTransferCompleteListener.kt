/*
 * Callback for upload results: completed carries the year, notCompleted carries nothing.
 */
package com.melsario.myzoneble.features.mz_motion.db

interface UploadTransferCompleteListener {
    fun completed(year: Int)

    fun notCompleted()
}
