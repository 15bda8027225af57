/*
 * Contract for the history area, exposing only slide-out and slide-in Boolean streams with add and
 * remove registration.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

import androidx.lifecycle.Observer

interface IMzScanHistoryAreaViewModel {
    fun addSlideOutObserver(observer: Observer<Boolean>)
    fun removeSlideOutObserver(observer: Observer<Boolean>)
    fun addSlideInObserver(observer: Observer<Boolean>)
    fun removeSlideInObserver(observer: Observer<Boolean>)
}
