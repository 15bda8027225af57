/*
 * Declares one call that requests a scan by token and GUID, returning nothing.
 */
package com.melsario.myzoneble.features.mz_scan.data.repo.interfaces

interface IMZScanCurrentScanRepo {
    fun fetchCurrentScan(token: String, scanGuid: String)
}
