/*
 * Supplies the three live data holders used by the booking landing page, each cached for one
 * BookingLandingPageScope component.
 */
package com.melsario.myzoneble.dagger.modules.booking

import com.melsario.myzoneble.dagger.scopes.BookingLandingPageScope
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData

import dagger.Module
import dagger.Provides

@Module
class BookingLandingPageModule {
    /**
     * Unlike the other two, this returns whatever getInstance gives rather than a new object, so
     * the scope only caches that result.
     */
    @BookingLandingPageScope
    @Provides
    fun providesEventsLiveData(): BookingEventsLiveData =
            BookingEventsLiveData.getInstance()

    @BookingLandingPageScope
    @Provides
    fun provideBookingMyBookingsLiveData(): BookingMyBookingsLiveData = BookingMyBookingsLiveData()

    @BookingLandingPageScope
    @Provides
    fun provideBookingCurrentPageLiveData(): BookingCurrentPageLiveData = BookingCurrentPageLiveData()
}
