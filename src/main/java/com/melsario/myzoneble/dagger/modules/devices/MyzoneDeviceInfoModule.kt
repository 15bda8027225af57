/*
 * Provides the view model for a single Myzone device's detail screen. It combines
 * DeleteDeviceUseCase from DevicesUseCasesModule, IDevicePresentation from DevicesModule, the
 * scheduler provider and a new MutableLiveData.
 */
package com.melsario.myzoneble.dagger.modules.devices

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.DevicesScope
import com.melsario.myzoneble.features.devices.landingpage.IDevicePresentation
import com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo.IMyzoneDeviceDetailViewModel
import com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo.MyzoneDeviceDetailViewModel
import com.melsario.myzoneble.features.devices_2.usecases.DeleteDeviceUseCase

import dagger.Module
import dagger.Provides

@Module
class MyzoneDeviceInfoModule {

    /**
     * Shares its method name with DevicesModule.provideDeviceInfoViewModel but returns a different
     * type, so Dagger treats the two as separate bindings.
     */
    @DevicesScope
    @Provides
    fun provideDeviceInfoViewModel(
        deleteDeviceUseCase: DeleteDeviceUseCase,
        devicePresentation: IDevicePresentation,
        scheduler: RxSchedulerProvider
    ): IMyzoneDeviceDetailViewModel = MyzoneDeviceDetailViewModel(
        deleteDeviceUseCase,
        devicePresentation,
        scheduler,
        MutableLiveData()
    )

}
