/*
 * A dialog fragment with no title bar that shows one of two info texts and closes when its button
 * is pressed. workoutInfo chooses the text and is read in onViewCreated, so it must be set before
 * the dialog is shown. getInfoDialog builds instances with it already set.
 */
package com.melsario.myzoneble.features.calendar.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.R

class InfoDialog : DialogFragment() {

    /**
     * true shows the workout info text; false shows the motion info text.
     */
    var workoutInfo = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window feature is requested before the layout is inflated. The dialog and its window
        // are asserted non-null, so this throws if the fragment is not shown as a dialog.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_calendar_2_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.textInfo).text =
            if (workoutInfo) getString(R.string.calendar_workout_info)
            else getString(R.string.calendar_mz_motion_info)

        requireView().findViewById<Button>(R.id.buttonClose).setOnClickListener {
            dismiss()
        }
    }
}
