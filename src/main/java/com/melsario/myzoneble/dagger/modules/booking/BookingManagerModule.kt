/*
 * Provides a BookingManager under BookingScope, so each booking component builds one with the
 * no-argument constructor and reuses it.
 */
package com.melsario.myzoneble.dagger.modules.booking

import com.melsario.myzoneble.dagger.scopes.BookingScope
import com.melsario.myzoneble.features.booking.BookingManager
import dagger.Module
import dagger.Provides

@Module
class BookingManagerModule {

    @BookingScope
    @Provides
    fun provideBookingManager() = BookingManager()
}
