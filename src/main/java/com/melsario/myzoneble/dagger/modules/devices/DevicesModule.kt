/*
 * Wires the devices landing, info, overview and serial-number purchase view models. The shared
 * piece is DevicePresentation, which wraps IDevicesRepository. The info and overview view models
 * both take IDevicePresentation, and since every binding here is DevicesScope, they receive the
 * same presentation instance within a component. The settings preferences repository and the
 * profile and home providers are resolved from elsewhere in the graph.
 */
package com.melsario.myzoneble.dagger.modules.devices

import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel
import com.melsario.myzoneble.Activities.registration.serial_number.SerialNumberPurchaseViewModel
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.DevicesScope
import com.melsario.myzoneble.features.devices.info.DeviceInfoViewModel
import com.melsario.myzoneble.features.devices.info.IDeviceInfoViewModel
import com.melsario.myzoneble.features.devices.landingpage.DevicePresentation
import com.melsario.myzoneble.features.devices.landingpage.DevicesViewModel
import com.melsario.myzoneble.features.devices.landingpage.IDevicePresentation
import com.melsario.myzoneble.features.devices.landingpage.IDevicesViewModel
import com.melsario.myzoneble.features.devices.overview.DeviceOverviewViewModel
import com.melsario.myzoneble.features.devices.overview.IDeviceOverviewViewModel
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

import dagger.Module
import dagger.Provides

@Module
class DevicesModule {

    /**
     * IDevicesRepository comes from the singleton binding in DevicesModule2. The presentation
     * therefore reads from the same repository instance the devices_2 use cases use.
     */
    @DevicesScope
    @Provides
    fun provideDevicePresentation(
        repository: IDevicesRepository
    ): IDevicePresentation = DevicePresentation(
        repository
    )

    /**
     * Unlike the other view models here, this one takes only the profile and home providers: no
     * presentation and no scheduler.
     */
    @DevicesScope
    @Provides
    fun provideDevicesViewModel(
        profileProvider: IProfileProvider,
        homeProvider: IHomeProvider
    ): IDevicesViewModel = DevicesViewModel(
        profileProvider,
        homeProvider
    )

    /**
     * Receives the same scoped presentation as provideDevicesOverviewViewModel. Two new
     * SingleLiveEvent instances fill its last two constructor positions.
     */
    @DevicesScope
    @Provides
    fun provideDeviceInfoViewModel(
        devicePresentation: IDevicePresentation,
        settingsRepository: ISettingsPreferencesRepository,
        schedulerProvider: RxSchedulerProvider
    ): IDeviceInfoViewModel = DeviceInfoViewModel(
        devicePresentation,
        settingsRepository,
        schedulerProvider,
        SingleLiveEvent(),
        SingleLiveEvent()
    )

    /**
     * Bound to the ISerialNumberViewModel interface, so any injection of that interface in a
     * component with this module gets the purchase variant.
     */
    @DevicesScope
    @Provides
    fun provideSerialNumberPurchaseViewModel(
        settingsRepository: ISettingsPreferencesRepository,
        profileProvider: IProfileProvider,
        rxSchedulerProvider: RxSchedulerProvider
    ): ISerialNumberViewModel = SerialNumberPurchaseViewModel(
        settingsRepository,
        profileProvider,
        rxSchedulerProvider,
        SingleLiveEvent(),
        SingleLiveEvent()
    )

    /**
     * Shares the scoped IDevicePresentation with the info view model, so both screens work from
     * one presentation object.
     */
    @DevicesScope
    @Provides
    fun provideDevicesOverviewViewModel(
        devicePresentation: IDevicePresentation
    ): IDeviceOverviewViewModel = DeviceOverviewViewModel(
        devicePresentation
    )

}
