/*
 * Preconfigures an alert dialog that tells the user no 3D scans are available, with a single OK
 * button that only closes it.
 */
package com.melsario.myzoneble.features.mz_scan.ui.dialog_buildres

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.melsario.myzoneble.R

class DialogBuilderNoScans(context: Context) : AlertDialog.Builder(context) {
    init {
        setTitle(R.string.no_scans)
        setMessage(R.string.you_currently_got_no_3d_scans_available)
        setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
    }
}
