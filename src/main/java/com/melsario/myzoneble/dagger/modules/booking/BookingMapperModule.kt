/*
 * Supplies the four booking mappers to the Dagger graph. Each one is built with its no-argument
 * constructor and needs no dependencies of its own, and callers inject them by their concrete
 * class rather than by an interface.
 */
package com.melsario.myzoneble.dagger.modules.booking

import com.melsario.myzoneble.dagger.scopes.BookingScope
import com.melsario.myzoneble.features.booking.mappers.BookingCoachListResponseToPageDisplayMapper
import com.melsario.myzoneble.features.booking.mappers.BookingFavouriteToEntryMapper
import com.melsario.myzoneble.features.booking.mappers.BookingPastClassesEntitiesToEntriesMapper
import com.melsario.myzoneble.features.booking.mappers.MyBookingsToDayEntriesMapper
import dagger.Module
import dagger.Provides

@Module
class BookingMapperModule {

    /**
     * Because each provider is tagged with BookingScope, Dagger builds one mapper per scoped
     * component and hands that same instance to every injection point inside it.
     */
    @BookingScope
    @Provides
    fun provideMyBookingsToDayEntriesMapper(): MyBookingsToDayEntriesMapper
            = MyBookingsToDayEntriesMapper()

    @BookingScope
    @Provides
    fun provideBookingFavouriteToEntryMapper(): BookingFavouriteToEntryMapper
            = BookingFavouriteToEntryMapper()

    @BookingScope
    @Provides
    fun provideBookingCoachListResponseToPageDisplayMapper(): BookingCoachListResponseToPageDisplayMapper
            = BookingCoachListResponseToPageDisplayMapper()

    @BookingScope
    @Provides
    fun provideBookingPastClassesEntitiesToEntriesMapper(): BookingPastClassesEntitiesToEntriesMapper
            = BookingPastClassesEntitiesToEntriesMapper()
}
