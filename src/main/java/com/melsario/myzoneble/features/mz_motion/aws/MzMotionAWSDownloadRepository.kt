/*
 * For each year that has motion records for the user, works out which date range still needs
 * sending, then downloads that year's stored file, one year at a time. The shared
 * DownloadTransferListener holds the queue and the current entry. Each result callback here
 * records the outcome and calls downloadMotionDataForFirstYear again, so transfers run strictly in
 * sequence. When the queue is empty, the collected ranges and the reschedule flag go to the
 * download-complete callback.
 */
package com.melsario.myzoneble.features.mz_motion.aws

import android.app.job.JobParameters
import android.content.Context
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.melsario.myzoneble.features.mz_motion.writeToMzMotionLog
import com.melsario.myzoneble.features.mz_motion.aws.model.MotionDataTransfer
import com.melsario.myzoneble.features.mz_motion.db.MzMotionDatabase
import com.melsario.myzoneble.features.mz_motion.db.MzMotionRepository
import com.melsario.myzoneble.features.mz_motion.files.FileProvider
import com.melsario.myzoneble.features.mz_motion.files.MotionFileReader
import org.joda.time.DateTime

class MzMotionAWSDownloadRepository(
	val context: Context,
	val database: MzMotionDatabase,
	private val transferUtility: TransferUtility,
	val guid: String,
	private val reader: MotionFileReader,
	private val fileProvider: FileProvider,
	private val dateTimeYesterday: DateTime,
	private val downloadCompleteCallback: MotionDownloadCompleteCallback,
	private val downloadTransferListener: DownloadTransferListener,
	private val params: JobParameters?
) : MzMotionRepository(database), IMzMotionAWSDownloadRepository, DownloadTransferCompleteListener {

	/**
	 * Set when any transfer is cancelled and passed on at the end; other errors leave it
	 * unchanged.
	 */
	private var needsReschedule = false

	/**
	 * This runs before motionDataToUpload is initialised, which does no harm because results only
	 * arrive after downloadMotionData starts a transfer.
	 */
	init {
		downloadTransferListener.downloadTransferCompleteListener = this
	}

	private val motionDataToUpload = mutableListOf<MotionDataTransfer>()

	override fun downloadMotionData() {
		val motionDataToDownload = mutableListOf<MotionDataTransfer>()

		val distinctYears = mzMotionDao.getDistinctYears(guid)
		// An empty year list only writes a log line; the loop is skipped and the empty queue goes
		// straight to downloadComplete.
		if (distinctYears.isEmpty()) {
			writeToMzMotionLog(context, "No data to upload.")
		}

		for (year in distinctYears) {

			// The range ends yesterday for yesterday's year and on 12/31 for any other year. For
			// example, if yesterday is day 15 of month 3 of that year, monthTo is 3 and dayTo is
			// 15.
			val monthTo = if (year == dateTimeYesterday.year) dateTimeYesterday.monthOfYear else 12
			val dayTo = if (year == dateTimeYesterday.year) dateTimeYesterday.dayOfMonth else 31

			if (reader.fileExists(year)) {
				val lastMotionData = reader.getMotionData(year)
				val uploadSuccessful = lastMotionData.uploadSuccessful ?: false
				// The range starts after the last update only when the file is marked
				// uploadSuccessful and has a lastUpdated value; otherwise the whole year up to the
				// end date is checked.
				if (uploadSuccessful && lastMotionData.lastUpdated != null) {
					writeToMzMotionLog(context, "Last upload successful.")
					// Compare AWS file to latest DB data from dateTimeYesterday. If days in between, upload
					val lastUpdated = DateTime(lastMotionData.lastUpdated!! * 1000)
					val daysInBetween = mzMotionDao.countDaysInBetweenDatesForYear(guid, year, lastUpdated.monthOfYear, lastUpdated.dayOfMonth, monthTo, dayTo)
					if (daysInBetween >= 1) {
						// The range starts the day after the last update, and plusDays rolls over
						// month ends, so a last update on 31/1 gives a start of 1/2.
						val startUploadDate = lastUpdated.plusDays(1)
						writeToMzMotionLog(context, "Upload data ${year}, from ${startUploadDate.dayOfMonth}/${startUploadDate.monthOfYear}" +
								" to ${dayTo}/${monthTo}")
						motionDataToDownload.add(MotionDataTransfer(
							year,
							startUploadDate.monthOfYear,
							startUploadDate.dayOfMonth,
							monthTo,
							dayTo
						))
					} else {
						writeToMzMotionLog(context, "No data to upload for ${dayTo}/${monthTo}/${year}.")
					}
				} else {
					writeToMzMotionLog(context, "Last upload unsuccessful.")
					// Compare AWS file to latest DB data from beginning of year. If days in between, upload
					val daysInBetween = mzMotionDao.countDaysInBetweenDatesForYear(guid, year, 1, 0, monthTo, dayTo)
					if (daysInBetween >= 1) {
						writeToMzMotionLog(context, "Upload data ${year}, from 1/1 to ${dayTo}/${monthTo}")
						motionDataToDownload.add(MotionDataTransfer(
							year,
							startMonth = 1,
							startDay = 1,
							endMonth = monthTo,
							endDay = dayTo
						))
					} else {
						writeToMzMotionLog(context, "No data to upload for ${dayTo}/${monthTo}/${year}.")
					}
				}
			} else {
				writeToMzMotionLog(context, "No motion data file exists.")
				// Compare beginning of year to latest DB data before dateTimeYesterday. If days in between, upload
				val daysInBetween = mzMotionDao.countDaysInBetweenDatesForYear(guid, year, 1, 0, monthTo, dayTo)
				if (daysInBetween >= 1) {
					writeToMzMotionLog(context, "Upload data ${year}, from 1/1 to ${dayTo}/${monthTo}")
					motionDataToDownload.add(MotionDataTransfer(
						year,
						startMonth = 1,
						startDay = 1,
						endMonth = monthTo,
						endDay = dayTo
					))
				} else {
					writeToMzMotionLog(context, "No data to upload for ${dayTo}/${monthTo}/${year}.")
				}
			}

		}

		// The queue is handed to the listener before the first download so that isDownloadFinished
		// and removeFirstMotionDataTransfer read this run's list.
		downloadTransferListener.motionDataToDownload = motionDataToDownload
		downloadMotionDataForFirstYear()

	}

	/**
	 * Takes the next queued year and downloads its AWS file to device storage, with the shared
	 * listener reporting back. When nothing is left, it reports the collected ranges and the
	 * reschedule flag instead.
	 */
	private fun downloadMotionDataForFirstYear() {
		if (downloadTransferListener.isDownloadFinished) {
			downloadCompleteCallback.downloadComplete(transferUtility, params, guid, motionDataToUpload, needsReschedule)
		} else {
			downloadTransferListener.removeFirstMotionDataTransfer()
			val currentYearToDownload: Int = downloadTransferListener.currentMotionDataTransferYear
			transferUtility.download(
				fileProvider.getAWSStoragePath(guid, currentYearToDownload),
				fileProvider.getDeviceStorageFile(context, guid, currentYearToDownload),
				downloadTransferListener
			)
		}
	}

	override fun completed(motionDataTransfer: MotionDataTransfer) {
		writeToMzMotionLog(context, "Download Completed.")
		motionDataToUpload.add(motionDataTransfer)
		downloadMotionDataForFirstYear()
	}

	override fun cancelled() {
		writeToMzMotionLog(context, "Download Cancelled.")
		needsReschedule = true
		downloadMotionDataForFirstYear()
	}

	override fun errorNoSuchKey(motionDataTransfer: MotionDataTransfer) {
		writeToMzMotionLog(context, "Download Error (file does not exist).")
		// A missing remote file is still queued for upload, with create set to true.
		motionDataTransfer.create = true
		motionDataToUpload.add(motionDataTransfer)
		downloadMotionDataForFirstYear()
	}

	/**
	 * Any other error drops this year's range from the upload list and moves on without asking for
	 * a reschedule.
	 */
	override fun errorOther() {
		writeToMzMotionLog(context, "Download Error (other).")
		downloadMotionDataForFirstYear()
	}

}
