/*
 * Contract for the scan history list: a nullable snapshot of entries, a request to load them,
 * observers for updates, and actions to tap a row by position or delete a scan by guid.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.mz_scan.models.ui_models.MZScanHistoryUiModel

interface IMZScanHistoryListViewModel {
    val history: List<MZScanHistoryUiModel>?
    fun makeHistoryRequest()
    fun addHistoryEntriesObserver(observer: Observer<List<MZScanHistoryUiModel>>)
    fun removeHistoryEntriesObserver(observer: Observer<List<MZScanHistoryUiModel>>)
    fun clickedAtPosition(position: Int)
    fun deleteScan(guid: String)
}
