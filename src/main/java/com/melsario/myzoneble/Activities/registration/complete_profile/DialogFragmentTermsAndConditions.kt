/*
 * Shows a terms-and-conditions dialog. Accept closes it and then runs the acceptClicked callback
 * supplied at construction, while cancel only closes it. A link in the layout opens a legal page
 * through an ACTION_VIEW intent. When a tracker is given, the dialog reports itself as a screen on
 * start and restores the previous screen on destroy.
 */
package com.melsario.myzoneble.Activities.registration.complete_profile

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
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

class DialogFragmentTermsAndConditions(
        private val analyticsDialogTracker: AnalyticsDialogTracker?,
        private val analyticsScreenName: String,
        private val acceptClicked: () -> Unit) : DialogFragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // requestFeature has to run before the dialog's content is set, which is why it comes
        // ahead of inflation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_terms_and_conditions, container, false)
    }

    override fun onStart() {
        super.onStart()
        analyticsDialogTracker?.trackScreen(analyticsScreenName, this)
        // Runs after super.onStart so the full-width size applies to the window the dialog is
        // shown in.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroy() {
        analyticsDialogTracker?.returnToPreviousScreen()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.link).apply {
            paintFlags = 8
            setOnClickListener {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.vendor.example/legal")
                        )
                )
            }
        }
        view.findViewById<Button>(R.id.buttonPositive).setOnClickListener {
            // Dismisses first, so acceptClicked runs while the dialog is already closing.
            dismiss()
            acceptClicked()
        }
        view.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            dismiss()
        }
    }
}
