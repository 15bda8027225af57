/*
 * Stores and reads profile head shots and chat group images as raw bytes in the app's cache
 * directory, with one file per guid named by a type prefix and an optional large prefix. Every
 * method finds the cache directory through the context held by MZApplication, and every insert
 * goes through insertImage. Reads return null when the file is missing or reading it throws.
 * deleteHeadshots prunes head shot files against a list of connections: a file for a listed guid
 * goes when it predates that connection's image timestamp, and any other head shot goes after 14
 * days without modification.
 */
package com.melsario.myzoneble.features.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.ViewModels.SocialConnection
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import org.joda.time.DateTime

/**
 * Each large prefix begins with the text of the matching normal prefix, so a startsWith check on
 * the normal prefix also matches the large files.
 */
const val IMAGE_HEAD_SHOT_PREFIX = "head_shot_"
const val IMAGE_CHAT_GROUP_PREFIX = "chat_group_"
const val LARGE_IMAGE_HEAD_SHOT_PREFIX = "head_shot_large_"
const val LARGE_IMAGE_CHAT_GROUP_PREFIX = "chat_group_large_"

object ImageCache {

    /**
     * The file name is the prefix followed by the guid, and an existing file of that name is
     * overwritten.
     */
    fun insertHeadShot(byteArray: ByteArray, guid: String, large: Boolean = false) {
        val prefix = if (large) LARGE_IMAGE_HEAD_SHOT_PREFIX else IMAGE_HEAD_SHOT_PREFIX
        insertImage(byteArray, "${prefix}${guid}")
    }

    /**
     * Returns the whole file content. The stream is closed on both the success path and the
     * failure path.
     */
    fun getHeadShot(guid: String, large: Boolean = false): ByteArray? {
        val context = MZApplication.getContext()
        val prefix = if (large) LARGE_IMAGE_HEAD_SHOT_PREFIX else IMAGE_HEAD_SHOT_PREFIX
        val file = File(context.cacheDir, "${prefix}${guid}")
        if (file.exists()) {
            val fileInputStream = FileInputStream(file)
            try {
                val bytes = fileInputStream.readBytes()
                fileInputStream.close()
                return bytes
            } catch (ex: Exception) {
                fileInputStream.close()
                return null
            }
        }
        return null
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun getHeadShotAsBitmap(guid: String): Bitmap? {
        val context = MZApplication.getContext()
        val file = File(context.cacheDir, "${IMAGE_HEAD_SHOT_PREFIX}${guid}")
        if (file.exists()) {
            val fileInputStream = FileInputStream(file)
            try {
                val bytes = fileInputStream.readBytes()
                fileInputStream.close()
                if (bytes != null) {
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }
            } catch (ex: Exception) {
                fileInputStream.close()
            }
        }
        return null
    }

    /**
     * True when the last modification is more than oldestTime milliseconds before now.
     */
    private fun isFileOld(file: File, oldestTime: Long): Boolean {
        return file.lastModified() + oldestTime < DateTime.now().millis
    }

    fun insertChatGroupImage(byteArray: ByteArray, guid: String, large: Boolean = false) {
        val prefix = if (large) LARGE_IMAGE_CHAT_GROUP_PREFIX else IMAGE_CHAT_GROUP_PREFIX
        insertImage(byteArray, "${prefix}${guid}")
    }

    fun getChatGroupImage(guid: String, large: Boolean = false): ByteArray? {
        val context = MZApplication.getContext()
        val prefix = if (large) LARGE_IMAGE_CHAT_GROUP_PREFIX else IMAGE_CHAT_GROUP_PREFIX
        val file = File(context.cacheDir, "${prefix}${guid}")
        if (file.exists()) {
            val fileInputStream = FileInputStream(file)
            try {
                val bytes = fileInputStream.readBytes()
                fileInputStream.close()
                return bytes
            } catch (ex: Exception) {
                fileInputStream.close()
                return null
            }
        }
        return null
    }

    /**
     * Removes both the normal and the large image for the guid.
     */
    fun deleteChatGroupImage(guid: String) {
        deleteFile("${IMAGE_CHAT_GROUP_PREFIX}${guid}")
        deleteFile("${LARGE_IMAGE_CHAT_GROUP_PREFIX}${guid}")
    }

    /**
     * A missing file is left as is, and the call does nothing.
     */
    private fun deleteFile(child: String) {
        val context = MZApplication.getContext()
        val file = File(context.cacheDir, child)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * If the file can't be opened, the constructor's exception reaches the caller. A failed write
     * deletes the file, so readers find no image rather than a partial one.
     */
    private fun insertImage(byteArray: ByteArray, fileName: String) {
        val context = MZApplication.getContext()
        val file = File(context.cacheDir, fileName)
        val outputStream = FileOutputStream(file)
        try {
            outputStream.write(byteArray)
            outputStream.flush()
        } catch (ex: Exception) {
            file.delete()
        } finally {
            outputStream.close()
        }
    }

    fun deleteHeadshots(connections: List<SocialConnection>) {
        val connectionGuids = connections.map { it.guid }
        // When guids repeat, the timestamp of the last connection with that guid wins.
        val timeStamps = hashMapOf<String, Int?>()

        connections.forEach {
            timeStamps[it.guid] = it.profileImageTS
        }

        val context = MZApplication.getContext()
        val cacheFolderPath = context.cacheDir.absolutePath
        val cacheFolder = File(cacheFolderPath)

        if (cacheFolder.exists()) {
            // listFiles gives null when the directory can't be listed, which leaves files null and
            // skips the loop below.
            val files = cacheFolder.listFiles()?.filter { it.name.startsWith(IMAGE_HEAD_SHOT_PREFIX) || it.name.startsWith(LARGE_IMAGE_HEAD_SHOT_PREFIX) }?.toList()

            val existingFiles = mutableListOf<File>()
            val oldFiles = mutableListOf<File>()
            // the last 36 characters of a head shot file name are the guid
            files?.forEach {
                if (connectionGuids.contains(it.name.substring(it.name.length - 36, it.name.length))) {
                    existingFiles.add(it)
                } else {
                    oldFiles.add(it)
                }
            }

            existingFiles.forEach {
                val lastModified = it.lastModified()
                val guid = it.name.substring(it.name.length - 36, it.name.length)
                // The timestamp is in seconds and the modification time in milliseconds. A
                // connection with a null timestamp maps to -1, and no modification time is below
                // that, so its file is kept.
                val timeStampOnDatabase = timeStamps[guid] ?: -1
                // Example: a timestamp of 100 becomes 100,000 ms, so a file modified at 99,999 ms
                // is deleted and the next getHeadShot returns null.
                if (lastModified < timeStampOnDatabase * 1000L) {
                    it.delete()
                }
            }

            oldFiles.forEach {
                // 1000 * 60 * 60 * 24 * 14 is 1,209,600,000 ms, or 14 days, which still fits in an
                // Int.
                if (isFileOld(it, 1000 * 60 * 60 * 24 * 14)) {
                    it.delete()
                }
            }

            Log.v("", "")
        }
    }
}
