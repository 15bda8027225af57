/*
 * Builds per-year motion totals from the database and uploads them one year at a time through
 * TransferUtility, starting each year's upload only after the previous one reports back.
 * uploadMotionData queues MotionDataTransfer entries, and uploadNextYear takes the next entry. It
 * either rebuilds the whole year or merges a date range into the local file, then writes the file
 * and starts an upload with the shared listener. That listener calls completed or notCompleted,
 * and each of them pulls the next year. When the queue is empty, uploadCompleteCallback receives
 * the job params and whether any year failed.
 */
package com.melsario.myzoneble.features.mz_motion.aws

import android.app.job.JobParameters
import android.content.Context
import android.util.Log
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.melsario.myzoneble.features.mz_motion.writeToMzMotionLog
import com.melsario.myzoneble.features.mz_motion.aws.model.MotionData
import com.melsario.myzoneble.features.mz_motion.aws.model.MotionDataTransfer
import com.melsario.myzoneble.features.mz_motion.db.MzMotionDatabase
import com.melsario.myzoneble.features.mz_motion.db.MzMotionRepository
import com.melsario.myzoneble.features.mz_motion.db.TotalMotion
import com.melsario.myzoneble.features.mz_motion.db.UploadTransferCompleteListener
import com.melsario.myzoneble.features.mz_motion.db.UploadTransferListener
import com.melsario.myzoneble.features.mz_motion.files.FileProvider
import com.melsario.myzoneble.features.mz_motion.files.MotionFileReader
import com.melsario.myzoneble.features.mz_motion.files.MotionFileWriter
import org.joda.time.DateTime
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class MzMotionAWSUploadRepository(
    val context: Context,
    val database: MzMotionDatabase,
    private val transferUtility: TransferUtility,
    private val uploadTransferListener: UploadTransferListener,
    private val guid: String,
    val params: JobParameters?,
    private val uploadCompleteCallback: MotionUploadCompleteCallback,
    private val reader: MotionFileReader,
    private val writer: MotionFileWriter,
    private val fileProvider: FileProvider,
    needsReschedule: Boolean
) : MzMotionRepository(
    database
), IMzMotionAWSUploadRepository, UploadTransferCompleteListener {

    /**
     * Must be assigned by uploadMotionData before uploadNextYear runs, otherwise the lateinit
     * access throws.
     */
    private lateinit var motionDataToUpload: MutableList<MotionDataTransfer>
    /**
     * Starts with the constructor's flag, is only ever set to true, and is read once when the
     * queue is empty.
     */
    private val rescheduleUpload = AtomicBoolean(needsReschedule)

    init {
        // Routes transfer results back to completed and notCompleted; this must be in place before
        // any upload starts.
        uploadTransferListener.uploadTransferCompleteListener = this
    }

    override fun uploadMotionData(motionDataToUpload: List<MotionDataTransfer>) {
        // Copied into a mutable list so that removing entries does not touch the caller's list.
        this.motionDataToUpload = motionDataToUpload.toMutableList()

        uploadNextYear()
    }

    private fun uploadNextYear() {
        if (motionDataToUpload.isNotEmpty()) {
            // Take the next pending year off the queue.
            val motionDataToUpload = motionDataToUpload.removeAt(0)
            // When create is true, the year is rebuilt from the database starting at January;
            // otherwise the stored file is patched for the given range only.
            if (motionDataToUpload.create) {
                createAndUploadMotionDataForYear(
                    motionDataToUpload.year,
                    motionDataToUpload.endMonth,
                    motionDataToUpload.endDay
                )
            } else {
                uploadMotionDataSinceLastUpdate(
                    motionDataToUpload.year,
                    motionDataToUpload.startMonth,
                    motionDataToUpload.startDay,
                    motionDataToUpload.endMonth,
                    motionDataToUpload.endDay
                )
            }
        } else {
            // Also reached straight away if the input list was empty, reporting just the current
            // reschedule flag.
            uploadCompleteCallback.uploadComplete(params, rescheduleUpload.get())
        }
    }

    private fun uploadMotionDataSinceLastUpdate(
        year: Int,
        startMonth: Int,
        startDay: Int,
        endMonth: Int,
        endDay: Int
    ) {
        writeToMzMotionLog(context, "Upload motion data since last update.")

        // With no local file for the year, the merge starts from an all-zero grid.
        val motionData = if (reader.fileExists(year)) {
            reader.getMotionData(year)
        } else {
            getEmptyMotionData(year)
        }

        // The lower day bound is passed as startDay - 1, matching the 1, 0 bound used when
        // rebuilding a whole year.
        val motions = mzMotionDao.getMotionBetweenDatesForYear(
            guid,
            year,
            startMonth,
            startDay - 1,
            endMonth,
            endDay
        )

        // The bounds check skips rows that fall outside the grid: month 2, day 29 writes index
        // [1][28] only if February's list holds more than 28 entries.
        motions.forEach { motion ->
            if (motionData.data.size > motion.dateMonth - 1 && motionData.data[motion.dateMonth - 1].size > motion.dateDay - 1) {
                motionData.data[motion.dateMonth - 1][motion.dateDay - 1] =
                    TotalMotion(motion).totalMotionForDay
            }
        }

        // The range end becomes lastUpdated in epoch seconds, while the time of day comes from
        // now.
        val lastUpdateDate = DateTime.now().withYear(year).withMonthOfYear(endMonth).withDayOfMonth(endDay)
        motionData.lastUpdated = lastUpdateDate.millis / 1000

        uploadMotionData(motionData, year)

        Log.v("", "")
    }

    private fun getEmptyMotionData(year: Int): MotionData {
        val yearData = ArrayList<MutableList<Int>>()
        for (index in 1..12) {
            // dayOfMonth().maximumValue depends only on the year and month, so February gets 29
            // entries in a leap year and 28 otherwise.
            val numberOfDaysThisMonth = DateTime.now().withYear(year).withMonthOfYear(
                index
            ).dayOfMonth().maximumValue

            yearData.add(ArrayList((1..numberOfDaysThisMonth).map { 0 }))
        }
        val lastUpdateDate = DateTime.now().withYear(year).withMonthOfYear(1).withDayOfMonth(1)
        // A fresh grid is marked not uploaded, with lastUpdated at January 1 of that year.
        return MotionData(lastUpdateDate.millis / 1000, yearData, false, null)
    }

    private fun createAndUploadMotionDataForYear(year: Int, endMonth: Int, endDay: Int) {
        writeToMzMotionLog(context, "Create and upload motion data.")

        val motions = mzMotionDao.getMotionBetweenDatesForYear(
            guid,
            year,
            1,
            0,
            endMonth,
            endDay
        )

        val yearData = ArrayList<MutableList<Int>>()
        for (index in 1..12) {
            val monthData = ArrayList<Int>()
            val numberOfDaysThisMonth = DateTime.now().withYear(year).withMonthOfYear(
                index
            ).dayOfMonth().maximumValue

            for (dayOfMonth in 1..numberOfDaysThisMonth) {
                // Each day scans the whole result list, and if a day has several rows only the
                // first one counts.
                val motionForDay = motions.firstOrNull {
                    it.dateMonth == index && it.dateDay == dayOfMonth
                }

                if (motionForDay != null) {
                    monthData.add(TotalMotion(motionForDay).totalMotionForDay)
                } else {
                    monthData.add(0)
                }
            }
            yearData.add(monthData)
        }

        val lastUpdateDate = DateTime.now().withYear(year).withMonthOfYear(endMonth).withDayOfMonth(endDay)
        uploadMotionData(
            MotionData(lastUpdateDate.millis / 1000, yearData, false, null),
            year
        )
    }

    /**
     * The file is written first so that the upload sends exactly what was just stored. An
     * IOException is treated like a failed transfer.
     */
    private fun uploadMotionData(motionData: MotionData, year: Int) {
        try {
            writer.writeMotionData(year, motionData)
            // The listener carries the year so that completed(year) can reopen the right file.
            uploadTransferListener.year = year

            val motionFile = fileProvider.getDeviceStorageFile(context, guid, year)

            // The upload only starts when the written file exists as a regular file.
            if (motionFile.isFile) {
                transferUtility.upload(
                    fileProvider.getAWSStoragePath(guid, year),
                    motionFile
                ).setTransferListener(uploadTransferListener)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            notCompleted()
        }
    }

    override fun completed(year: Int) {
        writeToMzMotionLog(context, "Upload completed.")
        // Failing to mark uploadSuccessful is only printed; it does not set the reschedule flag.
        try {
            val motionData = reader.getMotionData(year)

            motionData.uploadSuccessful = true
            writer.writeMotionData(year, motionData)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        uploadNextYear()
    }

    override fun notCompleted() {
        writeToMzMotionLog(context, "Upload did not complete.")
        // A failure marks the whole job for rescheduling but still continues with the remaining
        // years.
        rescheduleUpload.set(true)
        uploadNextYear()
    }
}
