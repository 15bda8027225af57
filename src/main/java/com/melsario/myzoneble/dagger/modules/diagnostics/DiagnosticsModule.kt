/*
 * Builds the app-wide diagnostics data chain as singletons. The repository sits on a cache and a
 * mapper, the mapper uses a date-time converter, and the cache combines the diagnostics DAO with
 * its own cache mapper. Dagger resolves these in dependency order, so the converter and the cache
 * mapper exist before the mapper and the cache that need them.
 */
package com.melsario.myzoneble.dagger.modules.diagnostics

import com.example.diagnostics.DiagnosticLogger
import com.melsario.myzoneble.features.diagnostic.cache.DiagnosticsCache
import com.melsario.myzoneble.features.diagnostic.cache.mapper.DiagnosticsCacheMapper
import com.melsario.myzoneble.features.diagnostic.cache.mapper.IDiagnosticsCacheMapper
import com.melsario.myzoneble.features.diagnostic.repository.DiagnosticsDateTimeConverter
import com.melsario.myzoneble.features.diagnostic.repository.DiagnosticsMapper
import com.melsario.myzoneble.features.diagnostic.repository.DiagnosticsRepository
import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsCache
import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsDateTimeConverter
import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsMapper
import com.melsario.myzoneble.features.diagnostic.usecase.IDiagnosticsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DiagnosticsModule  {
    @Provides
    @Singleton
    fun provideDiagnosticsRepository(cache: IDiagnosticsCache, mapper: IDiagnosticsMapper) : IDiagnosticsRepository =
            DiagnosticsRepository(cache, mapper)

    @Provides
    @Singleton
    fun provideDiagnosticsMapper(dtc: IDiagnosticsDateTimeConverter) : IDiagnosticsMapper =
            DiagnosticsMapper(dtc)

    @Provides
    @Singleton
    fun provideDiagnosticsDateTimeConverter() : IDiagnosticsDateTimeConverter =
            DiagnosticsDateTimeConverter()

    @Provides
    @Singleton
    fun provideDiagnosticsCache(mapper: IDiagnosticsCacheMapper) : IDiagnosticsCache =
            DiagnosticsCache(DiagnosticLogger.diagnosticsDao, mapper)

    @Provides
    @Singleton
    fun provideDiagnosticsCacheMapper() : IDiagnosticsCacheMapper =
            DiagnosticsCacheMapper()
}
