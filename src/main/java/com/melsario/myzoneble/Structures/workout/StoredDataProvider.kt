/*
 * Reads the profile belt's stored heart-rate rows from the live_feed table and turns each cursor
 * row into a HeartRateSample. The no-argument read scans a 48-hour window newest first and keeps
 * only the unbroken run of samples that ends near the present, then sorts it oldest first. The
 * ranged read returns every row between two timestamps in time order. Effort is the heart rate as
 * a rounded percentage of the profile's maximum.
 */
package com.melsario.myzoneble.Structures.workout

import android.database.Cursor

import com.melsario.blev2.BurstProcessor.HeartRateSample
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper
import com.melsario.myzoneble.Utils.DbNameProvider
import com.melsario.myzoneble.ViewModels.Profile

import java.util.Date

import kotlin.math.roundToInt

/** This object provides historical data records for the belt.
 */
object StoredDataProvider {

    /** Provides the stored samples of the most recent session, oldest first. */
    fun provideStoredData(): MutableList<HeartRateSample> {

        val db = MyZoneSqlHelper.getInstance(DbNameProvider.getDBName()).readableDatabase
        // The query spans now minus 48 hours to now plus 10 minutes, newest row first, so the loop
        // below meets the latest sample first.
        val cursor = db.rawQuery(getQuery(), null)
        // Starts at the current time in seconds, so the first sample is kept only if it is at most
        // 600 seconds older than now.
        var last: Long = System.currentTimeMillis() / 1000
        val data = mutableListOf<HeartRateSample>()
        var nextDataPoint: HeartRateSample? = nextHeartRateSample(cursor)
        // Example: with now = 10000 and rows at 9700, 9400 and 8500, the checks 10000 <= 10300 and
        // 9700 <= 10000 keep two rows. Then 9400 <= 9100 fails, reading stops, and rows before
        // that gap are never read.
        while (
        //stop at the first gap of more than 10 minutes between samples
            nextDataPoint != null
            && last <= nextDataPoint.timestamp + NEWEST_SAMPLE_OFFSET
        ) {
            last = nextDataPoint.timestamp
            data.add(nextDataPoint)
            nextDataPoint = nextHeartRateSample(cursor)
        }
        cursor.close()

        // Rows arrive newest first, so sorting puts the kept run in oldest-first order. An empty
        // list is returned as is.
        if(data.size > 1)
            data.sortBy { it.timestamp }
        return data
    }

    /** Provides the stored samples of the belt between two timestamps in seconds, oldest first. */
    fun provideStoredData(timestampStart: Int, timestampEnd: Int): MutableList<HeartRateSample> {
        val db = MyZoneSqlHelper.getInstance(DbNameProvider.getDBName()).readableDatabase
        // Both bounds are inclusive and rows already come back in ascending time, so no sort
        // follows. The values are passed as bound arguments.
        val cursor = db.rawQuery(
            "SELECT _id, heart_rate, time_created FROM live_feed WHERE belt_number = ? AND time_created >= ? AND time_created <= ? ORDER BY time_created ASC",
            arrayOf(getBeltNumber().toString(), timestampStart.toString(), timestampEnd.toString())
        )
        val data = mutableListOf<HeartRateSample>()
        var nextDataPoint = nextHeartRateSample(cursor)
        while (nextDataPoint != null) {
            data.add(nextDataPoint)
            nextDataPoint = nextHeartRateSample(cursor)
        }
        cursor.close()
        return data
    }

    fun toEffortValue(heartRateSample: HeartRateSample) = getEffort(heartRateSample.heartRate.toInt())


    private fun getQuery(): String {
        return "SELECT _id, heart_rate, time_created " +
                "FROM live_feed " +
                "WHERE belt_number = ${getBeltNumber()} " +
                "AND time_created <= ${getNewestSampleTimestamp()} " +
                "AND time_created >= ${getOldestSampleTimestamp()} " +
                "ORDER BY time_created DESC"
    }


    /**
     * Advances the cursor one row and returns null once it is past the last row; closing the
     * cursor is left to the caller. The heart rate is narrowed to Short, and the belt number comes
     * from the current profile, not from the row.
     */
    private fun nextHeartRateSample(cursor: Cursor): HeartRateSample? = if (cursor.moveToNext()) {
        val timeIndex = cursor.getColumnIndex("time_created")
        val time = cursor.getLong(timeIndex) //timestamp
        val hrIndex = cursor.getColumnIndex("heart_rate")
        val heartRate = cursor.getInt(hrIndex)
        HeartRateSample(heartRate.toShort(), time, getBeltNumber(),
        false)
    } else {
        null
    }

    /**
     * Falls back to -1 when there is no profile or belt, and that value then becomes the
     * belt_number filter.
     */
    private fun getBeltNumber() = Profile.getInstance()?.get()?.belt?.toLong() ?: -1L

    private fun getEffort(heartRate: Int): Int {
        val maxHeartRate = Profile.getInstance().get().maxHR
        // Example: a heart rate of 150 with maxHR 190 gives 150 / 190 * 100 = 78.9, rounded to 79.
        return (heartRate / maxHeartRate.toFloat() * 100).roundToInt()
    }

    /**
     * 600 seconds is both the future margin of the window and the largest gap the latest-session
     * read accepts between neighbouring samples.
     */
    private const val NEWEST_SAMPLE_OFFSET = 60 * 10
    /**
     * 172800 seconds is the 48-hour look-back of the latest-session query.
     */
    private const val OLDEST_SAMPLE_OFFSET = 60 * 60 * 48
    /**
     * Epoch seconds narrowed to Int. The queries compare these values directly with time_created,
     * so that column is read as seconds.
     */
    private fun getNewestSampleTimestamp() = (Date().time / 1000 + NEWEST_SAMPLE_OFFSET).toInt()
    private fun getOldestSampleTimestamp() = (Date().time / 1000 - OLDEST_SAMPLE_OFFSET).toInt()
}
