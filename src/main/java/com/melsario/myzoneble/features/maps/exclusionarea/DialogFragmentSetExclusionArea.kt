package com.melsario.myzoneble.features.maps.exclusionarea

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.R

/**
 * Asks for the radius in metres of an exclusion area, prefilled with distance; a value that is not
 * a positive number is ignored.
 */
class DialogFragmentSetExclusionArea(
    private val distance: Int = 100,
    private val setExclusionareaRadius: (Int) -> Unit = {}
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext())
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.setText(distance.toString())
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.exclusion_area_radius)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                input.text.toString().toIntOrNull()?.takeIf { it > 0 }?.let(setExclusionareaRadius)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
