/*
 * Shows a dialog for entering a new value for an existing user metric. The target row of the
 * shared layout is hidden. On OK the typed text is parsed as a number, and the metric's key, name
 * and type are sent to the presenter along with the parsed value. If parsing fails, the dialog
 * stays open and nothing is sent.
 */
package com.melsario.myzoneble.features.body_metrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.FragmentBiometricsSummaryPresenter
import com.melsario.myzoneble.R

import java.text.NumberFormat
import java.text.ParsePosition

class DialogFragmentEditUserMetric(
    private val userMetric: UserMetric,
    private val presenter: FragmentBiometricsSummaryPresenter
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_edit_biometric, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout also has a target row, which this dialog does not use.
        view.findViewById<TextView>(R.id.targetLabel).visibility = View.GONE
        view.findViewById<EditText>(R.id.targetField).visibility = View.GONE

        view.findViewById<Button>(R.id.dialogOkButton).setOnClickListener {
            val text = view.findViewById<EditText>(R.id.valueField).text.toString()
            val value = if (text.isNotBlank()) {
                // NumberFormat.getInstance() follows the device locale, so "72,5" reads as 72.5 in
                // a German locale. Parsing stops at the first character it cannot use, so "72kg"
                // gives 72. Text that does not start with a number returns null rather than
                // throwing.
                NumberFormat.getInstance().parse(text, ParsePosition(0))?.toFloat()
            } else {
                null
            }
            // A blank or unparsable value leaves the dialog open with no update sent.
            if (value != null) {
                presenter.updateUserMetric(userMetric.key, userMetric.metric, userMetric.type, value)
                dismiss()
            }
        }

        view.findViewById<Button>(R.id.dialogCancelButton).setOnClickListener {
            dismiss()
        }
    }
}
