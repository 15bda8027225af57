/*
 * Contract for a repository that holds a replaceable file reader and writer for motion data. The
 * month and year queries return nothing, so a caller must add an observer of the matching type
 * before asking and remove it when done.
 */
package com.melsario.myzoneble.features.mz_motion.db

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.mz_motion.files.MotionFileReader
import com.melsario.myzoneble.features.mz_motion.files.MotionFileWriter

/**
 * Motion for the calendar; results are posted to the observers added here.
 */
interface IMzMotionQueryRepository {
    var reader: MotionFileReader
    var writer: MotionFileWriter

    fun deletePreReleaseData()
    fun getMotionForMonth(guid: String, year: Int, month: Int, initialDay: Int, myProfile: Boolean, userGuid: String)
    fun getMotionForYear(guid: String, year: Int, initialMonth: Int, myProfile: Boolean, userGuid: String)
    fun addMotionObserver(observer: Observer<MotionForMonth>)
    fun addMotionYearObserver(observer: Observer<MotionForYear>)
    fun removeMotionObserver(observer: Observer<MotionForMonth>)
    fun removeMotionYearObserver(observer: Observer<MotionForYear>)
}
