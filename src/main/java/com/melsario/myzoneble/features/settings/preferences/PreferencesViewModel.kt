/*
 * Holds three account preferences (Swimtag integration, facility body-metric access and appearing
 * in search results) and pushes changes to the repository as Completables run on the io scheduler.
 * A single pending flag lets only one update run at a time across all three settings, and a setter
 * called while another is in flight does nothing. Until the first update starts, the getters read
 * from the repository; after that they serve locally held values, which are set as soon as an
 * update starts and flipped back if it fails. Success and failure are reported through the two
 * ViewModelEmitters behind the public observables.
 */
package com.melsario.myzoneble.features.settings.preferences

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Structures.UserProfileData
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.features.settings.settings_email_preferences.SettingsPreferencesConstants
import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.UpdatePreferenceError
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class PreferencesViewModel(
        private val navigationDataViewModel: INavigationDataViewModel,
        private val repository: ISettingsPreferencesRepository,
        private val rxSchedulerProvider: RxSchedulerProvider,
        private val updatePreferenceEmitter: ViewModelEmitter<Unit>,
        private val errorMessageEmitter: ViewModelEmitter<UpdatePreferenceError>
) : IPreferenceViewModel {

    /**
     * True from an update's onSubscribe until its onComplete or onError; it guards all three
     * setters together.
     */
    private var pending: Boolean = false
    /**
     * Once set, this flag is never cleared, so from the first update on every getter skips the
     * repository, including for settings that were not changed; a value never read before that
     * point stays at its false default.
     */
    private var useCachedReceived: Boolean = false
    private var swimtagIntegrationSelected = false
    private var facilityBodyMetricAccessSelected = false
    private var appearInSearchResultsSelected = false

    override fun setSelectedUserProfile(userProfileData: UserProfileData) {
        navigationDataViewModel.selectedUserProfileData = userProfileData
    }

    override fun setSelectedSocialConnection(socialConnection: SocialConnection) {
        navigationDataViewModel.selectedSocialConnection = socialConnection
    }

    /**
     * Each access builds a new Observable that hands its emitter to updatePreferenceEmitter when
     * subscribed; the setters post to that same emitter object.
     */
    override val updatedPreferenceObservable: Observable<Unit>
        get() = Observable.create<Unit> { updatePreferenceEmitter.initEmitter(it) }
                .subscribeOn(rxSchedulerProvider.computation())

    override val errorObservable: Observable<UpdatePreferenceError>
        get() = Observable.create<UpdatePreferenceError> { errorMessageEmitter.initEmitter(it) }
                .subscribeOn(rxSchedulerProvider.computation())

    override val isSwimtagIntegrationSelected: Boolean
        get() {
            if (!useCachedReceived) {
                this.swimtagIntegrationSelected = repository.isSwimtagIntegrationSelected()
            }
            return this.swimtagIntegrationSelected
        }

    override val isFacilityBodyMetricAccessSelected: Boolean
        get() {
            if (!useCachedReceived) {
                this.facilityBodyMetricAccessSelected = repository.isFacilityBodyMetricAccessSelected()
            }
            return this.facilityBodyMetricAccessSelected
        }

    override fun appearInSearchResultsSelected(): Boolean {
        if (!useCachedReceived) {
            this.appearInSearchResultsSelected = repository.isAppearInSearchResultsSelected()
        }
        return this.appearInSearchResultsSelected
    }

    /**
     * Example: setSwimtagIntegration(true) sets the local value to true and turns pending on at
     * subscribe time, so isSwimtagIntegrationSelected returns true at once. On failure the value
     * goes back to false and an error carrying false is posted; on success Unit is posted. Either
     * way pending is cleared.
     */
    override fun setSwimtagIntegration(selected: Boolean) {
        // A call made while any update is pending is dropped without posting a result or an error.
        if (!pending) {
            repository.swimtagIntegration(selected)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.computation())
                    .subscribe(object : CompletableObserver {
                        override fun onComplete() {
                            updatePreferenceEmitter.post(Unit)
                            pending = false
                        }

                        override fun onSubscribe(d: Disposable) {
                            useCachedReceived = true
                            swimtagIntegrationSelected = selected
                            pending = true
                        }

                        // Reverts to the opposite of the requested value, which for a two-state
                        // switch is the value it had before the toggle.
                        override fun onError(e: Throwable) {
                            swimtagIntegrationSelected = !selected
                            // The error carries the setting key, the reverted value and the
                            // exception message, or an empty string when the message is null.
                            errorMessageEmitter.post(UpdatePreferenceError(SettingsPreferencesConstants.SWIMTAG_INTEGRATION,!selected,e.message ?: ""))
                            pending = false
                        }

                    })
        }
    }

    /**
     * Same flow as setSwimtagIntegration, for facility body-metric access with its own error key.
     */
    override fun setFacilityBodyMetricAccess(selected: Boolean) {
        if (!pending) {
            repository.facilityBodyMetricAccess(selected)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.computation())
                    .subscribe(object : CompletableObserver {
                        override fun onComplete() {
                            updatePreferenceEmitter.post(Unit)
                            pending = false
                        }

                        override fun onSubscribe(d: Disposable) {
                            useCachedReceived = true
                            facilityBodyMetricAccessSelected = selected
                            pending = true
                        }

                        override fun onError(e: Throwable) {
                            facilityBodyMetricAccessSelected = !selected
                            errorMessageEmitter.post(UpdatePreferenceError(SettingsPreferencesConstants.FACILITY_BODY_METRICS_ACCESS,!selected,e.message ?: ""))
                            pending = false
                        }
                    })
        }
    }

    /**
     * Same flow again, for appearing in search results.
     */
    override fun setAppearInSearchResults(selected: Boolean) {
        if (!pending) {
            repository.appearInSearchResults(selected)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.computation())
                    .subscribe(object : CompletableObserver {
                        override fun onComplete() {
                            updatePreferenceEmitter.post(Unit)
                            pending = false
                        }

                        override fun onSubscribe(d: Disposable) {
                            useCachedReceived = true
                            appearInSearchResultsSelected = selected
                            pending = true
                        }

                        override fun onError(e: Throwable) {
                            appearInSearchResultsSelected = !selected
                            errorMessageEmitter.post(UpdatePreferenceError(SettingsPreferencesConstants.APPEAR_IN_SEARCH_RESULTS,!selected,e.message ?: ""))
                            pending = false
                        }
                    })
        }
    }
}
