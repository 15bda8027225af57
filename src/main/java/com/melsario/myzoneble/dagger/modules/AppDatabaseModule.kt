/*
 * Puts the database returned by AppDatabaseProvider.getDb() into the graph, and @Singleton makes
 * Dagger call getDb once per component.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.Room2.AppDatabase
import com.melsario.myzoneble.Room2.AppDatabaseProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppDatabaseModule {
    @Provides
    @Singleton
    fun provideAppDatabase(): AppDatabase = AppDatabaseProvider.getDb()
}
