/*
 * Provides one Dagger graph for the registration flow, injecting RegistrationActivity and eleven
 * fragment types from RegistrationModule plus the objects AppComponent exposes. Bindings scoped
 * with @RegistrationScope are cached in the component instance, so the activity and its fragments
 * share them only if they inject from the same instance. Each inject overload fills the @Inject
 * members of exactly its parameter's class. Dagger chooses the overload by the argument's declared
 * type, so a subclass passed in gets only its parent's members.
 */
package com.melsario.myzoneble.dagger.components.pre_login

import com.melsario.myzoneble.Activities.registration.FragmentYourMyzoneDevice
import com.melsario.myzoneble.Activities.registration.FragmentYourProduct
import com.melsario.myzoneble.Activities.registration.RegistrationActivity
import com.melsario.myzoneble.Activities.registration.club_search.FragmentClubSearch
import com.melsario.myzoneble.Activities.registration.club_search_results.FragmentClubSearchResults
import com.melsario.myzoneble.Activities.registration.complete_profile.FragmentCompleteProfile
import com.melsario.myzoneble.Activities.registration.create_account.FragmentCreateAccount
import com.melsario.myzoneble.Activities.registration.create_account_simplified.FragmentCreateAccountSimplified
import com.melsario.myzoneble.Activities.registration.location_selection.FragmentLocationSelection
import com.melsario.myzoneble.Activities.registration.product_connected.FragmentProductConnected
import com.melsario.myzoneble.Activities.registration.serial_number.FragmentSerialNumber
import com.melsario.myzoneble.Activities.registration.serial_number.FragmentSerialNumberPurchase
import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.pre_login.RegistrationModule
import com.melsario.myzoneble.dagger.scopes.RegistrationScope

import dagger.Component

@RegistrationScope
@Component(modules = [RegistrationModule::class], dependencies = [AppComponent::class])
interface RegistrationComponent {

    fun inject(fragmentYourMyzoneDevice: FragmentYourMyzoneDevice)

    fun inject(fragmentYourProduct: FragmentYourProduct)

    fun inject(registrationActivity: RegistrationActivity)

    fun inject(fragmentClubSearch: FragmentClubSearch)

    fun inject(fragmentClubSearchResults: FragmentClubSearchResults)

    fun inject(fragmentCompleteProfile: FragmentCompleteProfile)

    fun inject(fragmentCreateAccount: FragmentCreateAccount)

    /**
     * The parameter name repeats the one above; only its type, FragmentCreateAccountSimplified,
     * tells the overloads apart.
     */
    fun inject(fragmentCreateAccount: FragmentCreateAccountSimplified)

    fun inject(fragmentLocationSelection: FragmentLocationSelection)

    fun inject(fragmentProductConnected: FragmentProductConnected)

    fun inject(fragmentSerialNumber: FragmentSerialNumber)

    /**
     * As above, this overload is told apart from the previous one by its type
     * FragmentSerialNumberPurchase, not by its name.
     */
    fun inject(fragmentSerialNumber: FragmentSerialNumberPurchase)
}
