/*
 * Builds the dependency graph for FragmentSettingsEmailPreferences from
 * SettingsEmailPreferencesModule and from the provision methods of AppComponent.
 */
package com.melsario.myzoneble.dagger.components.settings

import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.settings.email_preferences.SettingsEmailPreferencesModule
import com.melsario.myzoneble.dagger.scopes.SettingsScope
import com.melsario.myzoneble.features.settings.settings_email_preferences.ui.FragmentSettingsEmailPreferences

import dagger.Component

/**
 * Module bindings scoped with SettingsScope live as long as one instance of this component, so
 * building a new component gives new ones.
 */
@SettingsScope
@Component(modules = [
    SettingsEmailPreferencesModule::class],
    dependencies = [
        AppComponent::class
    ])
interface SettingsEmailPreferencesComponent {
    fun inject(fragmentSettingsEmailPreferences: FragmentSettingsEmailPreferences)
}
