/*
 * Contract for the calendar button: nullable visibility and enabled checks, a click action, and
 * observer registration for visibility and enabled changes.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

import androidx.lifecycle.Observer

interface IMzScanCalendarButtonViewModel {
    val visibility: Boolean?
    fun click()
    fun checkEnabled(): Boolean?
    fun removeVisibilityObserver(observer: Observer<Boolean>)
    fun addVisibilityObserver(observer: Observer<Boolean>)
    fun addEnabledObserver(observer: Observer<Boolean>)
    fun removeEnabledObserver(observer: Observer<Boolean>)
}
