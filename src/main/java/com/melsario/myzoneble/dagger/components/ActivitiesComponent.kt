/*
 * Dagger component that fills the @Inject members of FragmentActivities from ActivitiesModule and
 * the bindings AppComponent exposes.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.ActivitiesModule
import com.melsario.myzoneble.dagger.scopes.ActivitiesScope
import com.melsario.myzoneble.features.activities.FragmentActivities

import dagger.Component

@ActivitiesScope
@Component(dependencies = [AppComponent::class], modules = [ActivitiesModule::class])
interface ActivitiesComponent {
    fun inject(fragment: FragmentActivities)
}
