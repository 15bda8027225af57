/*
 * Base for every sharing option: subclasses implement isValid, which decides whether the option
 * can handle an item, and share, which sends it. The protected helpers write a Bitmap as a JPEG
 * under the app cache and turn that file into a content URI under a fixed FileProvider authority.
 * They also check whether a package is installed. Every image goes to the same path,
 * cache/images/shared_image.jpeg, so each call overwrites the previous file.
 */
package com.melsario.myzoneble.features.sharing_panel.sharing_performers

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

abstract class SharingPerformer {

    abstract fun share(context: Context, item: SharedItem)

    abstract fun isValid(context: Context, item: SharedItem): Boolean

    /**
     * Returns null when the file write fails. Only IOException is caught here, so other exceptions
     * from getUriForFile propagate to the caller.
     */
    protected fun external_uri(image: Bitmap, context: Context): Uri? {
        var imageBitmapUri: Uri? = null
        try {
            val imageFile = file(image, context)
            if (imageFile != null) {
                val authority = "com.melsario.myzoneble.fileprovider"
                imageBitmapUri = FileProvider.getUriForFile(context, authority, imageFile)
            }
        } catch (e: IOException) {
            Log.d(
                "FileSaveUtil",
                "IOException while trying to write file for sharing: " + e.message
            )
        }

        return imageBitmapUri
    }

    protected fun file(image: Bitmap, context: Context): File? {
        val toDir = File(context.cacheDir, "images")

        try {
            toDir.mkdirs()
            val imageFile = File(toDir, "shared_image.jpeg")
            val fOut = FileOutputStream(imageFile)
            try {
                // Compresses at JPEG quality 90; the stream is closed in finally even if compress
                // or flush throws.
                image.compress(Bitmap.CompressFormat.JPEG, 90, fOut)
                fOut.flush()
            } finally {
                fOut.close()
            }

            return imageFile
        } catch (e: IOException) {
            Log.d(
                "FileSaveUtil",
                "IOException while trying to write file for sharing: " + e.message
            )
            return null
        }

    }

    protected fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which maps to false.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
