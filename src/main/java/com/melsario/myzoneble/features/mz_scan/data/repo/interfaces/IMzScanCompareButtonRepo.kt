/*
 * Declares one call that requests data for a scan by token and GUID, with no return value.
 */
package com.melsario.myzoneble.features.mz_scan.data.repo.interfaces

interface IMzScanCompareButtonRepo {
    fun fetchData(token: String, scanGuid: String)
}
