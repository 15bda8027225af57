/*
 * Contract for the 3D surface: observer registration for MzScan3dObjectUiModel updates and a call
 * to clear a memory cache.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.mz_scan.models.ui_models.MzScan3dObjectUiModel

interface IMzScanSurfaceViewModel {

    fun remove3DModelObserver(observer: Observer<MzScan3dObjectUiModel>)
    fun add3DModelObserver(observer: Observer<MzScan3dObjectUiModel>)
    fun clearMemCache()
}
