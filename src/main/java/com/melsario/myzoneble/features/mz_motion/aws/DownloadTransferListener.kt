/*
 * Transfer listener shared by a queue of per-year downloads. The owner takes the next entry with
 * removeFirstMotionDataTransfer and starts its transfer. This listener then passes that entry's
 * result to the complete listener. Success and cancellation arrive as state changes; errors arrive
 * through onError, which separates an S3 NoSuchKey code from every other error.
 */
package com.melsario.myzoneble.features.mz_motion.aws

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.AmazonS3Exception
import com.melsario.myzoneble.features.mz_motion.aws.model.MotionDataTransfer

class DownloadTransferListener : TransferListener {

	lateinit var downloadTransferCompleteListener: DownloadTransferCompleteListener

	lateinit var motionDataToDownload: MutableList<MotionDataTransfer>

	/**
	 * Reading this before motionDataToDownload is assigned throws, because it is lateinit.
	 */
	val isDownloadFinished: Boolean
		get() = motionDataToDownload.isEmpty()

	private var currentMotionDataTransfer: MotionDataTransfer? = null

	/**
	 * Call this before starting each transfer, because the completed and NoSuchKey paths read the
	 * current entry with !! and throw if no entry was taken.
	 */
	fun removeFirstMotionDataTransfer() {
		currentMotionDataTransfer = motionDataToDownload.removeAt(0)
	}

	val currentMotionDataTransferYear: Int
		get() = currentMotionDataTransfer?.year ?: -1

	override fun onStateChanged(id: Int, state: TransferState) {
		when (state) {
			TransferState.COMPLETED -> {
				downloadTransferCompleteListener.completed(currentMotionDataTransfer!!)
			}
			TransferState.CANCELED -> {
				downloadTransferCompleteListener.cancelled()
			}
			else -> {
			}
		}
	}

	override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

	}

	override fun onError(id: Int, ex: java.lang.Exception?) {
		if (ex is AmazonS3Exception && ex.errorCode == "NoSuchKey") {
			downloadTransferCompleteListener.errorNoSuchKey(currentMotionDataTransfer!!)
		} else {
			downloadTransferCompleteListener.errorOther()
		}
	}

}
