/*
 * Supplies the set-up-your-devices view model from the site configuration LiveData and the
 * scheduler provider.
 */
package com.melsario.myzoneble.dagger.modules.devices

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.devices_2.ui.setupdevices.ISetUpDevicesViewModel
import com.melsario.myzoneble.features.devices_2.ui.setupdevices.SetUpDevicesViewModel

import dagger.Module
import dagger.Provides

@Module
class SetUpYourDevicesModule {

    /**
     * Unlike the other devices modules, this provider has no scope annotation. Dagger therefore
     * builds a new SetUpDevicesViewModel every time ISetUpDevicesViewModel is injected.
     */
    @Provides
    fun provideViewModel(
        siteConfig: SiteConfigurationLiveData,
        schedulerProvider: RxSchedulerProvider
    ): ISetUpDevicesViewModel {
        return SetUpDevicesViewModel(
            siteConfig,
            schedulerProvider
        )
    }

}
