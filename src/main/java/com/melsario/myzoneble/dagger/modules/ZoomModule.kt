/*
 * Provides a ZoomViewModel, created with no arguments, as IZoomViewModel; FragmentWorkoutScope
 * gives each scoped component its own instance, shared within it.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.dagger.scopes.FragmentWorkoutScope
import com.melsario.myzoneble.features.zoom_integration.IZoomViewModel
import com.melsario.myzoneble.features.zoom_integration.ZoomViewModel

import dagger.Module
import dagger.Provides

@Module
class ZoomModule {
    @FragmentWorkoutScope
    @Provides
    fun provideViewModel(): IZoomViewModel {
        return ZoomViewModel()
    }

}
