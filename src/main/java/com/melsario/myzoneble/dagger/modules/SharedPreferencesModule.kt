/*
 * Provides one SharedPreferencesUtil built from MZApplication.getContext(); @Singleton makes every
 * consumer share that instance.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.SharedPreferencesUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SharedPreferencesModule {
    @Provides
    @Singleton
    fun provideSharedPreferemncesUtil(): SharedPreferencesUtil = SharedPreferencesUtil(MZApplication.getContext())
}
