/*
 * Builds the archive path for a scan GUID and returns that path if the file exists on disk, or
 * null otherwise.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.implementations

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipCacheChecker
import com.melsario.myzoneble.features.mz_scan.util.MzScanPathUtil

import java.io.File

class MzScanZipCacheChecker: IMzScanZipCacheChecker {

    override fun doesZipExists(scanGuid: String): String? {
        val path = MzScanPathUtil.pathForScanObj(scanGuid)

        return if(File(path).exists()){
            path
        } else {
            null
        }
    }

}
