/*
 * Forwards S3 upload outcomes to an UploadTransferCompleteListener. COMPLETED calls completed with
 * the stored year, FAILED or CANCELED call notCompleted, and other states are ignored. Both the
 * listener and year must be set before the transfer ends.
 */
package com.melsario.myzoneble.features.mz_motion.db

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

class UploadTransferListener(val test: Boolean = false): TransferListener {
    lateinit var uploadTransferCompleteListener: UploadTransferCompleteListener
    var year: Int = -1

    override fun onStateChanged(id: Int, state: TransferState) {
        if (state == TransferState.COMPLETED) {
            // With test set, the callback runs synchronously on the calling thread; otherwise it
            // runs on a new thread.
            if (test) {
                uploadTransferCompleteListener.completed(year)
            } else {
                Thread(Runnable {
                    uploadTransferCompleteListener.completed(year)
                }).start()
            }
        } else if (state == TransferState.FAILED || state == TransferState.CANCELED) {
            if (test) {
                uploadTransferCompleteListener.notCompleted()
            } else {
                Thread(Runnable {
                    uploadTransferCompleteListener.notCompleted()
                }).start()
            }
        }
    }

    override fun onError(id: Int, ex: java.lang.Exception?) {
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
    }
}
