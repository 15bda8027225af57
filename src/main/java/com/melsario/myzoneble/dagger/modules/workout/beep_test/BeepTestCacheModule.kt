/*
 * Builds the beep test database provider and the cache that wraps it. Dagger must create the
 * provider first, because the cache takes it as its only input. Both bindings carry
 * BeepTestCacheScope, so each is built once per component with that scope and shared from then on.
 */
package com.melsario.myzoneble.dagger.modules.workout.beep_test

import android.content.Context
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.dagger.scopes.BeepTestCacheScope
import com.melsario.myzoneble.features.beep_test.cache.BeepTestCache
import com.melsario.myzoneble.features.beep_test.cache.BeepTestDatabaseProvider
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import dagger.Module
import dagger.Provides

@Module
class BeepTestCacheModule {

    @Provides
    @BeepTestCacheScope
    fun provideBeepTestDatabaseProvider(userDetailsProvider: IUserDetailsProvider): BeepTestDatabaseProvider {
        // The Context comes from the application's static getter rather than from the graph, so
        // this module needs no Context binding.
        val context: Context = MZApplication.getContext()
        return BeepTestDatabaseProvider(context, userDetailsProvider)
    }

    @Provides
    @BeepTestCacheScope
    fun provideBeepTestCache(dbProvider: BeepTestDatabaseProvider): IBeepTestCache {
        // Returned as IBeepTestCache, so consumers see only the interface.
        return BeepTestCache(dbProvider)
    }
}
