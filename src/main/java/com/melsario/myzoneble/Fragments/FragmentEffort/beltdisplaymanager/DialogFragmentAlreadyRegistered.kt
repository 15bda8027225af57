/*
 * Builds a message dialog whose single OK button only dismisses it. It reports the dialog to
 * analytics each time the fragment starts, and restores the previous analytics screen when the
 * fragment is destroyed.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

/**
 * Shown when the serial number entered belongs to a device that is already registered.
 */
class DialogFragmentAlreadyRegistered(private val analyticsDialogTracker: AnalyticsDialogTracker) : DialogFragment() {

    /**
     * The fragment framework recreates fragments through a no-argument constructor, and this one
     * supplies a tracker built from null and empty values.
     */
    @Suppress("unused")
    constructor() : this(AnalyticsDialogTracker(null, "", ""))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setMessage(R.string.device_already_registered)
                .setPositiveButton(R.string.ok, null)
                .create()
    }

    override fun onStart() {
        super.onStart()
        analyticsDialogTracker.trackScreen("Modal Device Already Registered", this)
    }

    override fun onDestroy() {
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }
}
