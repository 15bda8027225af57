/*
 * Package-level helpers that resolve per-user motion data files under the first external files
 * directory; FileProvider declares members with the same names, and those take precedence inside
 * that class.
 */
package com.melsario.myzoneble.features.mz_motion.files

import android.content.Context
import androidx.core.content.ContextCompat
import java.io.File

fun getDeviceStorageFile(context: Context, userGuid: String, year: Int): File {
    val dir: File = ContextCompat.getExternalFilesDirs(context, null)[0]
    return File(dir, "\\mz-motion\\$userGuid\\$year.json")
}

fun getDeviceStorageFile(context: Context, userGuid: String, year: Int, month: Int): File {
    val dir: File = ContextCompat.getExternalFilesDirs(context, null)[0]
    return File(dir, "\\mz-motion\\$userGuid\\$year.json")
}
