/*
 * Contract for a preferences screen. It records the chosen profile or social connection, exposes
 * the three current switch values and accepts changes to them. It reports each finished update or
 * failure through two observables.
 */
package com.melsario.myzoneble.features.settings.preferences

import com.melsario.myzoneble.Structures.UserProfileData
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.UpdatePreferenceError
import io.reactivex.Observable

interface IPreferenceViewModel {
    fun setSelectedUserProfile(userProfileData: UserProfileData)
    fun setSelectedSocialConnection(socialConnection: SocialConnection)
    val updatedPreferenceObservable: Observable<Unit>
    val errorObservable: Observable<UpdatePreferenceError>
    val isSwimtagIntegrationSelected: Boolean
    val isFacilityBodyMetricAccessSelected: Boolean
    /**
     * Unlike the other two values, this one is a function rather than a property.
     */
    fun appearInSearchResultsSelected(): Boolean
    fun setSwimtagIntegration(selected: Boolean)
    fun setFacilityBodyMetricAccess(selected: Boolean)
    fun setAppearInSearchResults(selected: Boolean)
}
