/*
 * Contract for the scan screen's main view model. It exposes observable streams for the selected
 * scan date, portrait permission, quit signal, data alert, errors and toast values. Its actions
 * step between scans, leave comparison mode and report connectivity. Errors, toasts and the held
 * LiveData each have a clear method beside their observer pairs, and the quit signal's removal is
 * declared apart from its observe method.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanError

interface IMZScanMainViewModel {
    fun observeSelectedScanDate(observer: Observer<String>)
    fun unobserveSelectedScanDate(observer: Observer<String>)
    fun observePortraitAllowed(observer: Observer<Boolean>)
    fun observeQuitSignal(observer: Observer<Boolean>)
    fun unobservePortraitAllowed(observer: Observer<Boolean>)

    fun setHasInternet(hasInternet: Boolean)
    fun shouldDisplayNextButton(): Boolean
    fun shouldDisplayPrevButton(): Boolean
    fun showPrevScan()
    fun showNextScan()
    /**
     * Nullable, so callers must handle an alert state that has not been set yet.
     */
    fun getDataAlertState(): Boolean?
    fun onDataAlertDisplayed()
    fun isPortraitAllowed(): Boolean
    fun addDataAlertObserver(observer: Observer<Boolean>)
    fun removeDataAlertObserver(observer: Observer<Boolean>)
    fun exitComparison()
    fun isDisplayingComparison(): Boolean

    fun addErrorObserver(observer: Observer<MzScanError>)
    fun removeErrorObserver(observer: Observer<MzScanError>)
    fun clearError()

    fun addToastsObserver(observer: Observer<Int>)
    fun removeToastsObserver(observer: Observer<Int>)
    fun clearToast()
    fun removeQuitSignalObserver(observer: Observer<Boolean>)

    fun clearLiveData()
}
