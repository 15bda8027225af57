package com.melsario.myzoneble.dagger.modules

import com.google.firebase.analytics.FirebaseAnalytics
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.analytics.Analytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AnalyticsModule {
    /**
     * Built once per component from the application context; every consumer shares this Analytics.
     */
    @Provides
    @Singleton
    fun provideAnalytics(): Analytics {
        return Analytics(FirebaseAnalytics.getInstance(MZApplication.getContext()))
    }
}
