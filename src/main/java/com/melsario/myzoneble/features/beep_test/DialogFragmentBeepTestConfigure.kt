/*
 * Dialog where the user picks a shuttle length, 15 or 20 m, and then either starts the beep test
 * or opens its instructions. Both buttons hide the keyboard, call their callback and dismiss the
 * dialog. The tracker reports this dialog when its view is created and restores the earlier screen
 * when the dialog is destroyed.
 */
package com.melsario.myzoneble.features.beep_test

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

class DialogFragmentBeepTestConfigure(
    private val beepTestSelected: (shuttleLength: Int) -> Unit,
    private val instructionsSelected: () -> Unit,
    private val analyticsDialogTracker: AnalyticsDialogTracker
) : DialogFragment() {

    /**
     * Spinner positions index straight into this list, so the adapter built from it must keep the
     * same order; position 1, which is 20, is the default.
     */
    private val shuttleLengths = listOf(15, 20)

    private lateinit var shuttleLengthSpinner: Spinner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        analyticsDialogTracker.trackScreen("Beep Test", this)
        // Window features must be requested before the dialog's content is set, so this is done
        // while the view is created and not later in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_beep_test_configure, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to full width with content height, and makes the window background
        // transparent so the layout's own background shows.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shuttleLengthSpinner = view.findViewById(R.id.shuttleLengthSpinner)
        shuttleLengthSpinner.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            shuttleLengths.map { "$it" + " m" }
        )
        shuttleLengthSpinner.setSelection(1)

        view.findViewById<Button>(R.id.buttonContinue).setOnClickListener {
            hideKeyboard(it)
            // The spinner position is read at click time; for example, position 0 sends 15.
            beepTestSelected(shuttleLengths[shuttleLengthSpinner.selectedItemPosition])
            dismiss()
        }

        view.findViewById<Button>(R.id.buttonInstructions).setOnClickListener {
            hideKeyboard(it)
            instructionsSelected()
            dismiss()
        }
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroy() {
        // Runs however the dialog ends, whether through either button or by being cancelled.
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }
}
