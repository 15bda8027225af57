/*
 * A dialog fragment whose Edit and Delete buttons call the editSelected and deleteSelected
 * callbacks given to its constructor. Both callbacks default to doing nothing, and AlertDialog
 * closes the dialog after either button is tapped.
 */
package com.melsario.myzoneble.features.maps.exclusionarea

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.R

/**
 * Offers to edit or delete the tapped exclusion area.
 */
class DialogFragmentEditExclusionArea(
    private val editSelected: () -> Unit = {},
    private val deleteSelected: () -> Unit = {}
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.define_exclusion_areas_instructions_2)
            .setPositiveButton(R.string.edit) { _, _ -> editSelected() }
            .setNegativeButton(R.string.delete) { _, _ -> deleteSelected() }
            .create()
    }
}
