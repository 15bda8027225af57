/*
 * Shows a confirmation dialog for adding a new entry of one metric, with an optional image, the
 * metric name and the proposed value. It runs addNewEntryConfirmed only when Yes is tapped, and
 * each button closes the dialog. While started, it reports the given screen name to the analytics
 * tracker, and on destroy it tells the tracker to return to the previous screen. The window is
 * made full width, as tall as its content and transparent, so the layout's own background shows.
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
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

class DialogFragmentAddEntry(private val analyticsDialogTracker: AnalyticsDialogTracker, private val analyticsScreenName : String, private val metricName: String, @DrawableRes private val imageResource: Int, private val newValue : String, private val addNewEntryConfirmed: () -> Unit): DialogFragment(){

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The entry
    // and the addNewEntryConfirmed callback can't be restored with it, so onCreate closes that
    // dialog.
    constructor() : this(AnalyticsDialogTracker(null, "", ""), "", "", 0, "", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requested before the layout is inflated, because window features must be set before the
        // dialog's content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_biometric_add, container, false)
    }

    override fun onStart() {
        super.onStart()
        analyticsDialogTracker.trackScreen(analyticsScreenName, this)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An image id of 0, as the no-argument constructor passes, leaves the layout's default
        // image in place.
        if(imageResource > 0) {
            view.findViewById<ImageView>(R.id.image).setImageResource(imageResource)
        }

        view.findViewById<TextView>(R.id.title).text = getString(R.string.new_metric_entry, metricName)
        view.findViewById<TextView>(R.id.metricValue).text = newValue
        view.findViewById<TextView>(R.id.addConfirmation).text = getString(R.string.new_metric_entry_confirmation, metricName)

        view.findViewById<Button>(R.id.buttonYes).setOnClickListener {
            addNewEntryConfirmed()
            dismiss()
        }
        view.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Restores the previous analytics screen when the dialog is destroyed, whichever button closed
     * it.
     */
    override fun onDestroy() {
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }
}
