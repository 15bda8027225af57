/*
 * Contract for the IMzScanWooshkaButtonViewModel button: nullable visibility, its observer pair,
 * and a click action.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

import androidx.lifecycle.Observer

interface IMzScanWooshkaButtonViewModel {
    val visibility: Boolean?
    fun addVisibilityObserver(observer: Observer<Boolean>)
    fun removeVisibilityObserver(observer: Observer<Boolean>)
    fun click()
}
