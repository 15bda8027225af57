/*
 * Passes one S3 download's transfer events on to a SyncTransferCompleteListener, tagged with the
 * guid and year given to setData. COMPLETED is passed on as downloadCompleted. FAILED, CANCELED
 * and onError are reported as error only once per setData, and once an error is reported a later
 * completion is dropped. Both setData and syncTransferCompleteListener must be set before any
 * event arrives, or the lateinit reads throw.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data

import android.util.Log

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

class SyncDownloadTransferListener : TransferListener {

    private lateinit var guid : String

    private var year : Int = 0

    private var error = false

    fun setData(guid: String, year: Int)
    {
        // Resetting the flag lets the same listener be reused for a new guid and year.
        this.error = false
        this.guid = guid
        this.year = year
    }

    override fun onStateChanged(id: Int, state: TransferState) {
        Log.v("SyncDownload", "id: $id")
        if (state == TransferState.COMPLETED) {
            downloadComplete(id)
        } else if (state == TransferState.FAILED) {
            error()
        } else if (state == TransferState.CANCELED) {
            error()
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

    }

    override fun onError(id: Int, ex: Exception) {
        error()
    }


    lateinit var syncTransferCompleteListener: SyncTransferCompleteListener

    /**
     * Synchronized on this, like error(), so a completion and a failure on different threads see
     * the same flag.
     */
    @Synchronized
    private fun downloadComplete(id: Int)
    {
        if(!error) {
            syncTransferCompleteListener.downloadCompleted(guid, year, id)
        }
    }
    @Synchronized
    private fun error()
    {
        if(!error) {
            syncTransferCompleteListener.error(guid, year)
        }
        error = true
    }
}
