/*
 * Provides the system LocationManager, obtained from the application context.
 */
package com.melsario.myzoneble.dagger.modules

import android.content.Context
import android.location.LocationManager

import com.melsario.myzoneble.Globals.MZApplication

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppLocationModule {
    @Provides
    @Singleton
    fun provideLocationManager() =
        MZApplication.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
}
