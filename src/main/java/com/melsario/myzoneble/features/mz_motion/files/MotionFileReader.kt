package com.melsario.myzoneble.features.mz_motion.files

import android.content.Context
import com.google.gson.Gson
import com.melsario.myzoneble.features.mz_motion.aws.model.MotionData
import java.io.FileReader
import org.joda.time.DateTime

class MotionFileReader(val context: Context, val userGuid: String) {
    fun fileExists(year: Int): Boolean {
        return getDeviceStorageFile(context, userGuid, year).exists()
    }

    /**
     * FileReader opens before the try, so a missing year file throws here instead of falling back.
     */
    fun getMotionData(year: Int): MotionData {
        val file = getDeviceStorageFile(context, userGuid, year)
        val reader = FileReader(file)
        val gson = Gson()
        var loadedMotionData: MotionData =
            MotionData(null, mutableListOf(), null, null)
        try {
            loadedMotionData = reader.use { r -> gson.fromJson(r, MotionData::class.java) }
        } catch (e: Exception) {
            // Unreadable data is deleted and replaced by twelve months of daily zeros sized per
            // month, e.g. 29 entries for February 2024.
            file.delete()
            for (i in 1..12) {
                val yearDate = DateTime.now().withYear(year).withMonthOfYear(i)
                val countOfDaysInTheMonth = yearDate.dayOfMonth().maximumValue
                loadedMotionData.data.add(
                    MutableList(countOfDaysInTheMonth) { 0 }
                )
            }
        }
        return loadedMotionData
    }
}
