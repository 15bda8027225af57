/*
 * Contract for finding a cached scan archive: it returns the archive's path, or null.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.interfaces

interface IMzScanZipCacheChecker {

    fun doesZipExists(scanGuid: String): String?

}
