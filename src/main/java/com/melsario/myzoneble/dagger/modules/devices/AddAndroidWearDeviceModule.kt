/*
 * Provides the add-Android-Wear-device screen's view model. It is built from the add-device use
 * case, a scheduler provider and a WearConnector that this module also creates. Both bindings
 * share DevicesScope, so the view model and the connector are single instances within one scoped
 * component.
 */
package com.melsario.myzoneble.dagger.modules.devices

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.DevicesScope
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.AddAndroidWearViewModel
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.IAddAndroidWearViewModel
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.WearConnector
import com.melsario.myzoneble.features.devices_2.usecases.AddAndroidWearDeviceUseCase

import dagger.Module
import dagger.Provides

@Module
class AddAndroidWearDeviceModule {

    /**
     * Dagger matches this provider by its IAddAndroidWearViewModel return type, not by the method
     * name.
     */
    @DevicesScope
    @Provides
    fun provideAddMyzoneDeviceViewModel(
        addAndroidWearDeviceUseCase: AddAndroidWearDeviceUseCase,
        wearConnector: WearConnector,
        scheduler: RxSchedulerProvider
    ): IAddAndroidWearViewModel = AddAndroidWearViewModel(
        addAndroidWearDeviceUseCase,
        wearConnector,
        scheduler
    )

    /**
     * Takes its context from MZApplication.getContext(), so the connector needs no injected
     * parameters.
     */
    @DevicesScope
    @Provides
    fun provideWearConnector(): WearConnector = WearConnector(
        MZApplication.getContext()
    )

}
