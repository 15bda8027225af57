/*
 * Serialises one user's yearly motion data to JSON and writes it to that user's yearly file,
 * located through the package-level getDeviceStorageFile with the guid given at construction. Each
 * call overwrites the file.
 */
package com.melsario.myzoneble.features.mz_motion.files

import android.content.Context
import com.google.gson.Gson
import com.melsario.myzoneble.features.mz_motion.aws.model.MotionData
import java.io.FileWriter
import java.io.IOException

class MotionFileWriter(val context: Context, val userGuid: String) {
    @Throws(IOException::class)
    fun writeMotionData(year: Int, motionData: MotionData) {
        val file = getDeviceStorageFile(context, userGuid, year)
        val gson = Gson()
        val writer = FileWriter(file)
        writer.use { w ->
            w.append(gson.toJson(motionData))
            w.flush()
        }
    }
}
