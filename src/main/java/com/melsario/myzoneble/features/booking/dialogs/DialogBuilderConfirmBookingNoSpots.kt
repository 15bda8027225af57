/*
 * Builds a confirmation dialog for booking a class without a spot. The message depends on the cost
 * and on whether the class is external. OK passes control to the caller's listener, while Cancel
 * only dismisses.
 */
package com.melsario.myzoneble.features.booking.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.melsario.myzoneble.R
import java.util.Locale

class DialogBuilderConfirmBookingNoSpots(
    context: Context,
    positiveListener: DialogInterface.OnClickListener,
    cost: Double = 0.0,
    isExternal: Boolean
) : AlertDialog.Builder(context) {

    init {
        setTitle(R.string.confirm)

        // An exact zero cost, which is the default, leaves out the credits line. Any other cost is
        // shown with two decimals in the device locale, so 3.456 appears as 3.46 (or 3,46) just
        // before the deduction text.
        var message: String = if (cost == 0.0) {
            context.getString(R.string.are_you_sure_book)
        } else {
            context.getString(R.string.are_you_sure_book) + "\n\n" +
                    String.format(Locale.getDefault(), "%.2f", cost) +
                    context.getString(R.string.credits_will_be_deducted)
        }

        if (isExternal) {
            message += "\n\n" + context.getString(R.string.shared_class_warning)
        }

        setMessage(message)
        setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        setPositiveButton(R.string.ok, positiveListener)
    }

}
