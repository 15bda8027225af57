/*
 * Wires the biometrics feature graph: a repository feeds the biometrics presentation, a beep test
 * cache backed by a database provider feeds the beep test presentation, and the heart rate
 * presentation reads the profile. List, detail and edit view models for biometrics and beep tests
 * are built on those presentations together with the scheduler. Every binding carries the
 * biometrics scope, so inside one such component the presentations, cache and repository are
 * single instances that all the view models share. Dagger resolves the chain from a requested view
 * model down to the database provider, so no call order is needed.
 */
package com.melsario.myzoneble.dagger.modules

import androidx.lifecycle.MutableLiveData
import com.android.volley.VolleyError
import com.melsario.myzoneble.AppApiModel.AppApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.BiometricsScope
import com.melsario.myzoneble.features.beep_test.cache.BeepTestCache
import com.melsario.myzoneble.features.beep_test.cache.BeepTestDatabaseProvider
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricEntryDelete
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest.BeepTestDetailViewModel
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest.IBeepTestDetailViewModel
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest.FitnessTestViewModelProvider
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.viewmodel.BiometricDetailViewModel
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.viewmodel.IBiometricDetailViewModel
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest.BeepTestEditViewModel
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest.IBeepTestEditViewModel
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.viewmodel.BiometricEditViewModel
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.viewmodel.IBiometricEditViewModel
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.BeepTestPresentation
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.BiometricsPresentation
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.HeartRatePresentation
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBeepTestPresentation
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBiometricsPresentation
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IHeartRatePresentation
import com.melsario.myzoneble.features.combineduserdata.biometrics.repository.BiometricsRepository
import com.melsario.myzoneble.features.combineduserdata.biometrics.repository.IBiometricsRepository
import com.melsario.myzoneble.features.combineduserdata.biometrics.viewmodel.BiometricsViewModel
import com.melsario.myzoneble.features.combineduserdata.biometrics.viewmodel.IBiometricsViewModel
import com.melsario.myzoneble.features.zone_match.data.VO2MaxTestDerivedMetricsCalculator
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider
import dagger.Module
import dagger.Provides

@Module
class BiometricsModule {
    /**
     * The list view model combines all three presentations; its live data holder and event are new
     * per build, so a fresh scoped component starts with empty state.
     */
    @BiometricsScope
    @Provides
    fun provideBiometricsViewModel(
        biometricsPresentation: IBiometricsPresentation,
        heartRatePresentation: IHeartRatePresentation,
        beepTestPresentation: IBeepTestPresentation,
        scheduler: RxSchedulerProvider
    ): IBiometricsViewModel {
        return BiometricsViewModel(
            biometricsPresentation,
            heartRatePresentation,
            beepTestPresentation,
            scheduler,
            MutableLiveData(),
            SingleLiveEvent()
        )
    }

    /**
     * The derived-metrics calculator and date-time helper are constructed inline, so they are not
     * bindings of their own and other modules cannot replace them.
     */
    @BiometricsScope
    @Provides
    fun provideBiometricsPresentation(
        repository: IBiometricsRepository,
        profileProvider: IProfileProvider
    ): IBiometricsPresentation {
        return BiometricsPresentation(
            repository,
            VO2MaxTestDerivedMetricsCalculator(profileProvider),
            DateTimeProvider()
        )
    }

    /**
     * Only the profile provider is needed, and the scope keeps one instance per component.
     */
    @BiometricsScope
    @Provides
    fun provideHeartRatePresentation(
        profileProvider: IProfileProvider
    ): IHeartRatePresentation = HeartRatePresentation(profileProvider)

    /**
     * Gets its own date-time helper instance, separate from the one inside the biometrics
     * presentation.
     */
    @BiometricsScope
    @Provides
    fun provideBeepTestPresentation(
        cache: IBeepTestCache
    ): IBeepTestPresentation = BeepTestPresentation(
        cache,
        DateTimeProvider()
    )

    /**
     * Combines the injected offline request processor with directly constructed providers and an
     * API client bound to the application context.
     */
    @BiometricsScope
    @Provides
    fun provideBiometricsRepository(
        offlineRequestsProcessor: IOfflineRequestsProcessor
    ): IBiometricsRepository {
        return BiometricsRepository(
            BiometricsProvider(),
            AppApi(
                MZApplication.getContext(),
                object : JSONResponseErrorHandler {
                    // Both callbacks of this handler return Unit and do nothing, so Volley errors
                    // and no-network notices delivered to it are dropped at this point.
                    override fun onErrorResponse(error: VolleyError) = Unit
                    override fun onNoNetworkListener() = Unit
                }
            ),
            BiometricEntryDelete(),
            UserDetailsProvider(),
            offlineRequestsProcessor
        )
    }

    /**
     * The cache reaches the database only through the scoped provider below, so both share the
     * component's lifetime.
     */
    @BiometricsScope
    @Provides
    fun provideBeepTestCache(
        dbProvider: BeepTestDatabaseProvider
    ): IBeepTestCache = BeepTestCache(dbProvider)

    /**
     * The user details provider is injected here, unlike the UserDetailsProvider that the
     * repository builds directly.
     */
    @BiometricsScope
    @Provides
    fun provideBeepTestDatabaseProvider(
        userDetailsProvider: IUserDetailsProvider
    ): BeepTestDatabaseProvider =
        BeepTestDatabaseProvider(MZApplication.getContext(), userDetailsProvider)

    /**
     * Detail and edit view models receive the same scoped biometrics presentation, so data they
     * load through it comes from one instance.
     */
    @BiometricsScope
    @Provides
    fun provideBiometricsDetailViewModel(
        biometricsPresentation: IBiometricsPresentation,
        scheduler: RxSchedulerProvider
    ): IBiometricDetailViewModel {
        return BiometricDetailViewModel(
            biometricsPresentation,
            scheduler,
            MutableLiveData(),
            MutableLiveData(),
            SingleLiveEvent()
        )
    }

    @BiometricsScope
    @Provides
    fun provideBiometricsEditViewModel(
        biometricsPresentation: IBiometricsPresentation,
        scheduler: RxSchedulerProvider
    ): IBiometricEditViewModel {
        return BiometricEditViewModel(
            biometricsPresentation,
            scheduler,
            MutableLiveData(),
            MutableLiveData(),
            SingleLiveEvent()
        )
    }

    @BiometricsScope
    @Provides
    fun provideBeetTestDetailsViewModel(
        beepTestPresentation: IBeepTestPresentation,
        scheduler: RxSchedulerProvider
    ): IBeepTestDetailViewModel {
        return BeepTestDetailViewModel(
            beepTestPresentation,
            scheduler,
            MutableLiveData(),
            MutableLiveData(),
            SingleLiveEvent()
        )
    }

    /**
     * Unlike the beep test detail view model, this one takes a single live data holder and no
     * event.
     */
    @BiometricsScope
    @Provides
    fun provideBeepTestEditViewModel(
        beepTestPresentation: IBeepTestPresentation,
        scheduler: RxSchedulerProvider
    ): IBeepTestEditViewModel {
        return BeepTestEditViewModel(
            beepTestPresentation,
            scheduler,
            MutableLiveData()
        )
    }

    /**
     * No return type is declared, so the binding is the concrete FitnessTestViewModelProvider
     * type, and injection points must ask for that class.
     */
    @BiometricsScope
    @Provides
    fun provideFitnessTestViewModelProvider(
        biometricsPresentation: IBiometricsPresentation,
        scheduler: RxSchedulerProvider
    ) = FitnessTestViewModelProvider(
        biometricsPresentation,
        scheduler
    )
}
