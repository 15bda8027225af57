/*
 * Variant of the uploader module that receives the operating system string through its constructor
 * when the module is built, not as a named binding. Otherwise it provides the same singleton
 * BeltDataUploaderImpl.
 */
package com.melsario.myzoneble.belt_data_uploader.dagger

import com.melsario.myzoneble.belt_data_uploader.BeltDataUploader
import com.melsario.myzoneble.belt_data_uploader.impl.BeltDataUploaderImpl
import com.melsario.myzoneble.belt_data_uploader.network.BeltDataUploaderRetrofitService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class BeltDataUploaderModule2(private val operatingSystem: String) {

    @Provides
    @Singleton
    fun provideBeltDataUploader(retrofit: Retrofit): BeltDataUploader {
        // The graph must still supply a Retrofit instance to build the service.
        val service: BeltDataUploaderRetrofitService = retrofit.create(BeltDataUploaderRetrofitService::class.java)
        return BeltDataUploaderImpl(service, operatingSystem)
    }
}
