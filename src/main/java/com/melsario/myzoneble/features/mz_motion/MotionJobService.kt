/*
 * Runs a scheduled background job that downloads motion data for the stored user guid, then
 * uploads any pending data and logs each step. onStartJob reads the guid and starts a download
 * thread. The download repository calls back downloadComplete, which either starts an upload
 * thread or ends the job. The upload repository then calls back uploadComplete, which ends it.
 * jobFinished is called only from these callbacks, so the job stays active until the chain reaches
 * one of them.
 */
package com.melsario.myzoneble.features.mz_motion

import android.app.job.JobParameters
import android.app.job.JobService

import androidx.room.Room

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.melsario.myzoneble.features.mz_motion.aws.DownloadTransferListener
import com.melsario.myzoneble.features.mz_motion.aws.MotionDownloadCompleteCallback
import com.melsario.myzoneble.features.mz_motion.aws.MotionUploadCompleteCallback
import com.melsario.myzoneble.features.mz_motion.aws.MzMotionAWSDownloadRepository
import com.melsario.myzoneble.features.mz_motion.aws.MzMotionAWSUploadRepository
import com.melsario.myzoneble.features.mz_motion.aws.model.MotionDataTransfer
import com.melsario.myzoneble.features.mz_motion.db.MzMotionDatabase
import com.melsario.myzoneble.features.mz_motion.db.UploadTransferListener
import com.melsario.myzoneble.features.mz_motion.files.FileProvider
import com.melsario.myzoneble.features.mz_motion.files.MotionFileReader
import com.melsario.myzoneble.features.mz_motion.files.MotionFileWriter
import com.melsario.myzoneble.features.mz_motion.files.readGuidFromFile

import org.joda.time.DateTime

class MotionJobService : JobService(), MotionUploadCompleteCallback, MotionDownloadCompleteCallback {

    /**
     * Guid for the current run; it stays empty until onStartJob finds one in the file.
     */
    private var guid = ""

    override fun onStartJob(params: JobParameters?): Boolean {

        // read guid from file
        val guid = readGuidFromFile(applicationContext)

        writeToMzMotionLog(applicationContext, "****************")
        val formattedGUID = if (guid == "") "No guid." else guid
        writeToMzMotionLog(applicationContext, "guid: $formattedGUID")

        // An empty guid ends the job here, and returning false tells the system no work is still
        // running.
        if (guid == "") {
            // no guid then we can't download or upload data
            return defaultValue
        } else {
            // Guid exists so set global variable and begin.
            this.guid = guid
        }

        // Returning true tells the system the job continues until jobFinished is called.
        Thread {
            writeToMzMotionLogWithDateTime(applicationContext, "   Downloading...")
            downloadAndUpdateMotionData(params)
        }.start()
        return true
    }

    private fun downloadAndUpdateMotionData(params: JobParameters?) {
        // The client is initialized before its configuration is read for the transfer utility
        // below.
        AWSMobileClient.getInstance().InitializeBuilder(applicationContext).execute()

        // one day back from now
        val until = DateTime.now().minusDays(1)

        // creating transfer utility clients
        val transferUtility =
            TransferUtility.builder()
                .context(applicationContext)
                .awsConfiguration(AWSMobileClient.getInstance().configuration)
                .s3Client(AmazonS3Client(AWSMobileClient.getInstance()))
                .build()

        val context = applicationContext

        // This service is the repository's completion callback, and the params travel along so a
        // later step can finish the job.
        MzMotionAWSDownloadRepository(
            context,
            Room.databaseBuilder(applicationContext, MzMotionDatabase::class.java, "mz_motion").build(),
            transferUtility,
            guid,
            MotionFileReader(applicationContext, guid),
            FileProvider(),
            until,
            this,
            DownloadTransferListener(),
            params
        ).downloadMotionData()
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning true asks the system to reschedule the job if it is stopped early.
        return true
    }

    override fun downloadComplete(
        transferUtility: TransferUtility,
        params: JobParameters?,
        guid: String,
        motionDataToUpload: List<MotionDataTransfer>,
        needsReschedule: Boolean
    ) {

        // upload only if there is motion data to send
        if (motionDataToUpload.isNotEmpty()) {
            val repository = MzMotionAWSUploadRepository(
                applicationContext,
                Room.databaseBuilder(applicationContext, MzMotionDatabase::class.java, "mz_motion").build(),
                transferUtility,
                UploadTransferListener(),
                guid,
                params,
                this,
                MotionFileReader(applicationContext, guid),
                MotionFileWriter(applicationContext, guid),
                FileProvider(),
                needsReschedule
            )
            Thread {
                writeToMzMotionLogWithDateTime(applicationContext, "   Uploading...")
                repository.uploadMotionData(motionDataToUpload)
            }.start()
        } else {
            writeToMzMotionLogWithDateTime(applicationContext, "   No data to upload.")
            // With nothing to upload, the job ends here, keeping the reschedule choice from the
            // download step.
            jobFinished(params, needsReschedule)
        }
    }

    override fun uploadComplete(params: JobParameters?, reschedule: Boolean) {
        writeToMzMotionLog(applicationContext, "")
        // The empty entry becomes a blank line between runs when the log is read.
        jobFinished(params, reschedule)
    }

    companion object {
        val defaultValue: Boolean = false
    }
}
