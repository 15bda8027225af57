/*
 * Binds INavigationDataViewModel to one NavigationDataViewModel per component, so every consumer
 * shares the same instance and whatever it holds.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.view_models.implementations.NavigationDataViewModel
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NavigationDataModule {

    @Provides
    @Singleton
    fun provideNavigationDataViewModel(): INavigationDataViewModel {
        return NavigationDataViewModel()
    }

}
