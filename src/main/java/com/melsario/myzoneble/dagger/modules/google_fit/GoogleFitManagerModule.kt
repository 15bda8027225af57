/*
 * Wires the Google Fit feature into the app-wide Dagger graph as singletons. The fitness store is
 * built first from GoogleFitManager's fitness options, and the manager wraps that store. Both
 * updaters take that manager, so they share one store. The workout updater also takes the move
 * chart repository from the included module and a Retrofit service from the shared Retrofit
 * instance. The body metric updater also takes the Biometrics singleton. Both updaters receive the
 * preferences wrapper provided at the end of this module.
 */
package com.melsario.myzoneble.dagger.modules.google_fit

import com.example.observable.Observable
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.dagger.modules.MoveChartRepositoryModule
import com.melsario.myzoneble.features.google_fit.manager.GoogleFitManager
import com.melsario.myzoneble.features.google_fit.manager.GoogleFitStore
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitStore
import com.melsario.myzoneble.features.google_fit.network.GoogleFitRetrofitService
import com.melsario.myzoneble.features.google_fit.value_updaters.GoogleFitBodyMetricUpdater
import com.melsario.myzoneble.features.google_fit.value_updaters.GoogleFitWorkoutUpdater
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitBodyMetricUpdater
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitWorkoutUpdater
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [MoveChartRepositoryModule::class])
class GoogleFitManagerModule {
    @Provides
    @Singleton
    fun provideGoogleFitProvider(): IGoogleFitStore =
            GoogleFitStore(GoogleFitManager.fitnessOptions)

    @Provides
    @Singleton
    fun provideGoogleFitManager(fitStore: IGoogleFitStore): IGoogleFitManager =
            GoogleFitManager(fitStore)

    @Provides
    @Singleton
    fun provideRetrofitService(): GoogleFitRetrofitService {
        // The service interface is created from the one shared Retrofit instance, so it uses that
        // instance's configuration.
        return RetrofitSingleteton.getInstance().create(GoogleFitRetrofitService::class.java)
    }

    @Provides
    @Singleton
    fun provideGoogleFitWorkoutUpdater(
        manager: IGoogleFitManager,
        chartRepository: IMoveChartRepository,
        retrofitService: GoogleFitRetrofitService,
        profile: Observable<Profile>?,
        prefsApi: ISharedPreferencesApi,
    ): IGoogleFitWorkoutUpdater =
        GoogleFitWorkoutUpdater(manager,
                retrofitService,
                chartRepository,
                TokenHolder.getInstance().token ?: "",
                    profile,
                prefsApi)

    @Provides
    @Singleton
    fun provideGoogleFitBodyMetricsUpater(
            manager: IGoogleFitManager,
            prefsApi: ISharedPreferencesApi,
    ): IGoogleFitBodyMetricUpdater =
            GoogleFitBodyMetricUpdater(manager, Biometrics.getInstance(), prefsApi)

    /**
     * One instance of this wrapper is shared by the workout updater and the body metric updater
     * above.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(): ISharedPreferencesApi =
            SharedPreferencesApi(MZApplication.getContext())
}
