/*
 * Provides the optical session uploader and the Room database it stores sessions in, both as
 * singletons. The uploader takes its token holder and its Retrofit client from static singletons
 * rather than from the graph, so only the scheduler and the database are injected.
 */
package com.melsario.myzoneble.dagger.modules

import androidx.room.Room

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.optical_session_uploader.IOpticalSessionUploader
import com.melsario.myzoneble.features.optical_session_uploader.OpticalSessionDatabase
import com.melsario.myzoneble.features.optical_session_uploader.OpticalSessionUploader
import com.melsario.myzoneble.features.optical_session_uploader.OpticalSessionsRetrofitService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class OpticalSessionUploaderModule {

    @Provides
    @Singleton
    fun provideOpticalSessionUploader(schedulerProvider: RxSchedulerProvider, database: OpticalSessionDatabase): IOpticalSessionUploader {
        return OpticalSessionUploader(
                tokenHolder = TokenHolder.getInstance(),
                database = database,
                retrofitService = RetrofitSingleteton.getInstance().create(OpticalSessionsRetrofitService::class.java),
                schedulerProvider = schedulerProvider
        )
    }

    /**
     * allowMainThreadQueries stops Room from rejecting queries made on the main thread.
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
     * version changes without a migration, which loses any stored sessions.
     */
    @Provides
    @Singleton
    fun provideDatabase(): OpticalSessionDatabase {
        return Room.databaseBuilder(
                MZApplication.getContext(),
                OpticalSessionDatabase::class.java,
                "optical_session_database"
        )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
    }
}
