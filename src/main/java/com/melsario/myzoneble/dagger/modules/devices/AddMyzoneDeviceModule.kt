/*
 * Provides the view model for adding a Myzone device. It combines the add-device use case and the
 * serial-number validation use case, both bound in DevicesUseCasesModule, with the scheduler
 * provider.
 */
package com.melsario.myzoneble.dagger.modules.devices

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.DevicesScope
import com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice.AddMyzoneDeviceViewModel
import com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice.IAddMyzoneDeviceViewModel
import com.melsario.myzoneble.features.devices_2.usecases.AddMyzoneDeviceUseCase
import com.melsario.myzoneble.features.devices_2.usecases.IsSerialNumberValidUseCase

import dagger.Module
import dagger.Provides

@Module
class AddMyzoneDeviceModule {

    /**
     * Two separate SingleLiveEvent instances fill two constructor slots. Because of DevicesScope
     * they are created once per component, together with the view model.
     */
    @DevicesScope
    @Provides
    fun provideAddMyzoneDeviceViewModel(
        addMyzoneDeviceUseCase: AddMyzoneDeviceUseCase,
        isSerialNumberValidUseCase: IsSerialNumberValidUseCase,
        scheduler: RxSchedulerProvider
    ): IAddMyzoneDeviceViewModel = AddMyzoneDeviceViewModel(
        addMyzoneDeviceUseCase,
        isSerialNumberValidUseCase,
        scheduler,
        SingleLiveEvent(),
        SingleLiveEvent()
    )

}
