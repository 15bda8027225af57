/*
 * Exposes the credit balance of the bookings LiveData as a Float stream, turning a missing balance
 * into 0. Observers are added with observeForever, so each must be removed through
 * removeCreditsObserver.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCreditsViewModel

class BookingCreditsViewModel(myBookingsLiveData: BookingMyBookingsLiveData) :
    IBookingCreditsViewModel {

    /**
     * A mapped LiveData only runs this lambda while it has an active observer. Until
     * observeCredits has been called, value stays null.
     */
    private var creditsLiveData: LiveData<Float?>? = myBookingsLiveData.map { bookingMyBookings ->
        return@map bookingMyBookings.creditBalance ?: 0f
    }

    override fun observeCredits(observer: Observer<Float?>) {
        creditsLiveData?.observeForever(observer)
    }

    override fun removeCreditsObserver(observer: Observer<Float?>) {
        creditsLiveData?.removeObserver(observer)
    }

    /**
     * Reads the last mapped value. It returns 0 both for a zero balance and when nothing is
     * observing yet.
     */
    override val credits: Float get() {
        return creditsLiveData?.value ?: 0f
    }
}
