/*
 * Injects FragmentTestingConfig from TestingConfigModule and AppComponent; its @SettingsScope
 * objects belong to this component instance alone, not to the other settings components.
 */
package com.melsario.myzoneble.dagger.components.settings

import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.settings.testingconfig.TestingConfigModule
import com.melsario.myzoneble.dagger.scopes.SettingsScope
import com.melsario.myzoneble.features.settings.testingconfig.FragmentTestingConfig

import dagger.Component

@SettingsScope
@Component(modules = [TestingConfigModule::class], dependencies = [AppComponent::class])
interface TestingConfigComponent {

    fun inject(fragment: FragmentTestingConfig)
}
