/*
 * A confirmation dialog titled with the delete string that shows the move name's activityName,
 * where cancel only closes it. Confirming calls viewModel.delete and then the deleted callback
 * with the same move name.
 */
package com.melsario.myzoneble.features.rename_move.manage_move_names

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNameEditable

/**
 * Asks before deleting a custom move name; deleted runs after the view model is told.
 */
class DialogFragmentDeleteMoveName(
    private val viewModel: IManageMoveNamesViewModel,
    private val moveName: MoveNameEditable,
    private val deleted: (MoveNameEditable) -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete)
            .setMessage(moveName.activityName)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.delete) { _, _ ->
                viewModel.delete(moveName)
                // Runs once delete has returned; nothing here checks whether the deletion
                // succeeded.
                deleted(moveName)
            }
            .create()
    }
}
