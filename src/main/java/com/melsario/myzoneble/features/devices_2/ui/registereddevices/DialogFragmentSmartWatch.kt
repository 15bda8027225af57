/*
 * Builds an alert dialog from the icon, name and callback given to the constructor, with a forget
 * button and a cancel button.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices

import android.app.Dialog
import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.R

/**
 * Shows a registered smart watch and offers to forget it; forget runs only on that answer.
 */
class DialogFragmentSmartWatch(
    @DrawableRes private val image: Int = 0,
    private val name: String = "",
    private val forget: () -> Unit = {}
) : DialogFragment() {

    // DialogFragment calls this to get the dialog it shows, so the dialog is built from the fields
    // each time.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The negative button has a null listener, so it only closes the dialog.
        return AlertDialog.Builder(requireContext())
            .setIcon(image)
            .setTitle(name)
            .setPositiveButton(R.string.forget_device) { _, _ -> forget() }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
