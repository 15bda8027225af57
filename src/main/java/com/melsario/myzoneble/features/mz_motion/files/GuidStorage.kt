/*
 * Stores a single guid string in a text file under the first external files directory and reads it
 * back. Writing replaces the whole file. Reading joins all lines with no separators and falls back
 * to an empty string when the file is missing or reading fails.
 */
package com.melsario.myzoneble.features.mz_motion.files

import android.content.Context
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Scanner

@Throws(IOException::class)
fun writeGuidToFile(context: Context, guid: String) {
    val file: File = getGuidFile(context)
    val writer = FileWriter(file)
    writer.use { w ->
        w.append(guid)
        w.flush()
    }
}

fun readGuidFromFile(context: Context): String {
    try {
        val file = getGuidFile(context)
        if (file.exists()) {
            val fileContents = StringBuilder("")
            Scanner(file).use { scanner ->
                while (scanner.hasNextLine()) fileContents.append(scanner.nextLine())
            }

            return fileContents.toString()
        }
    } catch (e: IOException) {
        return ""
    }
    return ""
}

fun getGuidFile(context: Context): File {
    val dir: File = ContextCompat.getExternalFilesDirs(context, null)[0]
    return File(dir, "\\mz-motion\\guid.txt")
}
