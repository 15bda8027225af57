/*
 * Provides app-wide analytics and remote config. A single Analytics wraps FirebaseAnalytics, and
 * RemoteConfig receives that Analytics together with a new MutableLiveData and the
 * shared-preferences API.
 */
package com.melsario.myzoneble.dagger.modules

import androidx.lifecycle.MutableLiveData

import com.google.firebase.analytics.FirebaseAnalytics
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.settings.testingconfig.IRemoteConfig
import com.melsario.myzoneble.features.settings.testingconfig.RemoteConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AnalyticsModule {
    @Provides
    @Singleton
    fun provideAnalytics(): Analytics {
        return Analytics(FirebaseAnalytics.getInstance(MZApplication.getContext()))
    }

    @Provides
    @Singleton
    fun provideRemoteConfig(analytics: Analytics, sharedPreferencesApi: ISharedPreferencesApi): IRemoteConfig {
        // Each call creates a new, empty MutableLiveData, and @Singleton limits this to one call
        // for the component's lifetime.
        return RemoteConfig(analytics, MutableLiveData(), sharedPreferencesApi)
    }
}
