/*
 * Dagger component that builds the objects for FragmentSettingsAppearance from
 * SettingsAppearanceModule and from the bindings that AppComponent exposes, under SettingsScope.
 */
package com.melsario.myzoneble.dagger.components.settings

import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.settings.SettingsAppearanceModule
import com.melsario.myzoneble.dagger.scopes.SettingsScope
import com.melsario.myzoneble.features.settings_dark_mode.FragmentSettingsAppearance

import dagger.Component

@SettingsScope
@Component(
    modules = [
        SettingsAppearanceModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
interface SettingsAppearanceComponent {

    /**
     * Fills the fragment's injected members, so the fragment must call it before reading them.
     */
    fun inject(fragmentSettingsAppearance: FragmentSettingsAppearance)

}
