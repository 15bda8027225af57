/*
 * Passes one S3 upload's transfer events on to a SyncTransferCompleteListener, tagged with the
 * guid and year from setData. COMPLETED is passed on as uploadCompleted, and FAILED, CANCELED or
 * onError is passed on as a single error.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

class SyncUploadTransferListener : TransferListener {

    private lateinit var guid : String

    private var year : Int = 0

    private var error = false

    fun setData(guid: String, year: Int)
    {
        // Clearing the flag re-arms both completion and error reporting for the new guid and year.
        this.error = false
        this.guid = guid
        this.year = year
    }

    override fun onStateChanged(id: Int, state: TransferState) {
        if (state == TransferState.COMPLETED) {
            uploadComplete(id)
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
     * Shares the object lock with error() so the flag check and the callback don't interleave with
     * a failure.
     */
    @Synchronized
    private fun uploadComplete(id: Int)
    {
        if(!error) {
            syncTransferCompleteListener.uploadCompleted(guid, year, id)
        }
    }
    @Synchronized
    private fun error()
    {
        if(!error) {
            syncTransferCompleteListener.error(guid, year)
        }
        // Set after the check, so only the first failure since setData reaches the listener, and
        // later completions are then ignored.
        error = true
    }
}
