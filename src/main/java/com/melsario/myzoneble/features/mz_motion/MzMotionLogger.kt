/*
 * Keeps a plain text log of the motion job in a file under the app's first external files
 * directory. Each write appends one entry that ends with a literal NEW_LINE marker instead of a
 * line break. The reader joins the file's lines and turns every marker back into a newline.
 */
package com.melsario.myzoneble.features.mz_motion

import android.content.Context

import androidx.core.content.ContextCompat

import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import java.util.Scanner

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun writeToMzMotionLog(context: Context, text: String) {
    try {
        val direct = ContextCompat.getExternalFilesDirs(context, null)[0]
        val log = File(direct, "\\mz-motion\\log.txt")

        // Appends when the file exists, otherwise creates it.
        val fw = when {
            log.exists() -> FileWriter(log, true)
            else -> FileWriter(log)
        }

        fw.use { w ->
            w.append(text)
            // new line indicator
            w.append("\\NEW_LINE")
            w.flush()
        }

    } catch (e: IOException) {
        // IO failures are printed and swallowed, so they do not reach the caller.
        e.printStackTrace()
    }
}

fun writeToMzMotionLogWithDateTime(context: Context, text: String) {
    try {
        val until = DateTime.now()
        val pattern = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm:ss")
        val direct = ContextCompat.getExternalFilesDirs(context, null)[0]
        val log = File(direct, "\\mz-motion\\log.txt")

        val fw = when {
            log.exists() -> FileWriter(log, true)
            else -> FileWriter(log)
        }

        fw.use { w ->
            w.append(pattern.print(until))
            // The timestamp, formatted as day/month/year hours:minutes:seconds, comes directly
            // before the text with no separator, so callers supply their own leading spaces.
            w.append(text)
            // new line indicator
            w.append("\\NEW_LINE")
            w.flush()
        }

    } catch (e: IOException) {
        e.printStackTrace()
    }
}

@Throws(FileNotFoundException::class)
fun readMzMotionLog(context: Context): String {
    val direct = ContextCompat.getExternalFilesDirs(context, null)[0]
    val log = File(direct, "\\mz-motion\\log.txt")

    // Without a file, a fixed message is returned instead of throwing.
    return if (log.exists()) {
        val builder = StringBuilder()
        val scanner = Scanner(log)

        while (scanner.hasNextLine()) {
            builder.append(scanner.nextLine())
        }
        scanner.close()

        builder.toString().replace("\\NEW_LINE", "\n")
    } else "No log exists."
}
