/*
 * Binds each booking network operator interface to a concrete class built around the same
 * BookingRetrofitService, which Dagger resolves from the graph and passes in. Consumers depend
 * only on the interface types, so the concrete class can change here without touching them. All
 * six bindings carry @BookingScope, so Dagger keeps one instance of each for the life of a
 * component with that scope, not one per injection.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.dagger.scopes.BookingScope;
import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.operators.impementations.BookingClassCancelOperator;
import com.melsario.myzoneble.features.booking.operators.impementations.BookingClassDetailsNetworkFetcher;
import com.melsario.myzoneble.features.booking.operators.impementations.BookingClassInfoNetworFetcher;
import com.melsario.myzoneble.features.booking.operators.impementations.BookingMyBookingsNetworkFetcher;
import com.melsario.myzoneble.features.booking.operators.impementations.MakeBookingRetrofitConnector;
import com.melsario.myzoneble.features.booking.operators.impementations.WeekSchedulerNetworkDownloaderRetrorfit;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassCancelOperator;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassDetailsNetworkFetcher;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassInfoNetworFetcher;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsNetworkFetcher;
import com.melsario.myzoneble.features.booking.operators.interfaces.IMakeBookingNetworkConnector;
import com.melsario.myzoneble.features.booking.operators.interfaces.IWeekSchedulerNetworkDownloader;

import dagger.Provides;

/**
 * The methods are package-private, and the factory classes in this package call them directly, so
 * making them private or moving this module would break those calls.
 */
@dagger.Module
public class BookingNetworkOperatorsModule {
    /**
     * The week schedule downloader receives the service through its constructor; swapping
     * implementations means changing only this return line.
     */
    @Provides
    @BookingScope
    IWeekSchedulerNetworkDownloader provideWeekSchedulekDownloader(BookingRetrofitService bookingRetrofitService) {
        return new WeekSchedulerNetworkDownloaderRetrorfit(bookingRetrofitService);
    }

    /**
     * The class detail fetcher and the other operators below are built the same way, each from the
     * single service instance Dagger passes in.
     */
    @Provides
    @BookingScope
    IBookingClassDetailsNetworkFetcher provideBookingClassDetailDownloader(BookingRetrofitService bookingRetrofitService) {
        return new BookingClassDetailsNetworkFetcher(bookingRetrofitService);
    }

    @Provides
    @BookingScope
    IBookingMyBookingsNetworkFetcher provideBookingMyBookingsDownloader(BookingRetrofitService bookingRetrofitService) {
        return new BookingMyBookingsNetworkFetcher(bookingRetrofitService);
    }

    /**
     * The booking poster and the cancel operator both wrap the same service, so they send requests
     * through one Retrofit interface.
     */
    @Provides
    @BookingScope
    IMakeBookingNetworkConnector provideBookingsPoster(BookingRetrofitService bookingRetrofitService) {
        return new MakeBookingRetrofitConnector(bookingRetrofitService);
    }

    @Provides
    @BookingScope
    IBookingClassCancelOperator provideBookingCanelPoster(BookingRetrofitService bookingRetrofitService) {
        return new BookingClassCancelOperator(bookingRetrofitService);
    }

    /**
     * The class info fetcher follows the same pattern: it must not return null, or the matching
     * factory's null check throws.
     */
    @Provides
    @BookingScope
    IBookingClassInfoNetworFetcher provideBookingClassInfoDownloader(BookingRetrofitService bookingRetrofitService) {
        return new BookingClassInfoNetworFetcher(bookingRetrofitService);
    }
}
