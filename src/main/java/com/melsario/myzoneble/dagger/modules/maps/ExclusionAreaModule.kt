/*
 * Provides the exclusion-area view model once per ExclusionAreaScope component. It wires in the
 * scheduler provider, the exclusion-area cache, and a MutableLiveData created here.
 */
package com.melsario.myzoneble.dagger.modules.maps

import androidx.lifecycle.MutableLiveData

import com.example.maps.exclusionareas.cache.IExclusionAreaCache
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.ExclusionAreaScope
import com.melsario.myzoneble.features.maps.exclusionarea.ExclusionAreaViewModel
import com.melsario.myzoneble.features.maps.exclusionarea.IExclusionAreaViewModel

import dagger.Module
import dagger.Provides

@Module
class ExclusionAreaModule {
    /**
     * Each scoped component builds its own MutableLiveData, so the view model's observable state
     * is not carried over between components.
     */
    @ExclusionAreaScope
    @Provides
    fun provideExclusionAreaViewModel(
            scheduler: RxSchedulerProvider,
            cache: IExclusionAreaCache
    ): IExclusionAreaViewModel = ExclusionAreaViewModel(scheduler, cache, MutableLiveData())

}
