/*
 * Builds a confirmation dialog for deleting a cached scan from the platform AlertDialog builder;
 * the builder is private, so callers reach it only through a Context extension that shows it at
 * once.
 */
package com.melsario.myzoneble.features.mz_scan.ui.dialog_buildres

import android.app.AlertDialog
import android.content.Context

import com.melsario.myzoneble.R

private class MzScanRemoveCachedScanDialogBuilder(context: Context, confirmCallback: () -> Unit) : AlertDialog.Builder(context) {

    init {
        setTitle(R.string.confirm_delete_scan_title)
        setMessage(R.string.confirm_delete_scan_message)
        setPositiveButton(R.string.ok) { di, _ ->
            confirmCallback()
            di.dismiss()
        }
        setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
    }

}

/**
 * confirmCallback runs only when OK is tapped, and it runs before the dialog is dismissed.
 */
fun Context.showRemoveScanDialog(confirmCallback: () -> Unit) {
    MzScanRemoveCachedScanDialogBuilder(this, confirmCallback).show()
}
