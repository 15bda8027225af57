/*
 * Creates a rebook dialog and assigns the name, coach and room that its init and filter rely on.
 */
@file:JvmName("BookingDialogFragmentRebookClassKt")

package com.melsario.myzoneble.features.booking.dialogs

import androidx.fragment.app.DialogFragment

fun getDialogFragment(name: String,
                      coach: String,
                      room: String
) : DialogFragment {
    val bdfrc = BookingDialogFragmentRebookClass()
    bdfrc.name = name
    bdfrc.coach = coach
    bdfrc.room = room
    return bdfrc
}
