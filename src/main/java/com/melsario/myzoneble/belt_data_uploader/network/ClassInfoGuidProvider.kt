/*
 * Helpers that match samples to classes by timestamp and build the class GUID map sent with sample
 * uploads.
 */
package com.melsario.myzoneble.belt_data_uploader.network

import com.melsario.myzoneble.belt_data_uploader.BeltDataUploaderSample
import com.melsario.myzoneble.belt_data_uploader.ClassInfo

fun getClassInstanceGuidsForSample(
    sample: BeltDataUploaderSample,
    classes: List<ClassInfo>
): String? {
    // The range includes both ends, the first overlapping class wins, and the result is null when
    // no class matches.
    val classInfo = classes.firstOrNull { sample.timestamp in it.startTime..it.endTime }
    return classInfo?.classInstanceGuid
}

fun getClassGuidsMap(classes: List<ClassInfo>): Map<String, String>? {
    val wellFormedClassInfos = classes.filter { it.zmGuid.isNullOrEmpty().not() }
    // Returns null, not an empty map, when no class has a zmGuid.
    return if (wellFormedClassInfos.isEmpty()) {
        null
    } else {
        wellFormedClassInfos.associate { it.classInstanceGuid to (it.zmGuid!!) }
    }
}
