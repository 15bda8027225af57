/*
 * Builds the scan feature's HTTP service from the injected Retrofit instance, once per scan scope.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan

import com.melsario.myzoneble.dagger.scopes.MZScanScope
import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class MZScanRetrofitModule {

    /**
     * retrofit.create returns a dynamic proxy that implements the interface's annotated methods.
     */
    @MZScanScope
    @Provides
    fun provideService(retrofit: Retrofit): MZScanRetrofitService = retrofit.create(MZScanRetrofitService::class.java)

}
