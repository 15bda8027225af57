/*
 * Dagger component that serves both the exclusion area fragment and LocationService from
 * ExclusionAreaModule and AppComponent.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.maps.ExclusionAreaModule
import com.melsario.myzoneble.dagger.scopes.ExclusionAreaScope
import com.melsario.myzoneble.features.maps.LocationService
import com.melsario.myzoneble.features.maps.exclusionarea.FragmentExclusionArea

import dagger.Component

@ExclusionAreaScope
@Component(dependencies = [AppComponent::class], modules = [ExclusionAreaModule::class])
interface ExclusionAreaComponent {
    fun inject(fragment: FragmentExclusionArea)
    fun inject(service: LocationService)
}
