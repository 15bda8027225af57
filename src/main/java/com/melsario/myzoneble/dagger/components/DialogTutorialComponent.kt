/*
 * Exposes a flat set of services and view models drawn from AppComponent and DialogTutorialModule
 * under DialogTutorialScope, and has no inject methods. It exists to be a dependency:
 * FragmentEffortComponent depends on it, so every type the effort screens inject from outside
 * their own modules has to appear here as a provision method. The getters cover voice service,
 * fitness test, zone match, sharing panel, live board, tutorial manager, profile and booking
 * types, plus a Chargebee billing client.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.dagger.modules.dialog_tutorial_module.DialogTutorialModule
import com.melsario.myzoneble.dagger.scopes.DialogTutorialScope
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.dialog_tutorial.manager.IDialogTutorialManager
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCounterLiveData
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCurrentValueLiveData
import com.melsario.myzoneble.features.fitness_test.view_model.ICardiovascularFitnessViewModel
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel
import com.melsario.myzoneble.features.live_board.LiveBoardManager
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.sharing_panel.view_model.ISharingPanelViewModel
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.view_models.interfaces.IFragmentEffortAnimationsViewModel
import com.melsario.myzoneble.view_models.interfaces.IVoiceServiceViewModel

import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionNetwork
import com.example.maps.cache.ILocationsCache
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache
import dagger.Component

import io.reactivex.subjects.BehaviorSubject

@DialogTutorialScope
@Component(
    modules = [DialogTutorialModule::class],
    dependencies = [AppComponent::class]
)
interface DialogTutorialComponent {
    fun voiceServiceViewModel(): IVoiceServiceViewModel
    fun fitnessLiveData(): FitnessTestCounterLiveData

    fun friendsProvider(): FriendsProvider
    fun sharedPrefUtil(): SharedPreferencesUtil
    fun analytics(): Analytics

    /**
     * Exposed with its exact generic type, because Dagger keys match generics exactly, so a
     * request for Observable<SharedItem> would not resolve to this. A BehaviorSubject replays its
     * latest item to each new subscriber.
     */
    fun sharedItemObservable(): BehaviorSubject<SharedItem>

    fun zoneMatchViewModel(): IZoneMatchViewModel

    fun sharingPanelViewModel(): ISharingPanelViewModel

    fun mzRemoteViewModel(): IMZRemoteViewModel

    fun liveBoardManager(): LiveBoardManager

    fun cardiovascularFitnessViewModel(): ICardiovascularFitnessViewModel

    /**
     * Objects bound with DialogTutorialScope, such as this manager if its binding carries the
     * scope, are single per component instance and are shared with FragmentEffortComponent through
     * these getters.
     */
    fun dialogTutorialManager(): IDialogTutorialManager

    fun fragmentEffortAnimationsViewModel(): IFragmentEffortAnimationsViewModel

    fun dialogFragmentsLiveData(): DialogFragmentsLiveData

    fun zoneMatchLiveData(): ZoneMatchLiveData

    fun completedZoneMatchLiveData(): CompletedZoneMatchLiveData

    fun fitnessCurrentValueLiveData():FitnessTestCurrentValueLiveData

    // Read by the effort screen through FragmentEffortComponent.
    fun profileProvider(): IProfileProvider
    /**
     * Removing any getter from here down breaks compilation of FragmentEffortComponent as soon as
     * one of its targets or modules needs that type.
     */
    fun userDetails(): IUserDetailsProvider
    fun rxSchedulerProvider(): RxSchedulerProvider
    fun zoneMatchPrescriptionNetwork(): ZoneMatchPrescriptionNetwork
    fun locationsCache(): ILocationsCache
    fun devicesRepository(): IDevicesRepository
    fun siteConfigurationLiveData(): SiteConfigurationLiveData
    fun bookingClassesRepository(): IBookingClassesRepository
    fun settingsRepository(): ISettingsPreferencesRepository
    fun chargebeeBillingClient(): IChargebeeBillingClient
    fun userClassesCache(): IUserClassesCache
}
