/*
 * Wires the email preferences settings screen. It provides a repository built from user details,
 * profile and network collaborators, and a view model built on that repository. Both providers are
 * scoped to SettingsScope, so one repository and one view model exist per component, and the view
 * model always gets that scoped repository.
 */
package com.melsario.myzoneble.dagger.modules.settings.email_preferences

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.SettingsScope
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsEmailPreferencesRepository
import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.ISettingsEmailPreferencesViewModel
import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.SettingsEmailPreferencesViewModel
import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsEmailPreferencesRepository
import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsSavePreferencesDataNetwork
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

@Module
class SettingsEmailPreferencesModule {

    @SettingsScope
    @Provides
    fun provideSettingsEmailPreferencesViewModel(
        repository: ISettingsEmailPreferencesRepository,
        rxSchedulerProvider: RxSchedulerProvider
    ): ISettingsEmailPreferencesViewModel {

        // Two separate ViewModelEmitter instances are created here rather than taken from the
        // graph. The view model's two emitter parameters therefore never share an object, and no
        // other class can have them injected.
        return SettingsEmailPreferencesViewModel(
            repository,
            rxSchedulerProvider,
            ViewModelEmitter(),
            ViewModelEmitter()
        )
    }

    @SettingsScope
    @Provides
    fun provideSettingsEmailPreferencesRepository(
        userDetailsProvider: IUserDetailsProvider,
        profileProvider: IProfileProvider,
        network: SettingsSavePreferencesDataNetwork
    ): ISettingsEmailPreferencesRepository {
        return SettingsEmailPreferencesRepository(
            userDetailsProvider,
            profileProvider,
            network
        )
    }
}
