/*
 * Builds local file locations and remote object keys for per-user motion data, split into yearly
 * files and zero-padded monthly files, and reads and writes monthly data as JSON with Gson. Local
 * files sit under the first external files directory. Remote keys start with a short prefix cut
 * from the user guid, then the guid, the year and, for monthly data, the month. Listing and delete
 * requests reuse the same key builders, so a listed key maps back to its month through
 * convertKeyToMonth. Reading a month with no local file gives an all-zero day-by-hour grid rather
 * than failing.
 */
package com.melsario.myzoneble.features.mz_motion.files

import android.content.Context
import androidx.core.content.ContextCompat
import com.amazonaws.services.s3.model.DeleteObjectRequest
import com.amazonaws.services.s3.model.ListObjectsV2Request
import com.google.gson.Gson
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data.MonthMotionData
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

class FileProvider {
    fun getDeviceStorageFile(context: Context, userGuid: String, year: Int): File {
        val path: File = ContextCompat.getExternalFilesDirs(context, null)[0]
        return File(path, "\\mz-motion\\$userGuid\\$year.json")
    }

    fun getDeviceStorageFile(context: Context, userGuid: String, year: Int, month: Int): File {
        val path: File = ContextCompat.getExternalFilesDirs(context, null)[0]
        // Pads single-digit months to two characters, so 3 becomes "03" and 11 stays "11"; the
        // remote key builder uses the same rule.
        val monthString: String = if (month >= 10 ) month.toString() else "0${month}"
        return File(path, "\\mz-motion\\$userGuid\\$year\\$monthString.json")
    }

    fun getAWSStoragePath(userGuid: String, year: Int): String {
        // The yearly key has no month folder, for example prefix/guid/2023.json.
        return "${getPre(userGuid)}/$userGuid/$year.json"
    }

    fun getAWSStoragePath(userGuid: String, year: Int, month: Int): String {
        val monthString: String = if (month >= 10) month.toString() else "0${month}"
        // Month 7 of 2023 gives the shared monthly prefix followed by "07.json".
        return "${getPrefixForMonthlyData(userGuid, year)}$monthString.json"
    }

    /**
     * Lists every object under the guid's year folder in the fixed bucket, which is where that
     * year's monthly keys are placed.
     */
    fun getListObjectsRequest(userGuid: String, year: Int): ListObjectsV2Request {
        return ListObjectsV2Request()
            .withBucketName("myzone-motion")
            .withPrefix(getPrefixForMonthlyData(userGuid, year))
    }

    fun getDeleteObjectsRequest(userGuid: String, year: Int, month: Int): DeleteObjectRequest {
        // Targets exactly one monthly object, whose key is built with the same rule as
        // getAWSStoragePath.
        return DeleteObjectRequest("myzone-motion", getAWSStoragePath(userGuid, year, month))
    }

    // The key ends with the two-digit month followed by ".json"
    fun convertKeyToMonth(key: String): Int {
        // For "abcd/guid/2023/07.json" the slice is "07" and the result is 7; keys shorter than
        // seven characters throw.
        val monthString = key.substring(key.length - 7, key.length - 5)
        return monthString.toInt()
    }

    private fun getPre(userGuid: String): String {
        // For "Web_abcd1234" this takes the four characters after the marker, "abcd"; otherwise it
        // takes the first four, so "abcd1234" also gives "abcd". Guids too short for the slice
        // throw.
        return if (userGuid.startsWith("Web_")) userGuid.substring(4, 8) else userGuid.substring(0, 4)
    }

    private fun getPrefixForMonthlyData(userGuid: String, year: Int): String {
        return "${getPre(userGuid)}/$userGuid/$year/"
    }

    /**
     * Returns the parsed local file for the month, or a fresh grid when the file is absent; that
     * fallback grid is not saved.
     */
    fun getMonthMotionData(context: Context, userGuid: String, year: Int, month: Int, daysInMonth: Int): MonthMotionData {
        val file = getDeviceStorageFile(context, userGuid, year, month)
        return if (file.exists()) {
            val reader = FileReader(file)
            val gson = Gson()
            reader.use { r -> gson.fromJson(r, MonthMotionData::class.java) }
        } else {
            // Builds daysInMonth lists of 24 zeros each, so 30 days gives a 30 by 24 grid indexed
            // by day, then hour.
            val listDays: MutableList<MutableList<Int>> = mutableListOf()
            repeat(daysInMonth) {
                val listHours: MutableList<Int> = mutableListOf()
                repeat(24) {
                    listHours.add(0)
                }
                listDays.add(listHours)
            }
            val start = MonthMotionData(listDays)
            start
        }
    }

    @Throws(IOException::class)
    fun writeMotionData(context: Context, userGuid: String, year: Int, month: Int, motionData: MonthMotionData?) {
        // A null motionData writes nothing; otherwise FileWriter replaces any existing content of
        // the month file.
        motionData?.let {
            val file = getDeviceStorageFile(context, userGuid, year, month)

            val gson = Gson()
            val writer = FileWriter(file)
            writer.use { w ->
                w.append(gson.toJson(it))
                w.flush()
            }
        }
    }

    fun writeMotionData(
        context: Context,
        userGuid: String,
        year: String,
        month: String,
        motionData: MonthMotionData?
    ) {
        motionData?.let {
            // Both strings go through toInt, so text such as "07a" throws NumberFormatException
            // before any file is touched, while "07" parses to 7.
            val file = getDeviceStorageFile(context, userGuid, year.toInt(), month.toInt())

            val gson = Gson()
            val writer = FileWriter(file)
            writer.use { w ->
                w.append(gson.toJson(it))
                w.flush()
            }
        }
    }

}
