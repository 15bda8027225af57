/*
 * Builds a plain yes-or-no dialog asking whether to cancel a class. Only the positive button runs
 * caller code, and the negative button just dismisses.
 */
package com.melsario.myzoneble.features.booking.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.melsario.myzoneble.R

class DialogBuilderConfirmClassCancel(
    context: Context,
    positiveListener: DialogInterface.OnClickListener
) : AlertDialog.Builder(context) {

    init {
        setTitle(R.string.confirm)
        setMessage(R.string.are_you_sure_that_you_want_to_cancel_this_class)
        setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        setPositiveButton(R.string.ok, positiveListener)
    }

}
