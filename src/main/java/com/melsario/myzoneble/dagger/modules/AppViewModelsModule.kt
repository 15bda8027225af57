/*
 * Binds the loading-screen view model as a singleton built over the LoadingScreenLiveData from the
 * graph.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.live_data.LoadingScreenLiveData
import com.melsario.myzoneble.view_models.implementations.LoadingScreenViewModel
import com.melsario.myzoneble.view_models.interfaces.ILoadingScreenViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppViewModelsModule {
    @Provides
    @Singleton
    fun provideLoadingScreenViewModel(loadingScreenLiveData: LoadingScreenLiveData) =
        LoadingScreenViewModel(loadingScreenLiveData) as ILoadingScreenViewModel
}
