/*
 * Yes/no dialog with a favourite toggle. No only closes it; yes closes it and then calls onYes.
 * The favourite button flips the local flag, relabels itself and notifies the callback. callback
 * and isFavourite are read in init, so they must be set first, as the factory function does.
 */
package com.melsario.myzoneble.features.booking.dialogs

import android.view.View
import android.widget.TextView

import com.melsario.myzoneble.DialogFragments.BaseDialogFragment
import com.melsario.myzoneble.R

class BookingDialogFragmentCancelWithFavourites : BaseDialogFragment() {

    internal var callback: DialogBookingCancelWithFavouritesCallback? = null
    internal var isFavourite: Boolean = false

    override fun init() {
        val yesButton = view.findViewById<View?>(R.id.yesButton)
        val noButton = view.findViewById<View?>(R.id.noButton)
        val favButton = view.findViewById<TextView?>(R.id.favButton)

        noButton?.setOnClickListener { dismiss() }
        yesButton?.setOnClickListener {
            dismiss()
            callback?.onYes()
        }
        favButton?.setOnClickListener {
            // The flag flips before relabelling, so the text reflects the new state.
            isFavourite = !isFavourite
            setFavText(favButton)
            callback?.onToggleFavorites()
        }

        // Sets the initial label from the passed-in flag; for example, true shows
        // remove_from_favourites.
        setFavText(favButton)
    }

    private fun setFavText(favButton: TextView?) {
        favButton?.setText(if (isFavourite) R.string.remove_from_favourites else R.string.add_to_favourites)
    }

    override fun createLayout(): Int {
        return R.layout.dialog_fragment_booking_cancel_with_fav
    }

}
