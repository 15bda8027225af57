/*
 * Preconfigures an alert dialog warning that a 3D model is about to download; OK hands the
 * confirmation to an injected view model, and Cancel only closes.
 */
package com.melsario.myzoneble.features.mz_scan.ui.dialog_buildres

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanDialogBuilder3dViewModel

import javax.inject.Inject

class MzScanDialogBuilder3d(context: Context) : AlertDialog.Builder(context) {

    @Inject
    lateinit var viewModel: IMzScanDialogBuilder3dViewModel

    init {
        // The OK handler reads the lateinit viewModel, so if this injection does not set it,
        // tapping OK throws instead of confirming the download.
        MZApplication.getMZApplication().mzScanComponent.inject(this)
        setTitle(R.string.warning)
        setMessage(R.string.downloading_3d_model)
        setPositiveButton(R.string.ok) { di, _ ->
            viewModel.confirmDownload()
            di.dismiss()
        }
        setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
    }
}
