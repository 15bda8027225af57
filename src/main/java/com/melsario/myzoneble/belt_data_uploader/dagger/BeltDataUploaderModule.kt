/*
 * Dagger module that binds BeltDataUploader as a singleton. It builds a
 * BeltDataUploaderRetrofitService from the graph's Retrofit and passes it, with the string bound
 * under the name operating_system, to BeltDataUploaderImpl.
 */
package com.melsario.myzoneble.belt_data_uploader.dagger

import com.melsario.myzoneble.belt_data_uploader.BeltDataUploader
import com.melsario.myzoneble.belt_data_uploader.impl.BeltDataUploaderImpl
import com.melsario.myzoneble.belt_data_uploader.network.BeltDataUploaderRetrofitService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class BeltDataUploaderModule {

    @Provides
    @Singleton
    fun provideBeltDataUploader(
            retrofit: Retrofit,
            @Named("operating_system") operatingSystem: String
    ): BeltDataUploader {
        // Retrofit generates the service from the interface's annotations, so the base URL and
        // converters come from the injected Retrofit instance.
        val service: BeltDataUploaderRetrofitService = retrofit.create(BeltDataUploaderRetrofitService::class.java)
        return BeltDataUploaderImpl(service, operatingSystem)
    }
}
