/*
 * Transfer listener that passes the user and date saved by setDownloadDetails to the
 * query-complete callback once a transfer reaches COMPLETED or FAILED. Set both that callback and
 * the details before the transfer ends, or reading the lateinit values throws.
 */
package com.melsario.myzoneble.features.mz_motion.aws

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

class DownloadTransferForQueryListener : TransferListener {

	lateinit var downloadTransferForQueryCompleteLister: DownloadTransferForQueryCompleteListener

	private var dayFrom = -1
	private var yearFrom = 0
	private var monthFrom = 0
	private lateinit var userGuid: String

	fun setDownloadDetails(userGuid: String, year: Int, month: Int, day: Int) {
		this.userGuid = userGuid
		this.yearFrom = year
		this.monthFrom = month
		this.dayFrom = day
	}

	override fun onStateChanged(id: Int, state: TransferState) {
		// A FAILED transfer triggers the same call as a COMPLETED one.
		if (state == TransferState.COMPLETED || state == TransferState.FAILED) {
			downloadTransferForQueryCompleteLister.complete(userGuid, yearFrom, monthFrom, dayFrom)
		}
	}

	override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

	}

	override fun onError(id: Int, ex: Exception?) {

	}
}
