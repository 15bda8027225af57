/*
 * Turns the shared Retrofit instance into booking and on-demand network clients, each a singleton.
 * Every network provider creates its own service proxy with retrofit.create and wraps it in an
 * implementation class. The categories network also takes the mapper from
 * provideOnDemandCategoriesMapper. providesBookingService exposes the raw booking service
 * separately from provideBookingNetwork.
 */
package com.melsario.myzoneble.dagger.modules.network

import com.melsario.myzoneble.Retrofit.booking.ondemand.categories.IOnDemandCategoriesNetworkMapper
import com.melsario.myzoneble.Retrofit.booking.ondemand.categories.OnDemandCategoriesNetworkImpl
import com.melsario.myzoneble.Retrofit.booking.ondemand.categories.OnDemandCategoriesNetworkMapper
import com.melsario.myzoneble.Retrofit.booking.ondemand.categories.OnDemandCategoriesRetrofitService
import com.melsario.myzoneble.Retrofit.booking.ondemand.classes.OnDemandRetrofitImpl
import com.melsario.myzoneble.Retrofit.booking.ondemand.classes.OnDemandRetrofitService
import com.melsario.myzoneble.features.bookcurrentclass.BookingNetwork
import com.melsario.myzoneble.features.bookcurrentclass.BookingNetworkImpl
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.ondemand.categories.repository.OnDemandCategoriesNetwork
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork
import com.melsario.myzoneble.util_providers.DateTimeProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class BookingNetworkModule {
    /**
     * The proxy returned here is a different object from the one held inside BookingNetworkImpl,
     * although both target the same interface.
     */
    @Singleton
    @Provides
    fun providesBookingService(
            retrofit: Retrofit
    ): BookingRetrofitService = retrofit.create(BookingRetrofitService::class.java)

    @Singleton
    @Provides
    fun provideBookingNetwork(
            retrofit: Retrofit
    ): BookingNetwork {
        // This calls retrofit.create directly instead of injecting the BookingRetrofitService
        // bound above, producing a second proxy for that interface.
        val service = retrofit.create(BookingRetrofitService::class.java)
        return BookingNetworkImpl(
                service,
                DateTimeProvider()
        )
    }

    @Singleton
    @Provides
    fun provideOnDemandNetwork(
            retrofit: Retrofit
    ): OnDemandNetwork {
        val service = retrofit.create(OnDemandRetrofitService::class.java)
        return OnDemandRetrofitImpl(service)
    }

    @Singleton
    @Provides
    fun provideOnDemandCategoriesNetwork(
            retrofit: Retrofit,
            mapper: IOnDemandCategoriesNetworkMapper
    ): OnDemandCategoriesNetwork {
        // The mapper is the singleton from provideOnDemandCategoriesMapper, so this network shares
        // it with any other consumer in the component.
        val service = retrofit.create(OnDemandCategoriesRetrofitService::class.java)
        return OnDemandCategoriesNetworkImpl(service, mapper)
    }

    /**
     * Binds the mapper interface to OnDemandCategoriesNetworkMapper, creating it once per
     * singleton component.
     */
    @Singleton
    @Provides
    fun provideOnDemandCategoriesMapper(): IOnDemandCategoriesNetworkMapper = OnDemandCategoriesNetworkMapper()
}
