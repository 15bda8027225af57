/*
 * Builds a mid-level Dagger graph from DialogTutorialModule and AppComponent and re-exports
 * thirty-one objects through provision methods, ranging from providers and view models to
 * live-data holders and an RxJava subject. FragmentEffortComponent depends on it, and Dagger lets
 * a dependent use only what appears here. Anything a workout screen injects that its own modules
 * do not bind must therefore be listed in this interface. Objects bound with @DialogTutorialScope
 * are created once per instance of this component, so every dependent built from one instance
 * shares them.
 */
package com.melsario.myzoneble.dagger.components.workout

import com.example.maps.cache.ILocationsCache
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.SQLite.foodshot.FoodshotUploader
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.dialog_tutorial_module.DialogTutorialModule
import com.melsario.myzoneble.dagger.scopes.DialogTutorialScope
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.bookcurrentclass.BookingNetwork
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository
import com.melsario.myzoneble.features.dialog_tutorial.manager.IDialogTutorialManager
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCounterLiveData
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCurrentValueLiveData
import com.melsario.myzoneble.features.fitness_test.vo2_max.IVO2MaxTestViewModel
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase
import com.melsario.myzoneble.features.live_board.LiveBoardManager
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.sharing_panel.view_model.ISharingPanelViewModel
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel
import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionNetwork
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import com.melsario.myzoneble.view_models.interfaces.IFragmentEffortAnimationsViewModel
import com.melsario.myzoneble.view_models.interfaces.IVoiceServiceViewModel

import dagger.Component

import io.reactivex.subjects.BehaviorSubject

@DialogTutorialScope
@Component(modules = [DialogTutorialModule::class],
        dependencies = [AppComponent::class])
interface DialogTutorialComponent {

    /**
     * Provision methods take no arguments. Dagger generates each one to return the binding from
     * DialogTutorialModule or AppComponent, creating a new object per call unless the binding is
     * scoped.
     */
    fun voiceServiceViewModel(): IVoiceServiceViewModel

    fun profileProvider(): IProfileProvider

    fun userDetails(): IUserDetailsProvider

    fun sharedPrefUtil(): SharedPreferencesUtil

    fun friendsProvider(): FriendsProvider

    fun rxSchedulerProvider(): RxSchedulerProvider

    fun liveBoardDatabase(): LiveBoardDatabase

    fun bookingNetwork(): BookingNetwork

    /**
     * ZoneMatchLiveData and CompletedZoneMatchLiveData are distinct keys, so each needs its own
     * binding.
     */
    fun zoneMatchLiveData(): ZoneMatchLiveData

    fun zoneMatchPrescriptionNetwork(): ZoneMatchPrescriptionNetwork

    fun liveBoardManager(): LiveBoardManager

    fun mzRemoteViewModel(): IMZRemoteViewModel

    fun zoneMatchViewModel(): IZoneMatchViewModel

    fun locationsCache(): ILocationsCache

    fun devicesRepository(): IDevicesRepository

    fun foodshotUploader(): FoodshotUploader

    fun analytics(): Analytics

    fun siteConfigurationLiveData(): SiteConfigurationLiveData

    fun bookingClassesRepository(): IBookingClassesRepository

    fun settingsRepository(): ISettingsPreferencesRepository

    fun chargebeeBillingClient(): IChargebeeBillingClient

    /**
     * The method is named fitnessLiveData but returns FitnessTestCounterLiveData; dependents match
     * bindings by return type, not by this name.
     */
    fun fitnessLiveData(): FitnessTestCounterLiveData

    fun fitnessCurrentValueLiveData(): FitnessTestCurrentValueLiveData

    fun userClassesCache(): IUserClassesCache

    /**
     * cardiovascularFitnessViewModel exposes the IVO2MaxTestViewModel binding; as above, only the
     * return type matters to dependents.
     */
    fun cardiovascularFitnessViewModel(): IVO2MaxTestViewModel

    fun dialogFragmentsLiveData(): DialogFragmentsLiveData

    fun fragmentEffortAnimationsViewModel(): IFragmentEffortAnimationsViewModel

    fun dialogTutorialManager(): IDialogTutorialManager

    fun completedZoneMatchLiveData(): CompletedZoneMatchLiveData

    fun sharingPanelViewModel(): ISharingPanelViewModel

    /**
     * The object is exposed as a BehaviorSubject, so holders can both push SharedItem values and
     * subscribe, and each new subscriber first receives the most recent item, if there is one. The
     * Dagger key includes the type argument, so the module must bind exactly
     * BehaviorSubject<SharedItem>.
     */
    fun sharedItemObservable(): BehaviorSubject<SharedItem>
}
