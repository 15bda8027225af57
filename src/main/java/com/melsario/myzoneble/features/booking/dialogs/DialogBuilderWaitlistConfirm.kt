/*
 * Builds the confirmation dialog for joining a waitlist. The cost is shown through a formatted
 * string resource, with an optional shared-class warning. OK runs the caller's listener, and
 * Cancel only dismisses.
 */
package com.melsario.myzoneble.features.booking.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.melsario.myzoneble.R

class DialogBuilderWaitlistConfirm(
    context: Context,
    cost: Double,
    isExternal: Boolean,
    okListener: DialogInterface.OnClickListener
) : AlertDialog.Builder(context) {

    init {
        setTitle(R.string.confirm)

        // Unlike the booking dialogs, there is no zero-cost branch. The cost is always passed as a
        // format argument, and its rendering is set by the placeholder in the resource.
        var message = context.getString(R.string.dialog_waitlist_confirm_message, cost)

        if (isExternal) {
            message += "\n\n" + context.getString(R.string.shared_class_warning)
        }
        setMessage(message)
        setPositiveButton(R.string.ok, okListener)
        setNegativeButton(R.string.cancel) { dialog, _ -> dialog?.dismiss() }
    }

}
