/*
 * Injects FragmentBeepTest from BeepTestModule, taking any other objects only from the five
 * provision methods of BeepTestCacheComponent rather than from AppComponent.
 */
package com.melsario.myzoneble.dagger.components.workout

import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestModule
import com.melsario.myzoneble.dagger.scopes.BeepTestMainScope
import com.melsario.myzoneble.features.beep_test.FragmentBeepTest

import dagger.Component

@BeepTestMainScope
@Component(modules = [BeepTestModule::class],
        dependencies = [BeepTestCacheComponent::class])
interface BeepTestMainComponent {

    fun inject(fragmentBeepTest: FragmentBeepTest)
}
