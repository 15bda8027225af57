/*
 * Writes raw PPG byte chunks to binary files under the app's files directory, one active file at a
 * time, and deletes logs whose name stamp is more than seven days away from now. log creates the
 * current file or reuses it; each file is named after the belt number from BluetoothConnector2
 * plus a per-second timestamp. endFile ends that session, so the next log call starts a new file.
 * The shared instance holds the state that links these calls: the current file, the last stamp
 * used and whether cleanup has already run.
 */
package com.melsario.blev2

import android.content.Context
import com.melsario.blev2.main.BluetoothConnector2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class RawPPGLogger {
    /**
     * The same pattern builds file names and parses them back in deleteOldLogs, so changing it
     * changes which files are recognised for deletion.
     */
    private val dateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US)

    /**
     * File that log appends to; it is null before the first write and after endFile.
     */
    private var activeFile: File? = null

    /**
     * Millisecond time used in the last generated name, so the next name can be moved past that
     * second.
     */
    private var lastStampTime: Long? = null

    /**
     * Cleanup runs once per instance, on the first log call only.
     */
    private var hasCleanedUp = false

    fun log(context: Context, data: ByteArray) {
        // clean up old logs once, on the first write
        if (!hasCleanedUp) {
            hasCleanedUp = true
            deleteOldLogs(context)
        }

        val file: File = getActiveFile(context)
        // Data accumulates in the same file across calls until endFile is called.
        file.appendBytes(data)
    }

    fun endFile() {
        // Only clears the reference; the file stays on disk, and the next log creates a new file
        // with a new name.
        activeFile = null
    }

    fun allFiles(context: Context): List<File> {
        val filepath: String = context.filesDir.path + PPG_FOLDER
        val folder: File = File(filepath)
        // listFiles returns null when the folder does not exist, which becomes an empty list here.
        return folder.listFiles()?.toList().orEmpty()
    }

    private fun deleteOldLogs(context: Context) {
        val filesToDelete = mutableListOf<File>()

        for (file in allFiles(context)) {
            var shouldDelete = false

            // Uses the first underscore, so the timestamp is found correctly only when the belt
            // number has no underscore of its own.
            val userTimeSeparatorIndex = file.name.indexOf("_")
            // Requires an underscore that is not the last character; files without one are kept.
            if (userTimeSeparatorIndex in 0..(file.name.length - 2)) {
                val afterUserName = file.name.substring(userTimeSeparatorIndex + 1)
                // At least five characters are needed so that something is left after removing the
                // four-character ".bin" ending.
                if (afterUserName.length >= 5) {
                    val timeString = afterUserName.substring(0, (afterUserName.length - 4))
                    var creationDate: Date? = try {
                        dateFormat.parse(timeString)
                    } catch (th: Throwable) {
                        // A name that does not parse gives null, so that file is kept.
                        th.printStackTrace()
                        null
                    }
                    if (creationDate != null) {
                        // abs means stamps in the future also count as old; the limit is 7 ×
                        // 86,400,000 = 604,800,000 ms.
                        if (abs(Date().time - creationDate.time) > MILLIS_IN_DAY * 7) {
                            shouldDelete = true
                        }
                    }
                }
            }

            if (shouldDelete) {
                filesToDelete.add(file)
            }
        }

        // Files are deleted after the scan; a failed delete is only printed, and the file stays.
        for (file in filesToDelete) {
            try {
                file.delete()
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }

    private fun getActiveFile(context: Context): File {
        if (activeFile != null) {
            return activeFile!!
        }

        val filepath: String = context.filesDir.path + PPG_FOLDER
        val folder: File = File(filepath)
        if (!folder.exists()) {
            folder.mkdirs()
        }

        // Names only differ per second, so a file started within the last file's second is stamped one second later.
        val resFile: File = File(folder.path + "/" + generateFilename())
        // A leftover file with the same name is removed, so the new session starts empty instead
        // of appending to old data.
        if (resFile.exists()) {
            resFile.delete()
        }
        resFile.createNewFile()
        activeFile = resFile
        return activeFile!!
    }

    private fun generateFilename(): String {
        val now = Date().time
        val last = lastStampTime
        // Example: last = 5,000,400 ms and now = 5,000,900 ms share second 5000, so the stamp
        // becomes 5,001,400; fast repeated calls can push stamps ahead of real time.
        val stampTime = if (last != null && now / 1000 <= last / 1000) last + 1000 else now
        lastStampTime = stampTime
        // The belt number is read from the BluetoothConnector2 singleton at the moment the file is
        // created.
        return BluetoothConnector2.getInstance().beltNumber + "_" + dateFormat.format(Date(stampTime)) + ".bin"
    }

    companion object {
        private const val PPG_FOLDER = "/raw_ppg"
        /**
         * 86,400 seconds × 1,000 = 86,400,000 ms.
         */
        private const val MILLIS_IN_DAY = 86400L * 1000L

        /**
         * JvmStatic makes the shared instance available to Java callers as a static getter.
         */
        @JvmStatic
        val instance = RawPPGLogger()
    }
}
