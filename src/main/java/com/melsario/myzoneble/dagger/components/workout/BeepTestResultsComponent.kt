/*
 * Injects FragmentBeepTestResults from BeepTestResultsModule and the five objects
 * BeepTestCacheComponent exposes. When it is built from the same cache component as the main beep
 * test, both screens share that component's scoped objects.
 */
package com.melsario.myzoneble.dagger.components.workout

import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestResultsModule
import com.melsario.myzoneble.dagger.scopes.BeepTestResultsScope
import com.melsario.myzoneble.features.beep_test.results.FragmentBeepTestResults

import dagger.Component

@BeepTestResultsScope
@Component(modules = [BeepTestResultsModule::class],
        dependencies = [BeepTestCacheComponent::class])
interface BeepTestResultsComponent {

    fun inject(fragmentBeepTestResults: FragmentBeepTestResults)
}
