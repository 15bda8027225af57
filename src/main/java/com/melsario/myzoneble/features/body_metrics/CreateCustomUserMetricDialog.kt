/*
 * Shows a dialog for naming a new custom metric and choosing its type, then passes both to the
 * presenter. The spinner shows three fixed labels, while the confirm handler indexes
 * presenter.userMetricTypes by the selected position. The label order must therefore match the
 * order of that list. onStart sizes the window and makes it transparent, and onPause dismisses the
 * dialog so it does not outlive the screen going to the background.
 */
package com.melsario.myzoneble.features.body_metrics

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.FragmentBiometricsSummaryPresenter
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.Dp2PxConverter

class CreateCustomUserMetricDialog(private val presenter: FragmentBiometricsSummaryPresenter) :
    DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature has to run before the content view is set, which is why it sits in
        // onCreateView; the !! assume the fragment is being shown as a dialog.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_biometric_create_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The type list is read once, when the view is created.
        val types = presenter.userMetricTypes
        val spinner = view.findViewById<Spinner>(R.id.spinnerType)

        context?.let { ctx ->
            ArrayAdapter(
                ctx,
                R.layout.support_simple_spinner_dropdown_item,
                listOf("Weight", "Distance", "Other")
            ).apply {
                spinner.adapter = this
            }
        }

        val editTextName = view.findViewById<EditText>(R.id.editTextName)

        view.findViewById<Button>(R.id.buttonConfirm).setOnClickListener {
            // The name is passed exactly as typed, with no trimming or emptiness check.
            presenter.createNewUserMetric(
                editTextName.text.toString(),
                types[spinner.selectedItemPosition]
            )
            dismiss()
        }

        view.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // 300dp is converted to pixels for the current density; at density 2.0 this gives 600px,
        // and the height wraps the content.
        val displayWidth = Dp2PxConverter.convertDpToPixel(300f, context)
        dialog?.window?.setLayout(displayWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the layout's own background show at the dialog's
        // edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onPause() {
        dismiss()
        super.onPause()
    }
}
