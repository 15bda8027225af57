/*
 * Asks the user to confirm deleting one historic entry, showing its value with the label and its
 * display date. It passes the entry's keyDate to deleteConfirmed only when Delete is tapped, and
 * both buttons close the dialog. It tracks the screen in onStart and returns the tracker to the
 * previous screen in onDestroy, with the same full-width transparent window as the add dialog.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

class DialogFragmentDeleteEntry(private val analyticsDialogTracker: AnalyticsDialogTracker, private val analyticsScreenName : String, private val item: BiometricEditHistoricItem, private val label: String, private val deleteConfirmed: (String) -> Unit): DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_biometric_delete, container, false)
    }

    override fun onStart() {
        super.onStart()
        analyticsDialogTracker.trackScreen(analyticsScreenName, this)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the same value-plus-label format as the adapter's cell, so the dialog matches the
        // tapped row.
        view.findViewById<TextView>(R.id.metricHistoricValue).text = "${item.value} $label"
        view.findViewById<TextView>(R.id.metricHistoricDate).text = item.displayDate

        view.findViewById<Button>(R.id.buttonDelete).setOnClickListener {
            // Only the keyDate goes to the callback, where it identifies which stored entry to
            // remove.
            this@DialogFragmentDeleteEntry.deleteConfirmed(item.keyDate)
            this@DialogFragmentDeleteEntry.dismiss()
        }

        view.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            this@DialogFragmentDeleteEntry.dismiss()
        }
    }

    override fun onDestroy() {
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }

}
