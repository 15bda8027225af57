/*
 * Provides a single MainFeedUniqueUserDatabase for the whole component, created with no arguments.
 * @Singleton makes Dagger construct it once.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MainFeedUpdatesModule {
    @Provides
    @Singleton
    fun provideMainFeedUniqueUserDatabase(): MainFeedUniqueUserDatabase {
        return MainFeedUniqueUserDatabase()
    }
}
