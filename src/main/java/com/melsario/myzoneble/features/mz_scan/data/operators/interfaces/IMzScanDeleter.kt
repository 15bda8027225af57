/*
 * Deletes a scan by GUID, signalling the outcome through separate no-argument success and failure
 * callbacks.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.interfaces

interface IMzScanDeleter {

    fun deleteScan(guid: String, success: (() -> (Unit)), failure: (() -> (Unit)))

}
