/*
 * Serves motion totals for a calendar, by month or by year, and publishes them through two
 * LiveData objects instead of returning them. Rows for the user's own profile come from the local
 * DAO. Data for another user comes from a per-year file, read from device storage when fresh
 * enough and otherwise fetched from S3 through TransferUtility. A finished download calls back
 * into complete, which stamps the file and rereads it, so the result still arrives through the
 * same LiveData. A day of -1 selects the year path throughout, and reader and writer must be
 * assigned before any non-profile query or download completion.
 */
package com.melsario.myzoneble.features.mz_motion.db

import android.content.Context
import android.util.Log

import androidx.lifecycle.Observer

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MotionListForYearLiveData
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MotionListLiveData
import com.melsario.myzoneble.features.mz_motion.aws.DownloadTransferForQueryCompleteListener
import com.melsario.myzoneble.features.mz_motion.aws.DownloadTransferForQueryListener
import com.melsario.myzoneble.features.mz_motion.aws.model.MotionData
import com.melsario.myzoneble.features.mz_motion.files.FileProvider
import com.melsario.myzoneble.features.mz_motion.files.MotionFileReader
import com.melsario.myzoneble.features.mz_motion.files.MotionFileWriter

import java.io.File
import java.io.IOException
import java.util.concurrent.ThreadLocalRandom

import org.joda.time.DateTime

class MzMotionQueryRepository(val context: Context, database: MzMotionDatabase, private val transferUtility: TransferUtility, private val fileProvider: FileProvider, private val downloadTransferListener: DownloadTransferForQueryListener, private val calendar2MotionListLiveData: Calendar2MotionListLiveData, private val calendar2MotionListForYearLiveData: Calendar2MotionListForYearLiveData) : MzMotionRepository(database), IMzMotionQueryRepository, DownloadTransferForQueryCompleteListener {

    /**
     * Late-initialised: reading it before assignment throws, so reader and writer must be set
     * before any file query.
     */
    override lateinit var reader: MotionFileReader

    override lateinit var writer: MotionFileWriter

    init {
        // Registers this repository as the callback target of the download listener, so every
        // download started here reports back through complete.
        downloadTransferListener.downloadTransferForQueryCompleteLister = this
    }

    override fun deletePreReleaseData() {
        // Runs the delete on a new thread, so the call returns before the rows are gone.
        Thread(Runnable {
            mzMotionDao.deletePreReleaseData()
        }).start()
    }

    override fun getMotionForMonth(guid: String, year: Int, month: Int, initialDay: Int, myProfile: Boolean, userGuid: String) {
        // Pre-release months go straight to an empty result without touching the DAO or any file.
        if (!isDatePreReleased(year, month)) {
            if (myProfile) {
                // Read on the calling thread; postValue lets the result be published even when
                // that is a background thread.
                val myMotionList = mzMotionDao.getMotionForMonth(guid, year, month)
                val totalMotionList = ArrayList<TotalMotion>()

                for (motion in myMotionList) {
                    totalMotionList.add(TotalMotion(motion))
                }

                calendar2MotionListLiveData.postValue(MotionForMonth(year, month, initialDay, totalMotionList))
            } else {
                // Passes the real day, so the month path is chosen downstream; -1 here would
                // switch to the year path.
                getMotionData(userGuid, year, month, initialDay)
            }
        } else {
            postEmptyMotionData(year, month, initialDay)
        }
    }

    override fun getMotionForYear(guid: String, year: Int, initialMonth: Int, myProfile: Boolean, userGuid: String) {
        if (!isDatePreReleased(year)) {
            if (myProfile) {
                val myMotionList = mzMotionDao.getMotionForYear(guid, year)
                val totalMotionList = ArrayList<TotalMotion>()

                for (motion in myMotionList) {
                    totalMotionList.add(TotalMotion(motion))
                }

                val totalList = ArrayList<Int>()

                // Buckets day rows by month so every month gets a slot. With rows only in March
                // totalling 40 and 60, every entry is 0 except index 2, which holds 100.
                for(monthNumber in 1..12) {
                    val monthList = totalMotionList.filter { it.motion.dateMonth == monthNumber }

                    if (monthList.isEmpty()) {
                        totalList.add(0)
                    } else {
                        val monthTotal = monthList.sumBy { it.totalMotionForDay }
                        totalList.add(monthTotal)
                    }
                }

                calendar2MotionListForYearLiveData.postValue(MotionForYear(year, initialMonth, totalList.toList()))
            } else {
                // Leaves day at its default of -1, so the year path is taken downstream.
                getMotionData(userGuid, year, initialMonth)
            }
        } else {
            // Passing -1 as day makes postEmptyMotionData emit twelve zero totals.
            postEmptyMotionData(year, initialMonth, -1)
        }
    }

    private fun getMotionData(guid: String, year: Int, month: Int, day: Int = -1) {
        val file = fileProvider.getDeviceStorageFile(context, guid, year)

        // A cached file for that user and year is used first; only a missing file triggers a
        // download straight away.
        if (file.exists()) {
            getMotionDataFromDevice(file, guid, year, month, day)
        } else {
            downloadMotionData(guid, year, month, day)
        }
    }

    private fun getMotionDataFromDevice(file: File, guid: String, year: Int, month: Int, day: Int) {
        try {
            val motionData = reader.getMotionData(year)

            // A stale file is downloaded again instead of shown, and an IOException while reading
            // posts an empty result.
            if (isDeviceMotionDataMostRecent(motionData, year)) {
                if (day == -1) {
                    postMotionDataForYear(motionData, year, month)
                } else {
                    postMotionDataForMonth(motionData, year, month, day)
                }
            } else {
                downloadMotionData(guid, year, month, day)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            postEmptyMotionData(year, month, day)
        }
    }

    /**
     * Decides whether the cached file can be shown. downloadDate and lastUpdated are in seconds,
     * hence the multiply by 1000 for Joda's millisecond constructor.
     */
    private fun isDeviceMotionDataMostRecent(motionData: MotionData, folderYear: Int): Boolean {
        if (motionData.downloadDate != null) {
            val now = DateTime.now()
            val downloadDate = DateTime(motionData.downloadDate!! * 1000)

            // A download in the same clock hour counts as fresh: one taken at 14:20 is reused
            // until 15:00, after which the lastUpdated checks decide.
            if (now.dayOfMonth == downloadDate.dayOfMonth && now.monthOfYear == downloadDate.monthOfYear && now.year == downloadDate.year && now.hourOfDay == downloadDate.hourOfDay) {
                return true
            }

            // A file downloaded after its year had ended is treated as complete.
            if (downloadDate.year > folderYear) {
                return true
            }
        }

        if (motionData.lastUpdated != null) {
            val currentYear = DateTime.now().year
            val lastUpdated = DateTime(motionData.lastUpdated!! * 1000)

            // For a past year, only data last updated on 31 December counts as complete; anything
            // earlier is fetched again.
            if (folderYear < currentYear) {
                return lastUpdated.dayOfMonth == 31 && lastUpdated.monthOfYear == 12
            } else {
                val yesterday = DateTime.now().minusDays(1)

                // Whole calendar dates are compared. With yesterday on 10 March, a last update
                // on 12 March passes and one on 9 March fails.
                if (!lastUpdated.toLocalDate().isBefore(yesterday.toLocalDate())) {
                    return true
                }
            }
        }

        return false
    }

    private fun getMotionDataFromDevice(guid: String, year: Int, month: Int, day: Int) {
        val file = fileProvider.getDeviceStorageFile(context, guid, year)

        if (file.exists()) {
            getMotionDataFromDevice(file, guid, year, month, day)
        } else {
            postEmptyMotionData(year, month, day)
        }
    }

    private fun downloadMotionData(guid: String, year: Int, month: Int, day: Int) {
        Log.v("AWS Download", "Before: " + DateTime.now().toString("HH:mm:ss:SS"))
        downloadTransferListener.setDownloadDetails(guid, year, month, day)

        val file = fileProvider.getDeviceStorageFile(context, guid, year)
        val path = fileProvider.getAWSStoragePath(guid, year)

        // The query details go to the listener before the transfer starts, and the file lands at
        // the same path getMotionData checks.
        transferUtility.download(path, file).setTransferListener(downloadTransferListener)
    }

    override fun complete(userGuid: String, year: Int, month: Int, day: Int) {
        // Stamping the download time first makes the following read pass the same-hour check, so
        // the new file is shown instead of downloaded again.
        updateFileToIncludeDownloadedDate(userGuid, year)

        // This overload posts an empty result when the file is missing instead of downloading, so
        // a failed fetch does not start another download.
        getMotionDataFromDevice(userGuid, year, month, day)
    }

    private fun updateFileToIncludeDownloadedDate(guid: String, year: Int) {
        try {
            if (reader.fileExists(year)) {
                val motionData = reader.getMotionData(year)

                val downloadDate = DateTime.now()
                // Stored in whole seconds, the unit isDeviceMotionDataMostRecent converts back
                // from.
                motionData.downloadDate = downloadDate.millis / 1000

                writeMotionData(year, motionData)
            }
        } catch (e: IOException) {
        }
    }

    private fun writeMotionData(year: Int, motionData: MotionData) {
        try {
            writer.writeMotionData(year, motionData)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun postMotionDataForMonth(motionData: MotionData, year: Int, month: Int, day: Int) {
        val totalMotionList = ArrayList<TotalMotion>()
        // data holds one list per month, zero-based, each with one count per day. For month 3 the
        // list at index 2 is used, and its entry 0 becomes day 1.
        val index = month - 1
        val motionDataForMonth = motionData.data[index]

        for ((dateDay, motionForDay) in motionDataForMonth.withIndex()) {
            // Built with an empty guid; only year, month and day come from the position in the
            // file.
            val motion = Motion("", year, month, dateDay + 1)
            totalMotionList.add(TotalMotion(motionForDay, motion))
        }

        calendar2MotionListLiveData.postValue(MotionForMonth(year, month, day, totalMotionList))
    }

    private fun postMotionDataForYear(motionData: MotionData, year: Int, month: Int) {
        val monthlyTotals = ArrayList<Int>()

        for (motionForMonth in motionData.data) {
            // One total per month list in the file, in file order.
            monthlyTotals.add(motionForMonth.sum())
        }

        calendar2MotionListForYearLiveData.postValue(MotionForYear(year, month, monthlyTotals))
    }

    private fun postEmptyMotionData(year: Int, month: Int, day: Int) {
        // With -1 the year chart gets twelve zeros; otherwise the month gets an empty day list.
        if (day == -1) {
            calendar2MotionListForYearLiveData.postValue(MotionForYear(year, month, listOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)))
        } else {
            calendar2MotionListLiveData.postValue(MotionForMonth(year, month, day, listOf()))
        }
    }

    override fun addMotionObserver(observer: Observer<MotionForMonth>) {
        // observeForever is tied to no lifecycle, so each observer stays registered until the
        // matching remove call.
        calendar2MotionListLiveData.observeForever(observer)
    }

    override fun addMotionYearObserver(observer: Observer<MotionForYear>) {
        calendar2MotionListForYearLiveData.observeForever(observer)
    }

    override fun removeMotionObserver(observer: Observer<MotionForMonth>) {
        calendar2MotionListLiveData.removeObserver(observer)
    }

    override fun removeMotionYearObserver(observer: Observer<MotionForYear>) {
        calendar2MotionListForYearLiveData.removeObserver(observer)
    }

    fun ClosedRange<Int>.random(): Int {
        return ThreadLocalRandom.current().nextInt(endInclusive + 1 - start) + start
    }

    private fun isDatePreReleased(year: Int, month: Int = -1): Boolean {
        // Years up to 2018, and January 2019, give empty results. With month left at -1 only the
        // year test applies, so all of 2019 passes.
        return when {
            year <= 2018 -> true
            month == 1 && year == 2019 -> true
            else -> false
        }
    }
}
