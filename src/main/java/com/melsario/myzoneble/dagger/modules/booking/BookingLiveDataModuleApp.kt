/*
 * Binds the two selected-class live data objects with @Singleton. One instance of each is kept for
 * the life of the component that installs this module, rather than one per BookingScope component
 * as with the other booking holders.
 */
package com.melsario.myzoneble.dagger.modules.booking

import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BookingLiveDataModuleApp {

    @Singleton
    @Provides
    fun provideBookingSelectedClassLiveData() = BookingSelectedClassLiveData()

    @Singleton
    @Provides
    fun provideBookingSelectedClassDisplayLiveData() = BookingSelectedClassDisplayLiveData()

}
