/*
 * Contract for downloading a scan archive, calling back with the GUID on success or an error code
 * on failure.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.interfaces

interface IMzScanZipDataDownloader {

    fun downloadZipData(token: String, scanGuid: String, callback: ((String?, Int?) -> (Unit)))

}
