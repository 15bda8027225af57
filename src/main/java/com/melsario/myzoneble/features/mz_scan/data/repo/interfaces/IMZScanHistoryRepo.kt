/*
 * Declares calls to request history by token and delete a scan by GUID; neither returns a value.
 */
package com.melsario.myzoneble.features.mz_scan.data.repo.interfaces

interface IMZScanHistoryRepo {
    fun fetchHistory(token: String)
    fun deleteScan(guid: String)
}
