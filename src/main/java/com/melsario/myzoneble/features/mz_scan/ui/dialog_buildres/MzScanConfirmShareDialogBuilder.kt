/*
 * Preconfigures an alert dialog that asks before sharing a scan to the feed; only OK runs the
 * callback, and both buttons close the dialog.
 */
package com.melsario.myzoneble.features.mz_scan.ui.dialog_buildres

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.melsario.myzoneble.R

class MzScanConfirmShareDialogBuilder(context: Context, private val callback: () -> Unit) : AlertDialog.Builder(context) {

    init {
        setTitle(R.string.share_it)
        setMessage(R.string.share_scan_to_feed)
        setPositiveButton(R.string.ok) { di, _ ->
            callback()
            di.dismiss()
        }
        setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
    }
}
