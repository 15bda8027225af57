/*
 * Builds the class-cancel confirmation for a class that is not a favourite. It mirrors the
 * favourite variant, but its neutral button offers adding the class to favourites.
 */
package com.melsario.myzoneble.features.booking.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.melsario.myzoneble.R

class DialogBuilderConfirmClassCancelWhenNotFavourite(
    context: Context,
    positiveListener: DialogInterface.OnClickListener,
    neutralListener: DialogInterface.OnClickListener
) : AlertDialog.Builder(context) {

    init {
        setTitle(R.string.confirm)
        setMessage(R.string.are_you_sure_that_you_want_to_cancel_this_class)
        setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        // Only this label differs from the favourite variant. Callers choose between the two
        // builders by favourite state.
        setNeutralButton(R.string.add_to_favourites, neutralListener)
        setPositiveButton(R.string.yes, positiveListener)
    }

}
