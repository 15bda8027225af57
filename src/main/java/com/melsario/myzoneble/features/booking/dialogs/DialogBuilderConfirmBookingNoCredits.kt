/*
 * A ready-made alert builder that tells the user they lack enough credits. Its title is confirm
 * and its single OK button only dismisses the dialog.
 */
package com.melsario.myzoneble.features.booking.dialogs

import android.app.AlertDialog
import android.content.Context

import com.melsario.myzoneble.R

class DialogBuilderConfirmBookingNoCredits(context: Context) : AlertDialog.Builder(context) {

    init {
        setTitle(R.string.confirm)
        setMessage(R.string.you_dont_have_enugh_credits)

        setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
    }
}
