/*
 * Contract for the confirm button: a nullable state model observed through its own pair of
 * methods, a separate stream for the disabled flag, and a confirm action.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.mz_scan.models.ui_models.MzScanConfirmButtonUiModel

interface IMzScanConfirmButtonViewModel {
    val state: MzScanConfirmButtonUiModel?
    fun addStateObserver(observer: Observer<MzScanConfirmButtonUiModel>)
    fun removeStateObserver(observer: Observer<MzScanConfirmButtonUiModel>)
    fun addDisabledObserver(observer: Observer<Boolean>)
    fun removeDisabledObserver(observer: Observer<Boolean>)
    fun confirm()
}
