/*
 * Shared contract for model loading labels: nullable visibility and a nullable
 * MzScanLoadingModelStatus, each with add and remove observer methods; the current and past label
 * interfaces extend it.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.mz_scan.enums.MzScanLoadingModelStatus

interface IMzScanLoadingModelLabelViewModel {
    val visibility: Boolean?
    val status: MzScanLoadingModelStatus?
    fun addVisibilityObserver(observer: Observer<Boolean>)
    fun removeVisibilityObserver(observer: Observer<Boolean>)
    fun addStatusObserver(observer: Observer<MzScanLoadingModelStatus>)
    fun removeStatusObserver(observer: Observer<MzScanLoadingModelStatus>)
}
