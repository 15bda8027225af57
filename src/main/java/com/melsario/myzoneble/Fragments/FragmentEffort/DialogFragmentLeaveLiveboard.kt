/*
 * Builds an AlertDialog with a leave button and a cancel button. Only leave calls the lambda;
 * cancel just dismisses.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.R

/**
 * Asks before leaving the live board; leaveConfirmed runs only on the positive answer.
 */
class DialogFragmentLeaveLiveboard(private val leaveConfirmed: () -> Unit) : DialogFragment() {

    /**
     * The framework recreates dialog fragments through a no-argument constructor. A dialog built
     * this way has an empty action, so leave then does nothing.
     */
    @Suppress("unused")
    constructor() : this({})

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setMessage(R.string.confirm_leave_class)
                .setPositiveButton(R.string.leave) { _, _ -> leaveConfirmed() }
                .setNegativeButton(R.string.cancel, null)
                .create()
    }
}
