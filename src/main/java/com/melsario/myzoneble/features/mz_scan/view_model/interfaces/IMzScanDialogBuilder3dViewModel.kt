/*
 * Contract for the 3D dialog, exposing a single download confirmation action.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

interface IMzScanDialogBuilder3dViewModel {
    fun confirmDownload()
}
