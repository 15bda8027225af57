/*
 * Provides the system DownloadManager, obtained from the MZApplication instance.
 */
package com.melsario.myzoneble.dagger.modules

import android.app.DownloadManager
import android.content.Context

import com.melsario.myzoneble.Globals.MZApplication

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppSystemServicesModule {
    @Provides
    @Singleton
    fun provideDownloadManager() =
        MZApplication.getMZApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}
