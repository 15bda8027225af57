/*
 * Hands Dagger the booking Retrofit service by calling NetworkModule.providesBookingService on
 * each get(), through provideInstance and the proxy method. Nothing is cached here.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.booking.BookingRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesBookingServiceFactory implements Factory<BookingRetrofitService> {
    private final NetworkModule module;

    public NetworkModule_ProvidesBookingServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public BookingRetrofitService get() {
        return provideInstance(this.module);
    }

    public static BookingRetrofitService provideInstance(NetworkModule module) {
        return proxyProvidesBookingService(module);
    }

    public static NetworkModule_ProvidesBookingServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvidesBookingServiceFactory(module);
    }

    public static BookingRetrofitService proxyProvidesBookingService(NetworkModule instance) {
        // Fails fast with a NullPointerException if the module returns null, because the binding
        // is not marked @Nullable.
        return Preconditions.checkNotNull(instance.providesBookingService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
