/*
 * Provides one default Gson instance for the whole graph, typed as Gson by inference.
 */
package com.melsario.myzoneble.dagger.modules

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class GsonModule {
    @Provides
    @Singleton
    fun provideGson() = Gson()
}
