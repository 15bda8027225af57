/*
 * Builds a confirmation dialog for booking a class where a spot will be assigned. The message is
 * assembled from the cost, the spot's label and the external flag. OK goes to the caller's
 * listener, and Cancel only dismisses.
 */
package com.melsario.myzoneble.features.booking.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotData
import java.util.Locale

class DialogBuilderConfirmBookingSpots(
    context: Context,
    spotData: SpotData,
    positiveListener: DialogInterface.OnClickListener,
    cost: Double = 0.0,
    isExternal: Boolean
) : AlertDialog.Builder(context) {

    init {
        setTitle(R.string.confirm)

        // Both branches end with the assigned-spot text followed directly by spotData.label, so
        // the label comes last unless the shared-class warning is appended. A nonzero cost such as
        // 5.0 inserts "5.00" and the deduction text in between.
        var message: String = if (cost == 0.0) {
            context.getString(R.string.are_you_sure_book) +
                    "\n\n" + context.getString(R.string.you_will_be_assigned_spot) + spotData.label
        } else {
            context.getString(R.string.are_you_sure_book) +
                    "\n\n" + String.format(Locale.getDefault(), "%.2f", cost) +
                    context.getString(R.string.credits_will_be_deducted) +
                    "\n\n" + context.getString(R.string.you_will_be_assigned_spot) + spotData.label
        }

        // External classes get the warning after a blank line, following whichever message was
        // built above.
        if (isExternal) {
            message += "\n\n" + context.getString(R.string.shared_class_warning)
        }

        setMessage(message)
        setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        setPositiveButton(R.string.ok, positiveListener)
    }
}
