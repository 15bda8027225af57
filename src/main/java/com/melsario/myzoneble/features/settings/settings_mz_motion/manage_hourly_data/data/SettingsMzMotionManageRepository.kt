/*
 * Syncs one year of hourly motion data for a guid between the local database and S3 storage.
 * getMonthsAvailableForSyncing reports which months exist on the device and on the cloud. sync
 * downloads the selected cloud months, and the download listener calls downloadCompleted, which
 * starts compare once every listed download is COMPLETED. compare merges each selected month by
 * taking the larger value per hour, writes the merged data to the device where the cloud was
 * larger, and uploads it where the device was larger. uploadCompleted, or compare itself when
 * nothing needs uploading, ends in syncCompleted; the observer lists and monthsToSync are shared
 * state, and the lock on this instance guards them.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data

import android.content.Context
import com.amazonaws.AmazonClientException
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.melsario.myzoneble.Utils.DateUtil
import com.melsario.myzoneble.features.mz_motion.db.Motion
import com.melsario.myzoneble.features.mz_motion.db.MzMotionDatabase
import com.melsario.myzoneble.features.mz_motion.db.MzMotionRepository
import com.melsario.myzoneble.features.mz_motion.files.FileProvider
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.SyncingCallback
import kotlin.math.max

/**
 * Registers itself as the completion listener of both transfer listeners, so download, upload and
 * error events come back to this instance.
 */
class SettingsMzMotionManageRepository(val context: Context,
                                       database: MzMotionDatabase,
                                       private val amazonS3Client: AmazonS3Client,
                                       private val transferUtility: TransferUtility,
                                       private val fileProvider: FileProvider,
                                       private val downloadTransferListener: SyncDownloadTransferListener,
                                       private val uploadTransferListener: SyncUploadTransferListener): MzMotionRepository(database), ISettingsMzMotionManageRepository, SyncTransferCompleteListener {

    /**
     * Must be set through initSyncingCallback before any method that reports results, or the
     * lateinit access throws.
     */
    lateinit var syncingCallback: SyncingCallback

    /**
     * While this list is non-empty, sync ignores new requests; only error and syncCompleted clear
     * it.
     */
    private val downloadObservers: MutableList<TransferObserver> = mutableListOf()
    private val uploadObservers: MutableList<TransferObserver> = mutableListOf()
    /**
     * Set by sync and read by compare, so calling compare before sync throws.
     */
    private lateinit var monthsToSync: List<Boolean>

    init {

        downloadTransferListener.syncTransferCompleteListener = this
        uploadTransferListener.syncTransferCompleteListener = this
    }

    override fun initSyncingCallback(syncingCallback: SyncingCallback) {
        this.syncingCallback = syncingCallback
    }

    /**
     * Both reported lists have twelve entries, index 0 being month 1; on an AmazonClientException
     * only errorDownloading is reported and the device list is dropped.
     */
    override fun getMonthsAvailableForSyncing(guid: String, year: Int) {
        val monthsAvailableOnDevice: MutableList<Int> = mutableListOf()
        for (i in 1..12) {
            // The DAO result counts as available only when it equals 1, as the mapping below
            // shows.
            monthsAvailableOnDevice.add(mzMotionDao.isMonthAvailable(guid, year, i))
        }
        try {
            val objectListing = amazonS3Client.listObjectsV2(fileProvider.getListObjectsRequest(guid, year))
            // A month is on the cloud when any listed object key converts to that month number.
            val monthsAvailableOnCloud = (1..12).map { month ->
                objectListing.objectSummaries.map { fileProvider.convertKeyToMonth(it.key) }.contains(month)
            }
            syncingCallback.monthsAvailableForSyncing(guid, year, monthsAvailableOnDevice.map { it == 1 }, monthsAvailableOnCloud)
        } catch (e: AmazonClientException) {
            syncingCallback.errorDownloading(guid, year)
        }

    }

    /**
     * All three lists are indexed 0..11 and need at least twelve entries.
     */
    override fun sync(guid: String, year: Int, onDevice: List<Boolean>, onCloud: List<Boolean>, monthsToSync: List<Boolean>) {
        if (downloadObservers.size == 0) {
            this.monthsToSync = monthsToSync

            // Example: if monthsToSync is true for months 3 and 5 and onCloud only for month 5,
            // only index 4 is true and one download starts.
            val monthsAvailableOnCloudForSyncing = (0..11).map { monthsToSync[it] && onCloud[it] }

            // Nothing to download: merge straight away with what is on the device
            if (monthsAvailableOnCloudForSyncing.none { it }) {
                // On this path compare runs on the calling thread, not on a new thread as in
                // downloadCompleted.
                compare(guid, year)
            } else {
                // The listener keeps guid and year so it can pass them back to downloadCompleted.
                downloadTransferListener.setData(guid, year)
                // Completion callbacks wait on this lock until every download has been listed.
                synchronized(this) {
                for (i in 1..12) {
                    if (monthsToSync[i-1] && onCloud[i-1]) {
                        val observer = transferUtility.download(
                            fileProvider.getAWSStoragePath(guid, year, i),
                            fileProvider.getDeviceStorageFile(context, guid, year, i),
                            downloadTransferListener
                        )
                        // Without the lock, a fast first download could see a one-element list
                        // that is all COMPLETED and start compare before the other months were
                        // queued.
                        downloadObservers.add(observer)
                    }
                }
                }
            }
        }
    }

    /**
     * Each month is deleted on its own; an AmazonClientException on one month is swallowed so the
     * rest are still tried, and deleteFinished is reported afterwards either way.
     */
    override fun deleteOnCloud(guid: String, year: Int, monthsToDelete: List<Boolean>) {
        for (i in 1..12) {
            try {
                if (monthsToDelete[i-1]) {
                    amazonS3Client.deleteObject(fileProvider.getDeleteObjectsRequest(guid, year, i))
                }
            } catch (e: AmazonClientException) {
            }
        }
        syncingCallback.deleteFinished()
    }

    /**
     * Builds one row of 24 hourly values per day, with the day count taken from DateUtil. A day
     * with no stored row, or a null list, gives 24 zeros; if several rows share a day, the first
     * is used.
     */
    private fun map(motionForMonth: List<Motion>?, year: Int, month: Int): MonthMotionData {
        val monthDataOnDevice: MutableList<MutableList<Int>> = mutableListOf()
        for (day in 1..DateUtil.getDaysInMonth(year, month)) {
            val match = motionForMonth?.filter { it. dateDay == day }
            if (!match.isNullOrEmpty()) {
                val motion = match[0]
                monthDataOnDevice.add(mutableListOf(motion.hour0, motion.hour1, motion.hour2, motion.hour3, motion.hour4, motion.hour5, motion.hour6, motion.hour7, motion.hour8, motion.hour9, motion.hour10, motion.hour11, motion.hour12, motion.hour13, motion.hour14, motion.hour15, motion.hour16, motion.hour17, motion.hour18, motion.hour19, motion.hour20, motion.hour21, motion.hour22, motion.hour23))
            } else {
                monthDataOnDevice.add((0..23).map { 0 }.toMutableList())
            }
        }
        return MonthMotionData(monthDataOnDevice)
    }

    /**
     * Called once per finished download; compare runs on a new thread only after the last observer
     * reaches COMPLETED.
     */
    @Synchronized
    override fun downloadCompleted(guid: String, year: Int, id: Int) {
        // all() is true on an empty list, so the isNotEmpty check stops late callbacks after error
        // or syncCompleted from starting compare.
        if (downloadObservers.isNotEmpty() && downloadObservers.all { it.state == TransferState.COMPLETED }) {
            Thread {
                compare(guid, year)
            }.start()
        }
    }

    @Synchronized
    override fun uploadCompleted(guid: String, year: Int, id: Int) {
        // Same rule as for downloads, except that syncCompleted runs on the callback thread.
        if (uploadObservers.isNotEmpty() && uploadObservers.all { it.state == TransferState.COMPLETED }) {
            syncCompleted(guid, year)
        }
    }

    @Synchronized
    override fun error(guid: String, year: Int) {
        // Clearing the lists lets the next sync pass the guard, and makes completions of transfers
        // still in flight do nothing.
        downloadObservers.clear()
        uploadObservers.clear()
        syncingCallback.errorSyncing()
    }

    /**
     * Deletes the local month files for all twelve months, both downloaded ones and ones written
     * for upload, then resets state and reports syncFinished.
     */
    private fun syncCompleted(guid: String, year: Int) {
        for (i in 1..12) {
            val file = fileProvider.getDeviceStorageFile(
                context,
                guid,
                year,
                i
            )

            if (file.exists()) {
                file.delete()
            }
        }

        downloadObservers.clear()
        uploadObservers.clear()

        syncingCallback.syncFinished()
    }

    /**
     * Each of the lists below has twelve entries; months not selected get an empty MonthMotionData
     * so indices stay aligned with month numbers.
     */
    fun compare(guid: String, year: Int) {

        val monthsDataOnDevice: MutableList<MonthMotionData> = mutableListOf()
        for (i in 1..12) {
            if (monthsToSync[i-1]) {
                val motionDataOnDevice = mzMotionDao.getMotionForMonth(guid, year, i)
                monthsDataOnDevice.add(map(motionDataOnDevice, year, i))
            } else {
                monthsDataOnDevice.add(MonthMotionData(mutableListOf()))
            }
        }

        val monthsDataOnCloud: MutableList<MonthMotionData> = mutableListOf()
        for (i in 1..12) {
            if (monthsToSync[i-1]) {
                // The cloud side is read from the file that the download wrote to device storage.
                monthsDataOnCloud.add(fileProvider.getMonthMotionData(context, guid, year, i, DateUtil.getDaysInMonth(year, i)))
            } else {
                monthsDataOnCloud.add(MonthMotionData(mutableListOf()))
            }
        }

        val monthsMergedData: MutableList<MonthMotionData> = mutableListOf()
        for (i in 1..12) {
            if (monthsToSync[i-1]) {
                monthsMergedData.add(mergeMonthsMotionData(monthsDataOnDevice[i - 1], monthsDataOnCloud[i - 1]))
            } else {
                monthsMergedData.add(MonthMotionData(mutableListOf()))
            }
        }


        val monthsToChangeOnDevice: MutableList<Boolean> = mutableListOf()
        val monthsToChangeOnCloud: MutableList<Boolean> = mutableListOf()
        for (i in 1..12) {
            if (monthsToSync[i-1]) {
                // Both flags can be true for one month. Example: on day 3, hour 8 the device has 5
                // and the cloud 2, while at hour 9 the device has 0 and the cloud 4. The month is
                // flagged for both sides and the merge holds 5 and 4.
                monthsToChangeOnDevice.add(changeMonthOnDevice(monthsDataOnDevice[i-1].data, monthsDataOnCloud[i-1].data))
                monthsToChangeOnCloud.add(changeMonthOnCloud(monthsDataOnDevice[i-1].data, monthsDataOnCloud[i-1].data))
            } else {
                monthsToChangeOnDevice.add(false)
                monthsToChangeOnCloud.add(false)
            }
        }

        // The device is written before uploads start, so database updates are done by the time
        // syncCompleted can run.
        updateMotionOnDevice(guid, year, monthsMergedData, monthsToChangeOnDevice)

        updateMotionOnCloud(guid, year, monthsMergedData, monthsToChangeOnCloud)

    }

    /**
     * Takes the hourly maximum, so no count is ever lowered. Example: device [3,0,…] and cloud
     * [1,4,…] give [3,4,…]. When the day counts differ, the result has no days.
     */
    private fun mergeMonthsMotionData(monthOnDevice: MonthMotionData, monthOnCloud: MonthMotionData): MonthMotionData {
        val result: MutableList<MutableList<Int>> = mutableListOf()

        if (monthOnDevice.data.size == monthOnCloud.data.size) {
            for (day in 1..monthOnDevice.data.size) {

                val daysDataOnDevice = monthOnDevice.data[day - 1]
                val daysDataOnCloud = monthOnCloud.data[day - 1]

                val mergedData = (0..23).map { hour ->
                    max(daysDataOnDevice[hour], daysDataOnCloud[hour])
                }
                result.add(mergedData.toMutableList())
            }
        }

        return MonthMotionData(result)
    }

    /**
     * Returns true at the first hour where the cloud exceeds the device; cloud rows are read with
     * the device's day indices.
     */
    private fun changeMonthOnDevice(monthDataOnDevice: List<List<Int>>, monthDataOnCloud: List<List<Int>>): Boolean {
        for (day in monthDataOnDevice.indices) {
            for (hour in 0..23) {
                if (monthDataOnDevice[day][hour] < monthDataOnCloud[day][hour]) return true
            }
        }
        return false
    }

    /**
     * Mirror of changeMonthOnDevice: true at the first hour where the device exceeds the cloud.
     */
    private fun changeMonthOnCloud(monthDataOnDevice: List<List<Int>>, monthDataOnCloud: List<List<Int>>): Boolean {
        for (day in monthDataOnDevice.indices) {
            for (hour in 0..23) {
                if (monthDataOnDevice[day][hour] > monthDataOnCloud[day][hour]) return true
            }
        }
        return false
    }

    /**
     * Every day of a flagged month is written, including all-zero days; the two fields after the
     * day are passed as -1.
     */
    private fun updateMotionOnDevice(guid: String, year: Int, monthMotionData: List<MonthMotionData>, monthsToChangeOnDevice: List<Boolean>) {
        for (month in 1..12) {
            if (monthsToChangeOnDevice[month-1]) {
                for (day in 1..monthMotionData[month-1].data.size) {
                    val hours = monthMotionData[month-1].data[day - 1]
                    mzMotionDao.update(
                        Motion(
                            guid,
                            year,
                            month,
                            day,
                            -1,
                            -1,
                            hours[0],
                            hours[1],
                            hours[2],
                            hours[3],
                            hours[4],
                            hours[5],
                            hours[6],
                            hours[7],
                            hours[8],
                            hours[9],
                            hours[10],
                            hours[11],
                            hours[12],
                            hours[13],
                            hours[14],
                            hours[15],
                            hours[16],
                            hours[17],
                            hours[18],
                            hours[19],
                            hours[20],
                            hours[21],
                            hours[22],
                            hours[23]
                        )
                    )
                }
            }
        }
    }

    /**
     * Each flagged month is written to the same local file path that downloads use and then
     * uploaded from it; completion is signalled through uploadCompleted.
     */
    private fun updateMotionOnCloud(guid: String, year: Int, monthMotionData: List<MonthMotionData>, monthsToChangeOnCloud: List<Boolean>) {

        uploadTransferListener.setData(guid, year)

        // Completion callbacks wait on this lock until every upload has been listed.
        synchronized(this) {
        for (month in 1..12) {
            if (monthsToChangeOnCloud[month-1]) {

                // Year and month are passed as strings here, unlike the Int arguments of the other
                // fileProvider calls.
                fileProvider.writeMotionData(context, guid, year.toString(), month.toString(), monthMotionData[month-1])

                val observer = transferUtility.upload(
                    fileProvider.getAWSStoragePath(guid, year, month),
                    fileProvider.getDeviceStorageFile(context, guid, year, month)
                )

                // The listener is attached after upload returns; uploadCompleted waits for the
                // lock, so it does not judge a partly built list.
                observer.setTransferListener(uploadTransferListener)
                uploadObservers.add(observer)
            }
        }
        }
        // With nothing to upload, no upload callback will come, so cleanup and syncFinished happen
        // here.
        if (monthsToChangeOnCloud.none { it }) {
            syncCompleted(guid, year)
        }
    }
}
