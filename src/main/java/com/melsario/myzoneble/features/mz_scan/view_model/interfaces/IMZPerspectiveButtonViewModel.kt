/*
 * Contract for a perspective button: current selected and enabled flags, an action to select the
 * perspective, and add and remove registration for observers of each flag.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

import androidx.lifecycle.Observer

interface IMZPerspectiveButtonViewModel {
    val selectedState: Boolean
    val enabledState: Boolean
    fun selectPerspective()
    fun addSelectedObserver(observer: Observer<Boolean>)
    fun removeSelectedObserver(observer: Observer<Boolean>)
    fun addEnabledObserver(observer: Observer<Boolean>)
    fun removeEnabledObserver(observer: Observer<Boolean>)
}
