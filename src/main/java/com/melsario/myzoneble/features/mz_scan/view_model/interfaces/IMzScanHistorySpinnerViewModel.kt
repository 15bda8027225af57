/*
 * Contract for the history spinner: a non-null visibility flag and observer registration for its
 * changes.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

import androidx.lifecycle.Observer

interface IMzScanHistorySpinnerViewModel {
    val visibility: Boolean
    fun addVisibiliyObserver(observer: Observer<Boolean>)
    fun removeVisibiliyObserver(observer: Observer<Boolean>)
}
