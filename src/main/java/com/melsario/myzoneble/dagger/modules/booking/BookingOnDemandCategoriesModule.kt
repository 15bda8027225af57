/*
 * Wires the on-demand categories screen as a chain scoped to BookingOnDemandCategoriesScope: the
 * view model calls a use case, the use case combines user details with a repository, and the
 * repository pairs a network source with a categories cache. Dagger resolves the chain by
 * parameter types, so each provider's argument is met by the provider below it. The exceptions are
 * the scheduler, user details and network, which come from other bindings. Each object is built
 * once per scoped component.
 */
package com.melsario.myzoneble.dagger.modules.booking

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.BookingOnDemandCategoriesScope
import com.melsario.myzoneble.features.booking.ondemand.categories.cache.OnDemandCategoriesCache
import com.melsario.myzoneble.features.booking.ondemand.categories.repository.IOnDemandCategoriesCache
import com.melsario.myzoneble.features.booking.ondemand.categories.repository.OnDemandCategoriesNetwork
import com.melsario.myzoneble.features.booking.ondemand.categories.repository.OnDemandCategoriesRepository
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.GetOnDemandCategoriesUseCase
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.IOnDemandCategoriesRepository
import com.melsario.myzoneble.features.booking.ondemand.categories.viewmodel.IOnDemandCategoriesViewModel
import com.melsario.myzoneble.features.booking.ondemand.categories.viewmodel.OnDemandCategoriesViewModel
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

@Module
class BookingOnDemandCategoriesModule {
    @BookingOnDemandCategoriesScope
    @Provides
    fun provideOnDemandCategoriesViewModel(getOnDemandCategoriesUseCase: GetOnDemandCategoriesUseCase, scheduler: RxSchedulerProvider): IOnDemandCategoriesViewModel =
            OnDemandCategoriesViewModel(getOnDemandCategoriesUseCase, scheduler, MutableLiveData(), SingleLiveEvent())

    @BookingOnDemandCategoriesScope
    @Provides
    fun provideGetOnDemandCategoriesUseCase(userDetailsProvider: IUserDetailsProvider, repository: IOnDemandCategoriesRepository): GetOnDemandCategoriesUseCase =
            GetOnDemandCategoriesUseCase(userDetailsProvider, repository)

    @BookingOnDemandCategoriesScope
    @Provides
    fun provideOnDemandCategoriesRepositories(network: OnDemandCategoriesNetwork, cache: IOnDemandCategoriesCache): IOnDemandCategoriesRepository =
            OnDemandCategoriesRepository(network, cache)

    /**
     * Created with no arguments; being scoped, one cache instance serves the repository for the
     * component's life.
     */
    @BookingOnDemandCategoriesScope
    @Provides
    fun provideOnDemandCategoriesCache(): IOnDemandCategoriesCache =
            OnDemandCategoriesCache()
}
