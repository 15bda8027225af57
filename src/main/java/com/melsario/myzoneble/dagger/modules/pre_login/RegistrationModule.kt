package com.melsario.myzoneble.dagger.modules.pre_login

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Activities.registration.club_search.ClubSearchViewModel
import com.melsario.myzoneble.Activities.registration.club_search.IClubSearchViewModel
import com.melsario.myzoneble.Activities.registration.club_search_results.ClubSearchResultsViewModel
import com.melsario.myzoneble.Activities.registration.club_search_results.IClubSearchResultsViewModel
import com.melsario.myzoneble.Activities.registration.complete_profile.CompleteProfileViewModel
import com.melsario.myzoneble.Activities.registration.complete_profile.ICompleteProfileViewModel
import com.melsario.myzoneble.Activities.registration.create_account.CreateAccountViewModel
import com.melsario.myzoneble.Activities.registration.create_account.ICreateAccountViewModel
import com.melsario.myzoneble.Activities.registration.create_account_simplified.CreateAccountSimplifiedViewModel
import com.melsario.myzoneble.Activities.registration.create_account_simplified.ICreateAccountSimplifiedViewModel
import com.melsario.myzoneble.Activities.registration.location_selection.ILocationSelectionViewModel
import com.melsario.myzoneble.Activities.registration.location_selection.LocationSelectionViewModel
import com.melsario.myzoneble.Activities.registration.product_connected.IProductConnectedViewModel
import com.melsario.myzoneble.Activities.registration.product_connected.ProductConnectedViewModel
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository
import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel
import com.melsario.myzoneble.Activities.registration.serial_number.SerialNumberPurchaseViewModel
import com.melsario.myzoneble.Activities.registration.serial_number.SerialNumberViewModel
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.RegistrationScope
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Module for providing the registration components
 */
@Module
class RegistrationModule {

    /**
     * Provides the ViewModel for Create Account screen
     *
     * @param registrationRepository Registration repository
     * @param rxSchedulerProvider Rx scheduler provider
     */
    @RegistrationScope
    @Provides
    fun provideCreateAccountViewModel(
            registrationRepository: IRegistrationRepository,
            rxSchedulerProvider: RxSchedulerProvider): ICreateAccountViewModel =
            CreateAccountViewModel(registrationRepository, rxSchedulerProvider, MutableLiveData(), SingleLiveEvent())

    /**
     * Provides the ViewModel for simplified Create Account screen
     *
     * @param registrationRepository Registration repository
     */
    @RegistrationScope
    @Provides
    fun provideCreateAccountSimplifiedViewModel(registrationRepository: IRegistrationRepository): ICreateAccountSimplifiedViewModel =
            CreateAccountSimplifiedViewModel(registrationRepository, SingleLiveEvent(), SingleLiveEvent())

    /**
     * Provides the ViewModel for Club Search screen
     *
     * @param registrationRepository Registration repository
     * @param rxSchedulerProvider Rx scheduler provider
     */
    @RegistrationScope
    @Provides
    fun provideClubSearchViewModel(
            registrationRepository: IRegistrationRepository,
            rxSchedulerProvider: RxSchedulerProvider): IClubSearchViewModel =
            ClubSearchViewModel(registrationRepository, rxSchedulerProvider, SingleLiveEvent(), SingleLiveEvent())

    /**
     * Provides the ViewModel for Club Search Results screen
     *
     * @param registrationRepository Registration repository
     * @param rxSchedulerProvider Rx scheduler provider
     */
    @RegistrationScope
    @Provides
    fun provideClubSearchResultsViewModel(
            registrationRepository: IRegistrationRepository,
            rxSchedulerProvider: RxSchedulerProvider): IClubSearchResultsViewModel =
            ClubSearchResultsViewModel(registrationRepository, rxSchedulerProvider, MutableLiveData(), SingleLiveEvent())

    /**
     * Provides the ViewModel for Serial Number screen for registration process
     *
     * @param registrationRepository Registration repository
     * @param rxSchedulerProvider Rx scheduler provider
     */
    @RegistrationScope
    @Provides
    @Named("serial_number.register")
    fun provideSerialNumberViewModel(registrationRepository: IRegistrationRepository, rxSchedulerProvider: RxSchedulerProvider): ISerialNumberViewModel =
            SerialNumberViewModel(registrationRepository, rxSchedulerProvider, SingleLiveEvent(), SingleLiveEvent())

    /**
     * Provides the ViewModel for Serial Number screen for post registration process
     *
     * @param settingsRepository Settings repository
     * @param rxSchedulerProvider Rx scheduler provider
     */
    @RegistrationScope
    @Provides
    @Named("serial_number.post_register")
    fun provideSerialNumberPostRegistrationViewModel(
            settingsRepository: ISettingsPreferencesRepository,
            profileProvider: IProfileProvider,
            rxSchedulerProvider: RxSchedulerProvider): ISerialNumberViewModel =
            SerialNumberPurchaseViewModel(settingsRepository, profileProvider, rxSchedulerProvider, SingleLiveEvent(), SingleLiveEvent())

    /**
     * Provides the ViewModel for Complete Profile screen
     *
     * @param registrationRepository Registration repository
     * @param rxSchedulerProvider Rx scheduler provider
     */
    @RegistrationScope
    @Provides
    fun provideCompleteProfileViewModel(
            registrationRepository: IRegistrationRepository,
            rxSchedulerProvider: RxSchedulerProvider): ICompleteProfileViewModel =
            CompleteProfileViewModel(registrationRepository, rxSchedulerProvider, SingleLiveEvent(), SingleLiveEvent())

    /**
     * Provides the ViewModel for Location Selection screen
     *
     * @param registrationRepository Registration repository
     */
    @RegistrationScope
    @Provides
    fun provideLocationSelectionViewModel(
            registrationRepository: IRegistrationRepository): ILocationSelectionViewModel =
            LocationSelectionViewModel(registrationRepository)

    /**
     * Provides the ViewModel for Product Connected screen
     *
     * @param registrationRepository Registration repository
     */
    @RegistrationScope
    @Provides
    fun provideProductConnectedViewModel(
            registrationRepository: IRegistrationRepository): IProductConnectedViewModel =
            ProductConnectedViewModel(registrationRepository)


}
