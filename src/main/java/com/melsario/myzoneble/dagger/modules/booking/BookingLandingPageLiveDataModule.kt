/*
 * Provides the landing page's live data holders under BookingLandingPageScope, which is a scope
 * separate from BookingScope.
 */
package com.melsario.myzoneble.dagger.modules.booking

import com.melsario.myzoneble.dagger.scopes.BookingLandingPageScope
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import dagger.Module
import dagger.Provides

@Module
class BookingLandingPageLiveDataModule {

    @BookingLandingPageScope
    @Provides
    fun providesEventsLiveData() = BookingEventsLiveData.getInstance()

    @BookingLandingPageScope
    @Provides
    fun provideBookingMyBookingsLiveData() = BookingMyBookingsLiveData()

    @BookingLandingPageScope
    @Provides
    fun provideBookingCurrentPageLiveData() = BookingCurrentPageLiveData()
}
