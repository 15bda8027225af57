/*
 * Yes/no confirmation dialog for cancelling a booking: No only dismisses, while Yes dismisses and
 * then calls the callback's onYes.
 */
package com.melsario.myzoneble.features.booking.dialogs

import android.view.View
import com.melsario.myzoneble.DialogFragments.BaseDialogFragment
import com.melsario.myzoneble.R

class BookingDialogFragmentCancel: BaseDialogFragment() {
    internal var callback: DialogBookingCancelWithFavouritesCallback? = null
    internal var isFavourite = false


    override fun init() {
        // Safe calls below mean a layout without either button just leaves that action unbound.
        val yesButton = view.findViewById<View>(R.id.yesButton)
        val noButton = view.findViewById<View>(R.id.noButton)

        noButton?.setOnClickListener {
            dismiss()
        }

        yesButton?.setOnClickListener {
            dismiss()
            // With no callback set, Yes only closes the dialog.
            callback?.onYes()
        }
    }

    override fun createLayout(): Int {
        return R.layout.dialog_fragment_booking_cancel
    }

    override fun isTransparent(): Boolean = true
}
