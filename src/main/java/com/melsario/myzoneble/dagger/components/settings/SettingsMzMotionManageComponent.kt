/*
 * Dagger component for the hourly MZ Motion screen that combines SettingsMzMotionManageModule with
 * the bindings AppComponent exposes.
 */
package com.melsario.myzoneble.dagger.components.settings

import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionManageModule
import com.melsario.myzoneble.dagger.scopes.SettingsMzMotionManageScope
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view.FragmentSettingsMzMotionHourly

import dagger.Component

/**
 * It uses SettingsMzMotionManageScope, not SettingsScope, so module bindings scoped there are
 * cached for each instance of this component.
 */
@SettingsMzMotionManageScope
@Component(
    modules = [
        SettingsMzMotionManageModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
interface SettingsMzMotionManageComponent {
    fun inject(fragmentSettingsMzMotionHourly: FragmentSettingsMzMotionHourly)
}
