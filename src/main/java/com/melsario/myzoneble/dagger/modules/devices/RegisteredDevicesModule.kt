/*
 * Wires the registered-devices screen. RegisteredDevicesViewModel receives the listener and delete
 * use cases, the scheduler, and a mapper. The mapper, built by the second provider, takes the
 * profile provider and SiteConfigurationLiveData. Both bindings are DevicesScope, so the view
 * model and its mapper are single instances per component.
 */
package com.melsario.myzoneble.dagger.modules.devices

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.DevicesScope
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.IRegisteredDevicesViewModel
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.IRegisteredDevicesViewModelMapper
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.RegisteredDevicesViewModel
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.RegisteredDevicesViewModelMapper
import com.melsario.myzoneble.features.devices_2.usecases.DeleteDeviceUseCase
import com.melsario.myzoneble.features.devices_2.usecases.DevicesListenerUseCase
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

import dagger.Module
import dagger.Provides

@Module
class RegisteredDevicesModule {

    /**
     * The constructor takes two MutableLiveData followed by one SingleLiveEvent, all created new
     * here. Their positions must stay aligned with the constructor's parameters.
     */
    @DevicesScope
    @Provides
    fun provideRegisteredDevicesViewModel(
        devicesListenerUseCase: DevicesListenerUseCase,
        deleteDeviceUseCase: DeleteDeviceUseCase,
        scheduler: RxSchedulerProvider,
        mapper: IRegisteredDevicesViewModelMapper
    ): IRegisteredDevicesViewModel = RegisteredDevicesViewModel(
        devicesListenerUseCase,
        deleteDeviceUseCase,
        scheduler,
        mapper,
        MutableLiveData(),
        MutableLiveData(),
        SingleLiveEvent()
    )

    /**
     * Satisfies the IRegisteredDevicesViewModelMapper parameter of the view model provider above.
     */
    @DevicesScope
    @Provides
    fun provideDevicesViewModelMapper(
        profileProvider: IProfileProvider,
        siteConfig: SiteConfigurationLiveData
    ): IRegisteredDevicesViewModelMapper = RegisteredDevicesViewModelMapper(
        profileProvider,
        siteConfig
    )


}
