/*
 * Supplies the activities screen's view model to Dagger, assembling it from the injected settings,
 * biometrics, scheduler and running zone match sources plus new live data holders. Because the
 * method carries the activities scope, one view model is built and reused per activities-scoped
 * component.
 */
package com.melsario.myzoneble.dagger.modules

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.ActivitiesScope
import com.melsario.myzoneble.features.activities.ActivitiesViewModel
import com.melsario.myzoneble.features.activities.IActivitiesViewModel
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider
import dagger.Module
import dagger.Provides

@Module
class ActivitiesModule {
    @ActivitiesScope
    @Provides
    fun provideActivitiesViewModel(
        repository: ISettingsPreferencesRepository,
        biometricsProvider: BiometricsProvider,
        scheduler: RxSchedulerProvider,
        runningZoneMatchLiveData: ZoneMatchLiveData
    ): IActivitiesViewModel {
        // The live data holder and event are created here rather than injected, so every new
        // component starts them empty and they are not shared with any other binding.
        return ActivitiesViewModel(
            repository,
            biometricsProvider,
            scheduler,
            MutableLiveData(),
            SingleLiveEvent(),
            runningZoneMatchLiveData
        )
    }
}
