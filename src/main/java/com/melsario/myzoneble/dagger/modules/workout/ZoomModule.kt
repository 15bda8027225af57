/*
 * Provides a ZoomViewModel for a FragmentWorkoutScope component. It takes no dependencies, and the
 * scope makes Dagger reuse one instance per component.
 */
package com.melsario.myzoneble.dagger.modules.workout

import com.melsario.myzoneble.dagger.scopes.FragmentWorkoutScope
import com.melsario.myzoneble.features.zonematchprescription.zoom_integration.IZoomViewModel
import com.melsario.myzoneble.features.zonematchprescription.zoom_integration.ZoomViewModel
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
