/*
 * Tracks the class the user is currently in and keeps its attended time span in a Room table.
 * startClass creates or merges a row for a new class instance guid and makes it current. Each
 * later sampleAdded moves that row's end to the sample time and saves it on a new thread, until a
 * sample passes the class end time. endClass or a late sample clears the in-memory state, and
 * reading classes prunes rows older than six months before returning the rest. currentClass and
 * currentClassEndTime are shared across these calls without locking.
 */
package com.melsario.myzoneble.features.booking.userclasses

import android.util.Log
import com.example.diagnostics.DiagnosticLogger
import com.melsario.myzoneble.belt_data_uploader.ClassInfo
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import kotlin.math.max
import kotlin.math.min

class UserClassesCache(private val profileProvider: IProfileProvider,
                       private val userClassesDao: UserClassDao,
                       private val dateTimeProvider: DateTimeProvider) : IUserClassesCache {
    /**
     * Last row built for the active class, or null when no class is active; sampleAdded writes
     * nothing while this is null.
     */
    private var currentClass: UserClassEntity? = null
    /**
     * Class end in seconds; Long.MAX_VALUE means no sample can end the class.
     */
    private var currentClassEndTime = Long.MAX_VALUE

    override fun startClass(
        classStartTimestampSeconds: Long,
        classInstanceGuid: String,
        schedGuid: String,
        zmGuid: String?,
        classEndTimestampSeconds: Long
    ) {
        DiagnosticLogger.logLiveBoard("start class: classInstanceGuid: $classInstanceGuid  zmGuid: $zmGuid end: $classEndTimestampSeconds", 4)

        Log.v("ad_hoc_live_board", "classInstanceGuid: $classInstanceGuid   zmGuid: $zmGuid")

        Log.v("live-board-user", "start class: classInstanceGuid: $classInstanceGuid  zmGuid: $zmGuid end: $classEndTimestampSeconds")

        // Empty guids and repeats of the active guid are ignored, so a repeated start keeps the
        // current span and end time.
        if (classInstanceGuid.isNotEmpty() && classInstanceGuid != currentClass?.classInstanceGuid) {
            currentClassEndTime = classEndTimestampSeconds
            // Time before the class start is never counted: with now at 1200 and a class start of
            // 900, the span starts at 1200.
            val startTimestamp = max(dateTimeProvider.timestampUtcNowInSeconds, classStartTimestampSeconds)
            val existingClass = userClassesDao.getUserClass(classInstanceGuid)
            // Merges with a stored row: a stored span of 1000..1500 and a startTimestamp of 1200
            // give 1000..1500, while a new row starts with zero length.
            val (start, end) = if (existingClass != null) {
                 Pair(min(startTimestamp, existingClass.startTimeStamp), max(startTimestamp, existingClass.endTimeStamp))
            } else {
                Pair(startTimestamp, startTimestamp)
            }
            currentClass = UserClassEntity(classInstanceGuid,
                                            schedGuid,
                                            start,
                                            end,
                                            profileProvider.getUserGuid(),
                                            zmGuid)
            userClassesDao.insert(currentClass as UserClassEntity)
        }
    }

    override fun sampleAdded(timestampSeconds: Long) {
        Log.v("live-board-user", "sample added $timestampSeconds class end time: $currentClassEndTime")

        // A sample after the end time drops the active class without writing anything, so later
        // samples are ignored until the next startClass.
        if (timestampSeconds > currentClassEndTime) {
            currentClass = null
            currentClassEndTime = Long.MAX_VALUE
        } else {
            currentClass?.let {
                currentClass = UserClassEntity(it.classInstanceGuid,
                                it.schedGuid,
                                it.startTimeStamp,
                                timestampSeconds,
                                it.userGuid,
                                it.zmGuid)

                Log.v("live-board-user", "insert")
                // The background thread saves the row built for this sample.
                val updatedClass = currentClass as UserClassEntity
                Thread {
                    userClassesDao.insert(updatedClass)
                }.start()
            }
        }
    }

    override fun endClass() {
        Log.v("live-board-user", "end class")
        DiagnosticLogger.logLiveBoard("end class")
        currentClass = null
        currentClassEndTime = Long.MAX_VALUE
    }

    override val classes
        get() : List<ClassInfo> {
            DiagnosticLogger.logLiveBoard("get classes")
            // The cutoff is in epoch seconds, like timestampUtcNowInSeconds, because milliseconds
            // are divided by 1000.
            val sixMonthsBefore = dateTimeProvider
                .getDateTimeNow()
                .minusMonths(6)
                .millis / 1000

            // Pruning runs on every read, before the select.
            userClassesDao.delete(sixMonthsBefore)

            return userClassesDao.getUserClasses().map { entity ->
                DiagnosticLogger.logLiveBoard("class instance: ${entity.classInstanceGuid} user guid: ${entity.userGuid} start: ${entity.startTimeStamp} end: ${entity.endTimeStamp}")
                object : ClassInfo {
                    override val classInstanceGuid get() = entity.classInstanceGuid

                    override val startTime get() = entity.startTimeStamp

                    override val endTime get() = entity.endTimeStamp

                    // A null zmGuid is reported as an empty string.
                    override val zmGuid get() = entity.zmGuid ?: ""
                }
            }
        }
}
