/*
 * Declares the booking timetable contract. Classes are loaded per week offset and start day, and
 * booked by schedule GUID and class instance identifier. A class is cancelled or looked up by
 * schedule GUID and UTC timestamp. Day and week data go to observers without a lifecycle owner
 * that the caller must remove, and week data is also exposed as a nullable LiveData.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel

interface IBookingTimetableViewModel {

    /**
     * One inner list per day of the week.
     */
    val dataOfUpcommmingWeek: List<List<BookingEntryData>>

    /**
     * subsequentWeek chooses which week relative to the current one; startDay chooses the first
     * day loaded.
     */
    fun getClasses(subsequentWeek: Int, startDay: Int)

    fun bookClass(scheduleGuid: String, classInstanceIdentifier: String)

    /**
     * Booking is addressed by class instance identifier while cancel and lookup use a UTC
     * timestamp.
     */
    fun cancelClass(scheduleGuid: String, timestampUTC: Long)

    fun getDisplayClass(scheduleGuid: String, timestampUTC: Long): SelectedClassDisplayModel?

    fun observeBookingTimetableOpenBookData(observer: Observer<Boolean>)

    /**
     * Takes the same week offset as getClasses, plus the currently shown item.
     */
    fun refresh(subsequentWeek: Int, currentItem: Int)

    fun setCalendarSelection(position: Int)
    fun setEmptySearchList()
    fun observeCurrentDayData(observer: Observer<List<BookingEntryData>?>)
    fun removeObserverOfCurrentDayData(observer: Observer<List<BookingEntryData>?>)
    fun observeCurrentWeekData(observer: Observer<List<List<BookingEntryData>>?>)
    fun removeObserverOfCurrentWeekData(observer: Observer<List<List<BookingEntryData>>?>)
    fun removeBookingTimetableOpenBookData(observer: Observer<Boolean>)
    val weeksLiveData: LiveData<List<List<BookingEntryData>>>?
}
