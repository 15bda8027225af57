/*
 * Confirmation dialog for deleting one beep test entry. It shows the entry's value and date,
 * reports its screen to the tracker, and calls deleteConfirmed with the entry id only when Delete
 * is pressed. Both Cancel and Delete close it, and onDestroy tells the tracker to return to the
 * previous screen. A dialog recreated from saved state is closed at once.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest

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

class DialogFragmentDeleteBeepTestEntry(
        private val analyticsDialogTracker: AnalyticsDialogTracker,
        private val item: BeepTestEditHistoricItem,
        private val deleteConfirmed: (Long) -> Unit
): DialogFragment() {

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The entry
    // and the deleteConfirmed callback can't be restored with it, so onCreate closes that dialog.
    constructor() : this(AnalyticsDialogTracker(null, "", ""), BeepTestEditHistoricItem(0, "", ""), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature must be requested before the window content is set, so it is done
        // here while the view is being created.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_biometric_delete, container, false)
    }

    override fun onStart() {
        super.onStart()
        analyticsDialogTracker.trackScreen("Me Delete Beep Test", this)
        // Sizing is applied in onStart, once the dialog is showing: full width and content height.
        // The transparent background removes the window's own frame behind the layout.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.metricHistoricValue).text = item.value
        view.findViewById<TextView>(R.id.metricHistoricDate).text = item.displayDate
        view.findViewById<Button>(R.id.buttonDelete).setOnClickListener {
            // The callback runs before dismissal, so the id reaches the caller before the dialog
            // closes.
            deleteConfirmed(item.id)
            this.dismiss()
        }
        view.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            this.dismiss()
        }
    }

    override fun onDestroy() {
        // Paired with trackScreen in onStart, so the tracker's current screen is restored when the
        // dialog goes away.
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }
}
