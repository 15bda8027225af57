/*
 * Injects the main settings fragment and its sounds and moves sub-screens from SettingsModule and
 * AppComponent. @SettingsScope bindings are held per component instance, and other components
 * carrying the same scope keep their own separate instances.
 */
package com.melsario.myzoneble.dagger.components.settings

import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.settings.SettingsModule
import com.melsario.myzoneble.dagger.scopes.SettingsScope
import com.melsario.myzoneble.features.settings.main.FragmentSettings3
import com.melsario.myzoneble.features.settings.moves.FragmentSettingsMoves
import com.melsario.myzoneble.features.settings.sounds.FragmentSettingsSounds

import dagger.Component

@SettingsScope
@Component(modules = [SettingsModule::class], dependencies = [AppComponent::class])
interface Settings3Component {

    fun inject(fragment: FragmentSettings3)

    fun inject(fragment: FragmentSettingsSounds)

    fun inject(fragment: FragmentSettingsMoves)
}
