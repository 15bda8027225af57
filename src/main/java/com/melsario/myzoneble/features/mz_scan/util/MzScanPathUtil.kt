/*
 * Builds paths for cached scan files in a mz-scan folder inside the app's external files
 * directory. The archive, model and texture paths share this base and use the scan GUID as the
 * file name, differing only by extension. A null GUID yields invalidPath.
 */
package com.melsario.myzoneble.features.mz_scan.util

import com.melsario.myzoneble.Globals.MZApplication

import java.io.File

class MzScanPathUtil {

    companion object {

        const val invalidPath = ""
        const val externalFilesDir = "/mz-scan"

        @JvmStatic
        val basePath: String
            get(){
                // The base path is recomputed on every access rather than cached.
                val path = MZApplication.getContext().getExternalFilesDir(null)?.path
                return "$path$externalFilesDir"
            }

        @JvmStatic
        fun initPathsIfRequired() {
            val path = basePath
            val file = File(path)
            // Call this before writing files, since none of the path builders here create
            // directories.
            if (!file.exists()) file.mkdirs()
        }

        @JvmStatic
        fun destinationInExternalFilesDirForArchive(scanGuid: String?): String = "$externalFilesDir/$scanGuid.zip"

        @JvmStatic
        fun pathForScanArchive(scanGuid: String?) = if (scanGuid != null) "${basePath}/$scanGuid.zip" else invalidPath

        @JvmStatic
        fun pathForScanObj(scanGuid: String?) = if (scanGuid != null) "${basePath}/$scanGuid.obj" else invalidPath

        @JvmStatic
        fun pathForScanTexture(scanGuid: String?) = if (scanGuid != null) "${basePath}/$scanGuid.jpg" else invalidPath
    }
}
