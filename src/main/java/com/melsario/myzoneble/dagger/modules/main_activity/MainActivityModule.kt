/*
 * Supplies the main activity's view models and the devices use case, each cached once per
 * component that carries MainActivityScope. The devices view model takes the GetDevicesUseCase
 * built by provideGetMyzoneDevicesUseCase, and that use case needs an IDevicesRepository from the
 * graph. Profile, home, site configuration and scheduler inputs are also resolved from the graph.
 */
package com.melsario.myzoneble.dagger.modules.main_activity

import com.melsario.myzoneble.Activities.MainActivity.view_model.IMainActivityDevicesViewModel
import com.melsario.myzoneble.Activities.MainActivity.view_model.INavigationViewModel
import com.melsario.myzoneble.Activities.MainActivity.view_model.MainActivityDevicesViewModel
import com.melsario.myzoneble.Activities.MainActivity.view_model.NavigationViewModel
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.MainActivityScope
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.devices_2.usecases.GetDevicesUseCase
import com.melsario.myzoneble.features.devices_2.usecases.GetDevicesUseCaseImpl
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {

    /**
     * Because it is scoped, every injection point in one activity component gets the same
     * navigation view model instance.
     */
    @MainActivityScope
    @Provides
    fun provideNavigationViewModel(
            profileProvider: IProfileProvider,
            homeProvider: IHomeProvider,
            siteConfigurationLiveData: SiteConfigurationLiveData
    ): INavigationViewModel = NavigationViewModel(profileProvider, homeProvider, siteConfigurationLiveData)

    @MainActivityScope
    @Provides
    fun provideDevicesViewModel(
        getMyzoneDevices: GetDevicesUseCase,
        scheduler: RxSchedulerProvider
    ): IMainActivityDevicesViewModel{
        // A fresh SingleLiveEvent is built here instead of being injected, so each devices view
        // model gets its own event holder.
        return MainActivityDevicesViewModel(getMyzoneDevices, scheduler, SingleLiveEvent())
    }

    /**
     * This binds the GetDevicesUseCase interface to GetDevicesUseCaseImpl. Because it is scoped,
     * the devices view model and any other consumer in the same component share one use case
     * instance.
     */
    @MainActivityScope
    @Provides
    fun provideGetMyzoneDevicesUseCase(repository: IDevicesRepository) : GetDevicesUseCase{
        return GetDevicesUseCaseImpl(repository)
    }
}
