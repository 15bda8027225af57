/*
 * Wires FragmentSettingsMZMotion with objects from SettingsMzMotionModule and from AppComponent,
 * which must be supplied when this component is created.
 */
package com.melsario.myzoneble.dagger.components.settings

import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionModule
import com.melsario.myzoneble.dagger.scopes.SettingsScope
import com.melsario.myzoneble.features.settings.settings_mz_motion.FragmentSettingsMZMotion

import dagger.Component

@SettingsScope
@Component(
    modules = [
        SettingsMzMotionModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
interface SettingsMzMotionComponent {
    /**
     * Fills the fragment's injected fields, so the fragment has to call it before using them.
     */
    fun inject(fragmentSettingsMZMotion: FragmentSettingsMZMotion)
}
