/*
 * Contract for recording the classes a user attends: start a class, extend it with each sample,
 * end it, and read the stored classes back.
 */
package com.melsario.myzoneble.features.booking.userclasses

import com.melsario.myzoneble.belt_data_uploader.ClassInfo

interface IUserClassesCache {
    fun startClass(
        classStartTimestampSeconds: Long,
        classInstanceGuid: String,
        schedGuid: String,
        zmGuid: String?,
        classEndTimestampSeconds: Long = Long.MAX_VALUE
    )
    fun sampleAdded(timestamp: Long)
    fun endClass()
    val classes: List<ClassInfo>
}
