/*
 * Binds the two email-preference view models for the settings screens, taking the repository and
 * scheduler provider from whatever the component supplies. Both providers are scoped to
 * SettingsScope, so each view model is created once per component, and both receive the same
 * repository instance the component holds.
 */
package com.melsario.myzoneble.dagger.modules.settings.email_preferences

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.SettingsScope
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.settings.preferences.IPreferenceViewModel
import com.melsario.myzoneble.features.settings.preferences.PreferencesViewModel
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.ISettingsEmailPreferencesViewModel
import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.SettingsEmailPreferencesViewModel
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel
import dagger.Module
import dagger.Provides

@Module
class SettingsPreferencesModule {


    @Provides
    @SettingsScope
    fun provideSettingsEmailPreferencesViewModel(repository: ISettingsPreferencesRepository,
                                                 rxSchedulerProvider: RxSchedulerProvider): ISettingsEmailPreferencesViewModel {
        // Two new ViewModelEmitter objects are made for this view model and are not shared with
        // PreferencesViewModel, so the two view models never exchange events through them.
        return SettingsEmailPreferencesViewModel(repository, rxSchedulerProvider, ViewModelEmitter(), ViewModelEmitter())
    }

    @Provides
    @SettingsScope
    fun provideSettingsPreferenceViewModel(navigationDataViewModel: INavigationDataViewModel,
                                           repository: ISettingsPreferencesRepository,
                                           rxSchedulerProvider: RxSchedulerProvider): IPreferenceViewModel {
        // Unlike the email view model, this one also takes the navigation data view model, passed
        // ahead of the repository.
        return PreferencesViewModel(navigationDataViewModel, repository, rxSchedulerProvider, ViewModelEmitter(), ViewModelEmitter())
    }
}
