/*
 * Groups optical samples into per-belt sessions in memory, stores them with Room and posts them to
 * the server. save and upload both flush the current builder into the database and start a fresh
 * one, so each batch is written once. upload then sends stored sessions longer than a minute in
 * turn and deletes each row only after its own request completes.
 */
package com.melsario.myzoneble.features.optical_session_uploader

import android.util.Log
import com.melsario.myzoneble.Globals.ITokenHolder
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import io.reactivex.Completable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OpticalSessionUploader(
    private val tokenHolder: ITokenHolder,
    val database: OpticalSessionDatabase,
    private val retrofitService: OpticalSessionsRetrofitService,
    private val schedulerProvider: RxSchedulerProvider
) : IOpticalSessionUploader {
    private var builder = OpticalSessionsBuilder()
    /**
     * No time zone is set, so start and end are written in the device's default zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    override fun addOpticalSample(beltNumber: Long, timestamp: Long) {
        // Scaled by 1000 into milliseconds, the unit of WORKOUT_TIMEOUT and the stored columns.
        builder.addToSessions(beltNumber, timestamp * 1000)
    }

    override fun save() {
        val sessions = builder.sessions
        database.opticalSessionDao().insert(sessions)
        builder = OpticalSessionsBuilder()
    }

    override fun upload() {
        val token = tokenHolder.token
        // Without a token nothing is flushed or sent, and samples stay in the builder for a later
        // call.
        if (token == null) {
            return
        }
        database.opticalSessionDao().insert(builder.sessions)
        builder = OpticalSessionsBuilder()

        val databaseSessions = database.opticalSessionDao().get()
        // The first list holds sessions lasting over one minute, which are uploaded; the second
        // holds those of a minute or less.
        val (shortSessions, longSessions) = databaseSessions.partition {
            (it.endMillis - it.startMillis) > MINUTE_MILLIS
        }

        // Remove old sessions
        val now = Date().time
        // Only sessions of a minute or less are pruned, once they ended more than two days
        // (172,800,000 ms) ago.
        val shortSessionsToRemove = longSessions.filter { now - it.endMillis > DAY_MILLIS * 2 }
        database.opticalSessionDao().deleteAll(shortSessionsToRemove)

        shortSessions
            .map { session ->
                retrofitService
                    .upload(sessionToPostBody(token, session))
                    .doOnComplete {
                        // Because each row is deleted on its own, a failed request leaves that row
                        // for the next upload.
                        database.opticalSessionDao().delete(session)
                    }
            }.let {
                // concat runs the requests in order and stops at the first error; an empty list
                // completes at once.
                Completable.concat(it)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe(
                {
                    Log.i("session_uploader", "Successfully uploaded all sessions")
                },
                {
                    Log.i("session_uploader", "Failed to upload sessions: $it")
                }
            )
    }

    private fun sessionToPostBody(token: String, session: OpticalSession): OpticalSessionPostBody {
        val start = dateFormat.format(session.startMillis)
        val end = dateFormat.format(session.endMillis)

        Log.i("session_uploader", "Creating session between $start, and $end")

        return OpticalSessionPostBody(
            token = token,
            belt = session.beltNumber,
            start = start,
            end = end
        )
    }
}
