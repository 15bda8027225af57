/*
 * Injects the email-preferences and permission-list settings fragments from
 * SettingsPreferencesModule and AppComponent. It shares the @SettingsScope annotation with
 * Settings3Component, but as a separate component it builds its own scoped objects, so nothing
 * scoped is shared between the two.
 */
package com.melsario.myzoneble.dagger.components.settings

import com.melsario.myzoneble.Fragments.FragmentPermissionsList.FragmentSettingsPermissionList
import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.settings.email_preferences.SettingsPreferencesModule
import com.melsario.myzoneble.dagger.scopes.SettingsScope
import com.melsario.myzoneble.features.settings.settings_email_preferences.ui.FragmentSettingsEmailPreferences

import dagger.Component

@SettingsScope
@Component(modules = [SettingsPreferencesModule::class], dependencies = [AppComponent::class])
interface SettingsPreferencesComponent {

    fun inject(fragmentSettingsEmailPreferences: FragmentSettingsEmailPreferences)

    fun inject(fragmentSettingsPermissionList: FragmentSettingsPermissionList)
}
