/*
 * Provides one cache controller per cache-scoped component, built on the application context so it
 * needs no injected inputs.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.dagger.scopes.CacheScope
import com.melsario.myzoneble.features.help.CacheController
import com.melsario.myzoneble.features.help.ICacheController
import dagger.Module
import dagger.Provides

@Module
class CacheModule {

    @CacheScope
    @Provides
    fun provideCacheController() : ICacheController {
        return CacheController(MZApplication.getContext())
    }
}
