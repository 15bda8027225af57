/*
 * Builds an alert dialog that offers to connect the scales and reports it to analytics. The screen
 * is tracked when the dialog is created, and the previous screen is restored when the dialog is
 * dismissed.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

/**
 * Offers to connect the MZ-Scales; connect runs when the user agrees.
 */
class DialogFragmentScales(
    private val analyticsDialogTracker: AnalyticsDialogTracker,
    private val connect: () -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        analyticsDialogTracker.trackScreen("MZ-Scales", this)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.mz_scales)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.connect) { _, _ -> connect() }
            .create()
    }

    /**
     * Runs on any dismissal: Cancel, Connect, a back press or a touch outside. That way the screen
     * tracked in onCreateDialog is left in each of these cases.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        analyticsDialogTracker.returnToPreviousScreen()
    }
}
