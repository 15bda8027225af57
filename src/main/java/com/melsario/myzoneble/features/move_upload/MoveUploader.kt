/*
 * Uploads unprocessed heart-rate rows from the local live_feed table and reports the upload state
 * to the rest of the app by broadcast. uploadData reads rows with processed = 0 and a positive
 * belt number on a background thread and hands them to BeltDataUploader. For each id range the
 * uploader emits, those rows are marked processed and effort points are recorded in the locations
 * cache. The pending flag blocks a second upload while the reading thread runs.
 * broadcastMoveUploadStatus runs on subscribe, on error and on completion, and derives one of
 * three status codes from the latest run of rows from known devices and the cached latest move's
 * time window.
 */
package com.melsario.myzoneble.features.move_upload

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.example.maps.cache.Effort
import com.example.maps.cache.ILocationsCache
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.belt_data_uploader.BeltDataUploader
import com.melsario.myzoneble.belt_data_uploader.BeltDataUploaderSample
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache
import com.melsario.myzoneble.features.devices_2.repository.IDevicesCache
import com.melsario.myzoneble.features.main_feed.cache.lastestmove.ILatestMoveInfoCache
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import com.melsario.utils.BroadcastUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.math.roundToInt

/**
 * Both public methods do their work on a new thread, so uploadData (when not pending) and
 * broadcastMoveUploadStatus return before any database work is done.
 */
class MoveUploader(
        private val db: SQLiteDatabase,
        private val beltDataUploader: BeltDataUploader,
        private val userDetailsProvider: IUserDetailsProvider,
        private val latestMoveInfoCache: ILatestMoveInfoCache,
        private val locationsCache: ILocationsCache,
        private val userClassesCache: IUserClassesCache,
        private val devicesCache: IDevicesCache,
        private val profileProvider: IProfileProvider
) {

    /**
     * True from the start of an upload until its worker thread has called subscribe and closed the
     * cursor; only this class sets it.
     */
    var pending: Boolean = false
        private set

    fun uploadData(onComplete: () -> Unit) {
        Log.v("move_upload_status", "uploadData")
        // A call made while an upload is pending is dropped, and its onComplete is run at once.
        if (pending) {
            onComplete()
            return
        }

        pending = true
        Thread {

            // Rows with belt_number 0 or less are never uploaded, and ordering by _id gives
            // samples ascending insertion indices, so the first and last sample bound the batch.
            val cursor = db.rawQuery("SELECT _id, heart_rate, time_created, belt_number, processed, optical FROM live_feed " +
                    "WHERE processed = 0 " +
                    "AND belt_number > 0 " +
                    "ORDER BY _id", null)
            // With no matching rows, nothing is uploaded and no status is broadcast; pending is
            // still cleared below.
            if (cursor.moveToFirst()) {

                val samples = mutableListOf<BeltDataUploaderSample>()

                while (!cursor.isAfterLast) {
                    val _id = cursor.getLong(cursor.getColumnIndex("_id"))
                    val belt_number = cursor.getLong(cursor.getColumnIndex("belt_number"))
                    val heart_rate = cursor.getInt(cursor.getColumnIndex("heart_rate"))
                    val time_created = cursor.getLong(cursor.getColumnIndex("time_created"))
                    // Each sample captures the values read from the current row, so it stays
                    // correct after the cursor moves on and is closed.
                    samples.add(object : BeltDataUploaderSample {
                        override val insertionIndex: Long
                            get() = _id
                        override val beltNumber: Int
                            get() = belt_number.toInt()
                        override val timestamp: Long
                            get() = time_created
                        override val heartRate: Int
                            get() = heart_rate
                    })
                    cursor.moveToNext()
                }


                Log.v("move_uploader", "samples " + samples.first().insertionIndex + " - " + samples.last().insertionIndex)
                // For every id range the uploader emits, the rows in that range are marked
                // processed and effort points for the whole batch are added, before the observer's
                // onNext sees the range.
                beltDataUploader.uploadSamples(samples, userClassesCache.classes)
                        .doOnNext { insertionIndexRange ->
                            markSamplesAsProcessed(insertionIndexRange.first, insertionIndexRange.last)
                            updateLocation(samples)
                        }.subscribe(object : Observer<LongRange> {
                    override fun onSubscribe(d: Disposable) {
                        // Reports the status as soon as the upload begins.
                        broadcastMoveUploadStatus()
                        Log.v("move_upload_status", "uploader: onSubscribe")
                    }

                    override fun onNext(t: LongRange) {
                        // t - id range of marked as processed
                    }

                    override fun onError(e: Throwable) {
                        Log.v("move_upload_status", "uploader: onError")
                        onComplete()
                        broadcastMoveUploadStatus()
                    }

                    override fun onComplete() {
                        Log.v("move_upload_status", "uploader: onComplete")
                        // The callback runs on completion and on error.
                        onComplete()
                        broadcastMoveUploadStatus()
                    }
                })
            }
            cursor.close()
            // Reset right after subscribe returns, so a new call is accepted from here on.
            pending = false
        }.start()
    }

    private fun markSamplesAsProcessed(from: Long, to: Long) {
        Log.v("move_uploader", "markSamplesAsProcessed: from $from to $to")
        // Bounds are inclusive and the processed = 0 guard leaves already-processed rows
        // untouched; for the range 5..9, rows 5 through 9 are updated.
        val query = "UPDATE live_feed SET processed = 1 WHERE processed = 0 AND _id >= $from AND _id <= $to"
        // If execSQL throws, the exception is only printed and endTransaction runs without
        // setTransactionSuccessful, so the update is rolled back and the rows stay unprocessed.
        try {
            db.beginTransaction()
            db.execSQL(query)
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            db.endTransaction()
        }
    }

    private fun updateLocation(samples: List<BeltDataUploaderSample>) {
        // Old locations are removed before the new efforts are added.
        locationsCache.deleteOldLocations()
        Log.v("move_upload_status", "updateLocation")
        val maxHeartRate = profileProvider.getMaxHeartRate()
        // Example: a heart rate of 150 with a max of 190 gives 150 / 190 * 100 = 78.9, stored as
        // 79.
        locationsCache.addEffort(samples
                .map { sample ->
                    // effort as percentage of the max heart rate
                    Effort(sample.timestamp, (sample.heartRate.toFloat() / maxHeartRate * 100).roundToInt())
                })
    }

    fun broadcastMoveUploadStatus() {
        Thread {
            Log.v("move_upload_status", "broadcast")
            // Pairs of (time_created, processed) ordered newest first, so first() is the newest
            // point and last() the oldest one collected.
            val workoutPoints = mutableListOf<Pair<Long, Boolean>>()
            val devicesIds = mutableListOf<Long>()

            val cursor = db.rawQuery("SELECT belt_number, time_created, processed FROM live_feed ORDER BY time_created DESC", null)
            devicesCache.getDevicesList().forEach { devicesIds.add(it.id.toLong()) }
            if (cursor.moveToFirst()) {

                // collect the latest points of known devices until a gap of 600 seconds
                while (!cursor.isAfterLast) {
                    val time_created = cursor.getLong(cursor.getColumnIndex("time_created"))
                    val processed = cursor.getInt(cursor.getColumnIndex("processed"))
                    val beltNumber = cursor.getLong(cursor.getColumnIndex("belt_number"))
                    // The walk stops when the current row is 600 or more older than the last point
                    // taken, or when its belt is not a known device, even at the newest row.
                    // Example: points at 5000 then 4500 continue, but a next row at 3900 stops it
                    // because 4500 >= 3900 + 600.
                    if (!(workoutPoints.isEmpty() || workoutPoints.last().first < time_created + 600) ||
                            !devicesIds.contains(beltNumber)) break
                    workoutPoints.add(Pair<Long, Boolean>(time_created, processed == 1))
                    cursor.moveToNext()
                }
            }
            cursor.close()

            val intent = Intent(ACTION_UPLOAD_STATUS)

            when {
                // Collected points spanning less than 600 count as no workout; points at 5000 and
                // 4500 span 500, so this branch is taken.
                workoutPoints.isEmpty() || workoutPoints.first().first < workoutPoints.last().first + 600 -> {

                    Log.v("move_upload_status", "broadcast no workout")
                    intent.putExtra(UPLOAD_STATUS, STATUS_NO_WORKOUT)
                }


                // Uploading when no collected point is processed yet, or when the processed ones
                // span less than 600 between the newest and the oldest processed point.
                workoutPoints.none { it.second } ||
                        workoutPoints.first { it.second }.first < workoutPoints.last { it.second }.first + 600 -> {
                    Log.v("move_upload_status", "broadcast: uploading")
                    intent.putExtra(UPLOAD_STATUS, STATUS_UPLOADING_WORKOUT)
                }

                else -> {
                    // End of the latest move plus a 10-minute margin: a start of 1000 with 45
                    // minutes gives 1000 + 55 * 60 = 4300.
                    val workoutEndWithMargin = userDetailsProvider.getUserGuid().let { guid -> latestMoveInfoCache.getLatestMoveInfo(guid) }
                            .let {
                                it.startTimeTimestamp + (it.durationMinutes + 10) * 60
                            }
                    // Processing only if the newest processed point falls after that end;
                    // otherwise it lies within the cached move's window and no workout is
                    // reported.
                    if (workoutPoints.first { it.second }.first > workoutEndWithMargin) {
                        Log.v("move_upload_status", "broadcast: processing")
                        intent.putExtra(UPLOAD_STATUS, STATUS_PROCESSING)
                    } else {
                        Log.v("move_upload_status", "broadcast: no workout")
                        intent.putExtra(UPLOAD_STATUS, STATUS_NO_WORKOUT)
                    }
                }
            }

            BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), intent)
        }.start()
    }

    companion object {
        /**
         * Action and extra key of the status broadcast; the STATUS_ values are the only ones
         * broadcastMoveUploadStatus puts under UPLOAD_STATUS.
         */
        const val ACTION_UPLOAD_STATUS = "UPLOAD_STATUS"
        const val WORKOUT_START_TIME = "workout_start_time"
        const val WORKOUT_END_TIME = "workout_end_time"
        const val UPLOAD_STATUS = "upload_status"
        const val STATUS_NO_WORKOUT = 0
        const val STATUS_UPLOADING_WORKOUT = 1
        const val STATUS_PROCESSING = 2
    }
}
