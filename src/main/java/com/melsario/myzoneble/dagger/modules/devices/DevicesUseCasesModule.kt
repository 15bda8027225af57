/*
 * Binds each devices_2 use-case interface to its Impl class. Four of them wrap the singleton
 * IDevicesRepository from DevicesModule2, so adding, deleting and listening to devices all go
 * through one repository. Serial-number validation instead wraps IRegistrationRepository.
 * DevicesScope makes each use case a single instance per scoped component. It is shared by
 * view-model modules such as RegisteredDevicesModule and MyzoneDeviceInfoModule, which both take
 * DeleteDeviceUseCase.
 */
package com.melsario.myzoneble.dagger.modules.devices

import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository
import com.melsario.myzoneble.dagger.scopes.DevicesScope
import com.melsario.myzoneble.features.devices_2.usecases.AddAndroidWearDeviceUseCase
import com.melsario.myzoneble.features.devices_2.usecases.AddAndroidWearDeviceUseCaseImpl
import com.melsario.myzoneble.features.devices_2.usecases.AddMyzoneDeviceUseCase
import com.melsario.myzoneble.features.devices_2.usecases.AddMyzoneDeviceUseCaseImpl
import com.melsario.myzoneble.features.devices_2.usecases.DeleteDeviceUseCase
import com.melsario.myzoneble.features.devices_2.usecases.DeleteDeviceUseCaseImpl
import com.melsario.myzoneble.features.devices_2.usecases.DevicesListenerUseCase
import com.melsario.myzoneble.features.devices_2.usecases.DevicesListenerUseCaseImpl
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository
import com.melsario.myzoneble.features.devices_2.usecases.IsSerialNumberValidUseCase
import com.melsario.myzoneble.features.devices_2.usecases.IsSerialNumberValidUseCaseImpl

import dagger.Module
import dagger.Provides

@Module
class DevicesUseCasesModule {

    /**
     * The method name does not matter to Dagger. The binding is keyed by DevicesListenerUseCase,
     * and RegisteredDevicesViewModel receives it under that type.
     */
    @DevicesScope
    @Provides
    fun provideGetDevicesUseCase(
        repository: IDevicesRepository
    ): DevicesListenerUseCase = DevicesListenerUseCaseImpl(
        repository
    )

    @DevicesScope
    @Provides
    fun provideAddAndroidWearDeviceUseCase(
        repository: IDevicesRepository
    ): AddAndroidWearDeviceUseCase = AddAndroidWearDeviceUseCaseImpl(
        repository
    )

    @DevicesScope
    @Provides
    fun provideAddMyzoneDeviceUseCase(
        repository: IDevicesRepository
    ): AddMyzoneDeviceUseCase = AddMyzoneDeviceUseCaseImpl(
        repository
    )

    @DevicesScope
    @Provides
    fun provideDeleteDeviceUseCase(
        repository: IDevicesRepository
    ): DeleteDeviceUseCase = DeleteDeviceUseCaseImpl(
        repository
    )

    /**
     * This is the one use case here not backed by IDevicesRepository. Any component that includes
     * this module must also have an IRegistrationRepository binding.
     */
    @DevicesScope
    @Provides
    fun provideIsSerialNumberValidUseCase(
        repository: IRegistrationRepository
    ): IsSerialNumberValidUseCase = IsSerialNumberValidUseCaseImpl(
        repository
    )


}
