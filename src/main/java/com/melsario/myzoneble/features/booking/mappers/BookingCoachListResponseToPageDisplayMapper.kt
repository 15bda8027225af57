/*
 * Turns a class list response into a display model: decoded class name, formatted start time and
 * one member entry per booked user.
 */
package com.melsario.myzoneble.features.booking.mappers

import com.melsario.myzoneble.features.booking.adapters.booking_class_members_adapter.BookingClassMembersData
import com.melsario.myzoneble.features.booking.models.BookingClassListInfoResponse
import com.melsario.myzoneble.features.booking.models.BookingCoachClassDisplayModel
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

class BookingCoachListResponseToPageDisplayMapper {
    fun map(input: BookingClassListInfoResponse): BookingCoachClassDisplayModel {
        val className = URLDecoder.decode(input.data.details.className)
        // The pattern h:mm a gives a 12-hour clock, so 14:05 shows as 2:05 PM and then 2:05 pm
        // after the replaces below; the default locale and time zone apply.
        val simpleDataFormat = SimpleDateFormat("E d MMM yyyy h:mm a")
        // Multiplying seconds by 1000 gives the milliseconds that Date expects.
        val classTimeInsertedUTC = input.data.details.timestampUTC * 1000L
        val time = simpleDataFormat.format(Date(classTimeInsertedUTC))
            .replace("AM", "am")
            .replace("PM", "pm")
        // Each spot label is roomMap[spotCol][spotRow]; a null map, a null index or an
        // out-of-range index leaves the label null.
        val members = input.data.bookings.booked.map {
            BookingClassMembersData(
                "${it.firstname} ${it.lastName}",
                it.usrGUID,
                it.spotCol?.let { x -> it.spotRow?.let { y -> input.data.details.roomMap?.getOrNull(x)?.getOrNull(y)?.label } },
                false
            )
        }

        return BookingCoachClassDisplayModel(
            className,
            time,
            members
        )
    }
}
