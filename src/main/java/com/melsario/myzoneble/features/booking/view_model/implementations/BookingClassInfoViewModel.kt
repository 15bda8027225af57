/*
 * Answers what the class info screen needs about one scheduled class, found by schedGUID and
 * timestampUTC in the week schedule. getDisplayClassData searches the current week, then the next
 * week. It maps the match into a display model together with the site configuration and the user's
 * bookings. isCancelable uses that model's start time and cancel cutoff, but skips the lookup for
 * classes far in the future.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData
import com.melsario.myzoneble.features.booking.models.BookingClassData
import com.melsario.myzoneble.features.booking.models.BookingClassData2SelectedClassDisplayMapper
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel

import java.util.Date

class BookingClassInfoViewModel(
    private val weekSchedulerLiveData: WeekSchedulerLiveData,
    private val siteConfigurationLiveData: SiteConfigurationLiveData,
    private val myBookingsLiveData: BookingMyBookingsLiveData
) : IBookingClassInfoViewModel {
    override fun getDisplayClassData(schedGUID: String, timestampUTC: Long): SelectedClassDisplayModel? {
        var bookingClassData = weekSchedulerLiveData.value?.currentWeek?.data?.find {
            it.schedGUID == schedGUID && it.timestampUTC == timestampUTC
        }

        if (bookingClassData == null) {
            // Next week is searched only when the class is not in the current week. A class found
            // in neither week gives null.
            bookingClassData = weekSchedulerLiveData.value?.nextWeek?.data?.find {
                it.schedGUID == schedGUID && it.timestampUTC == timestampUTC
            }
        }

        return if (bookingClassData != null) {
            // The copy matches the found entry, except that a null links becomes an empty list.
            val linkedClasses = BookingClassData(
                className = bookingClassData.className,
                instanceIdentifier = bookingClassData.instanceIdentifier,
                timestampUTC = bookingClassData.timestampUTC,
                schedGUID = bookingClassData.schedGUID,
                cancelCutOffHours = bookingClassData.cancelCutOffHours,
                roomGUID = bookingClassData.roomGUID,
                coachGUID = bookingClassData.coachGUID,
                info = bookingClassData.info,
                cost = bookingClassData.cost,
                roomMap = bookingClassData.roomMap,
                instructorPosition = bookingClassData.instructorPosition,
                links = bookingClassData.links ?: emptyList(),
                vimeoUrl = bookingClassData.vimeoUrl,
                booked = bookingClassData.booked
            )
            BookingClassData2SelectedClassDisplayMapper().map(
                linkedClasses,
                siteConfigurationLiveData.value?.data,
                myBookingsLiveData.value
            )
        } else {
            null
        }
    }

    override fun isCancelable(schedGUID: String, timestampUTC: Long): Boolean {
        // 604,800,000 ms, which fits in an Int.
        val CANCELABLE_BEFORE_MILLIS = 7 * 24 * 60 * 60 * 1000 //7 days
        val currentTime = Date().time
        // timestampUTC is in seconds here, so it is scaled to ms. A class starting eight days from
        // now is cancelable without any lookup.
        if (timestampUTC *1000 > currentTime + CANCELABLE_BEFORE_MILLIS) {
            return true
        }

        val displayData = getDisplayClassData(schedGUID, timestampUTC)


        return if (displayData != null) {
            // A found class with no start time is not cancelable.
            val cancelPossibleBeforeTime = displayData.startTimestamp ?: return false
            // With a start at T and a 12-hour cutoff, cancelling stays possible until T minus
            // 43,200,000 ms. The comparison is strict, so at that exact millisecond it is refused.
            val cancelPossibleFrom = cancelPossibleBeforeTime - (displayData.cancelCutoffHours * 60L * 60L * 1000L)

            currentTime < cancelPossibleFrom
        } else {
            false
        }
    }
}
